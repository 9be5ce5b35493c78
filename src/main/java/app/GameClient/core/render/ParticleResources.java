/*
 * Defines a biome that empties its inherited creature and monster spawn lists, adds two
 * renderer-class spawn entries, and sets tree and flower density.
 */
package app.GameClient.core.render;

import app.*;
import app.GameClient.GameClient.GameClient.Biome;

public class ParticleResources extends Biome {

   public ParticleResources(int id) {
      super(id);
      this.creatures.clear();
      this.monsters.clear();
      this.creatures.add(new SpawnEntry(RainRenderer.class, 8, 4, 4));
      this.creatures.add(new SpawnEntry(SnowRenderer.class, 16, 4, 4));
      this.decorator.treesPerChunk = 10;
      this.decorator.flowersPerChunk = 1;
   }
}
