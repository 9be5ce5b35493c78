package GameClient.GameClient.GameClient.GameClient;

public class Entity extends Chunk {
    private long stuckTicks = 0;
    private long nextTick = 750;
    private long tickCounter = 0;
    protected boolean canFollow = true;
    protected boolean canMove = true;
    protected float attackRange = 1.7f;

    public Entity(World paramWorld) {
        super(paramWorld);
    }

    @Override
    public void onUpdate() {
        // Invalid entities skip the base update and movement as well, not only targeting.
        if (isInvalid()) {
            return;
        }
        super.onUpdate();
        updateMovement();

        // Movement runs on both sides; targeting and logging below run only when the world is not
        // remote.
        if (GameWorld.isRemote()) {
            return;
        }

        if (target != null) {
            // Without canFollow it faces fallbackTarget, which may be null even when target is
            // set.
            Entity2 chosen = canFollow ? target : fallbackTarget;
            if (chosen != null) {
                faceEntity(chosen, 90, 90);
            }

            if (!isSilent) {
                if (getDistanceTo((Entity2) target) <= attackRange || canSee()) {
                    if(canMove) {
                        stuckTicks++;
                        if (stuckTicks >= 5) {
                            Logger.log(getAmbientSound());
                        }
                    }
                }
            } else {
                // silent entities report their target once every 750 ticks
                if ((tickCounter++) >= nextTick) {
                    nextTick = tickCounter + 750;
                    Logger.log(target, this, isSilent);
                }
            }
        }
    }

    @Override
    public boolean canDespawn() {
        return true;
    }
}
