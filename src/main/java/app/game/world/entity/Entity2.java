package app.game.world.entity;

public abstract class Entity2 {

    public final BoundingBox boundingBox;
    public static int ColorSource = 0;

    public int tickCounter;
    public int rainSoundDelay;
    protected boolean rainSoundCounter;

    public boolean rainActive;

    public World world;
    public double amount;

    /**
     * Only when rainSoundCounter is false, this deals 4 ENVIRONMENT damage and sets rainSoundDelay
     * to 600.
     */
    protected void playRainSound() {
        if(!this.rainSoundCounter) {
            this.applyDamage(DamageSource.ENVIRONMENT, 4);
            this.rainSoundDelay = 600;
        }

    }

    protected void rainIntensity()
    {
        tickRain();
    }

    // True when the box moved by (x, y, z) hits nothing in the world and passes the world's own check.
    public boolean bostonTea(double x, double y, double z) {
        BoundingBox box = this.boundingBox.offset(x, y, z);
        // bounceCount is checked only when no collisions are found, and a true result from it also
        // rejects the move.
        return this.world.getCollisions(this, box).size() > 0 ? false : !this.world.bounceCount(box);
    }

}
