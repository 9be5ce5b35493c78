/*
 * Defines a chasing myth that cannot be hurt, is not solid and ignores player collisions, and that
 * hunts one static target myth. The newest instance sits in the static instance field until it
 * despawns. findTarget passes the static target to setTarget while that target counts as alive.
 * Off the client side, tick removes that target through MythManager once targetCaught is set.
 */
package app.GameClient.world.gen;

import GameClient.GameClient.GameClient.GameClient.Myth;
import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.DamageSource;
import app.LivingEntity;
import app.PlayerBase;
import app.World;
import app.GameClient.game.entity.ErrUnfirmialMyth;
import app.app.app.app.Entity;
import app.app.app.app.MythManager;

public class GreenSteveMyth extends ChasingMyth {
   public static GreenSteveMyth instance = null;
   /**
    * While this is set, every non-client tick removes the target again; nothing here clears it.
    */
   public boolean targetCaught = false;
   /**
    * Filled once from the parent's search, and only while a target exists.
    */
   private PlayerBase player;
   public static Myth target;

   public GreenSteveMyth(World world) {
      super(world);
      // The most recently constructed Green Steve becomes the shared instance; only its own onDespawn
      // clears it.
      instance = this;
      this.texturePath = "/myth/green_steve.png";
      this.width = 15;
      this.scale = 1.65F;
      this.canCollide = false;
   }

   @Override
   public void tick() {
      if (!this.isRemoved()) {
         super.tick();
         if (world.isClientSide()) {
            ;
         } else {
            if (this.targetCaught) {
               MythManager.removeFromWorld(target);
            }

         }
      }
   }

   @Override
   public void onDespawn() {
      if (instance == this) {
         instance = null;
      }
      super.onDespawn();
   }

   @Override
   public void collideWith(Entity other, float amount) {
      // Collisions with players are ignored; all others get the default handling.
      if (!(other instanceof PlayerBase)) {
         super.collideWith(other, amount);
      }

   }

   @Override
   public boolean hurt(DamageSource source, int amount) {
      // Every damage source is refused.
      return false;
   }

   @Override
   public boolean isSolid() {
      return false;
   }

   @Override
   protected LivingEntity findTarget() {
      // target is static, so every Green Steve follows the same myth; a dead target returns null
      // without calling setTarget.
      if (target != null) {
         // ChasingMyth and ErrUnfirmialMyth targets count only while alive; a target of any other
         // kind is accepted even if dead.
         if (target instanceof ChasingMyth) {
            if (!target.isAlive()) {
               return null;
            }
         } else if (target instanceof ErrUnfirmialMyth && !target.isAlive()) {
            return null;
         }

         if (this.player == null) {
            this.player = (PlayerBase)super.findTarget();
         }

         this.setTarget(target);
         return target;
      } else {
         return null;
      }
   }
}
