/*
 * Implements a short-lived particle that starts from its damped base velocity plus the given
 * motion. Each update it falls under constant gravity with drag and steps its texture index down
 * over its life. While rendering, its alpha fades in.
 */
package app.GameClient.core.render;

import app.CellPainter;
import app.Particle;
import app.World;

public class RainParticle extends Particle {

   float baseAlpha;

   public RainParticle(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn) {
      this(worldIn, posXIn, posYIn, posZIn, motionXIn, motionYIn, motionZIn, 1.0F);
   }

   public RainParticle(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn, float particleScale) {
      super(worldIn, posXIn, posYIn, posZIn, motionXIn, motionYIn, motionZIn);
      this.ParticleManager *= 0.1F;
      this.velocityY *= 0.1F;
      this.velocityZ *= 0.1F;
      this.ParticleManager += motionXIn;
      this.velocityY += motionYIn;
      this.velocityZ += motionZIn;
      this.red = this.green = this.blue = 1.0F - (float)(Math.random() * 0.3F);
      this.alpha *= 0.75F;
      this.alpha *= particleScale;
      this.baseAlpha = this.alpha;
      // The divisor lies in [0.2, 1.0), so the lifetime is just over 8 to 40 ticks before scaling;
      // a random value of 0.3 gives 8 / 0.44 = 18.
      this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
      this.maxAge = (int)(this.maxAge * particleScale);
      this.onGround = false;
   }

   @Override
   public void renderParticle(CellPainter painter, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
      // fade in over the first part of the particle's life
      float f = (this.particleAge + partialTicks) / this.maxAge * 32.0F;
      // With maxAge 18, f reaches 1 once age plus partial ticks passes 18 / 32 ≈ 0.56, so the fade
      // lasts under one tick.
      if (f < 0.0F) {
         f = 0.0F;
      }

      if (f > 1.0F) {
         f = 1.0F;
      }

      this.alpha = this.baseAlpha * f;
      super.renderParticle(painter, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
   }

   @Override
   public void updateParticle() {
      this.prevX = this.posX;
      this.prevY = this.posY;
      this.prevZ = this.posZ;
      // Age is compared before incrementing, so removal is requested on the update that starts at
      // maxAge, and the rest of that update still runs.
      if (this.particleAge++ >= this.maxAge) {
         this.remove();
      }

      // The index counts down from 7 as age rises; age 9 of 18 gives 7 - 72 / 18 = 3.
      this.textureIndex = 7 - this.particleAge * 8 / this.maxAge;
      this.velocityY -= 0.03D;
      this.moveBy(this.ParticleManager, this.velocityY, this.velocityZ);
      this.ParticleManager *= 0.99F;
      this.velocityY *= 0.99F;
      this.velocityZ *= 0.99F;
      // Ground contact adds extra friction on the two horizontal components only.
      if (this.onGround) {
         this.ParticleManager *= 0.7F;
         this.velocityZ *= 0.7F;
      }

   }
}
