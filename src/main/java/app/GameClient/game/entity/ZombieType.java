package app.GameClient.game.entity;

public class ZombieType extends Chunk {

    public ZombieType(World world) {
        super(world);
        this.texturePath = "/myth/errunf.png";
        this.scale = 3.5f;
    }

    @Override
    public void update() {
        // Dead zombies skip the superclass update and animation too, so they stop moving and
        // animating.
        if (isDead()) return;

        super.update();
        updateAnimation();
        // Peaceful mode keeps movement and animation but never targets or attacks; the null check
        // below also guards both distance casts.
        if (GameWorld.isPeaceful()) return;
        if (this.target == null) {
            return;
        }

        lookAt(this.target, 35.0f, 35.0f);
        if (this.aggressive) {
            if (random.nextInt(10) == 5) {
                growl();
            }

            if (distanceTo((Entity2) this.target) <= 4.5) {
                attack();
            }
        } else {
            this.idleTimer = 0;
            if (this.hasTarget) {
                this.cachedTarget = this.target;
            } else {
                this.hasTarget = findTarget();
                if (this.hasTarget) {
                    growl();
                }
            }

            // Passive reach is 1.8 units against 4.5 when aggressive.
            if (distanceTo((Entity2) this.target) <= 1.8) {
                this.target.hurtTime = 8;
                Logger.playSound(getHurtSound());
                attack();
            }
        }
    }

}
