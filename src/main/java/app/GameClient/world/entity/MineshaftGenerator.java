package app.GameClient.world.entity;

public class MineshaftGenerator
extends SpawnerBase {
    @Override
    protected boolean isSpawnable(int x, int y) {
        // One chance in 80, then scaled by distance: at (40,-10) about 1/160, never at the origin.
        return this.bounceCount.nextInt(80) == 0 && this.bounceCount.nextInt(80) < Math.max(Math.abs(x), Math.abs(y));
    }

    @Override
    protected SpawnResult bounceCount(int x, int y) {
        return new SpawnEntry(this.motionX, this.bounceCount, x, y);
    }
}
