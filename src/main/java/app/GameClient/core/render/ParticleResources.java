package app.GameClient.core.render;

public class ParticleResources extends Resources {

   public ParticleResources(int gui16) {
      super(gui16);
      // Inherited bindings are cleared so only the rain and snow bindings apply.
      this.spriteBindings.clear();
      this.pendingBindings.clear();
      this.spriteBindings.add(new SpriteBinding(RainRenderer.class, 8, 4, 4));
      this.spriteBindings.add(new SpriteBinding(SnowRenderer.class, 16, 4, 4));
      this.worldSeed.maxSize = 10;
      this.worldSeed.minSize = 1;
   }
}
