// Stand-in for the host engine's passive mob that the biome spawn lists name Rect (only its class
// is used). It sits in the biome table's package: elsewhere Rect names a drawing rectangle.
package app.GameClient.GameClient.GameClient;

import app.Animal;
import app.World;

public abstract class Rect extends Animal {
	public Rect(World world) {
		super(world);
	}
}
