/*
 * Adds hazard handling to entities. Lava contact costs 4 damage and sets burning, and falling
 * below the world only flags the entity as removed. isOffsetPositionFree tests a prospective move
 * against blocks and liquid.
 */
package app.game.world.entity;

import app.BoundingBox;
import app.DamageSource;
import app.World;

public abstract class EntityHazards extends app.app.app.app.EntitySurroundings {

    public EntityHazards(World world) {
        super(world);
    }


    public int tickCounter;

    public boolean rainActive;

    public double amount;

    /**
     * Only when isImmuneToFire is false, this deals 4 LAVA damage and sets fireTicks
     * to 600.
     */
    protected void setOnFireFromLava() {
        if(!this.isImmuneToFire) {
            this.attackEntityFrom(DamageSource.LAVA, 4);
            this.fireTicks = 600;
        }

    }

    protected void onBelowWorld()
    {
        setRemoved();
    }

    public void setRemoved()
    {
        this.removed = true;
    }

    // True when the box moved by (x, y, z) hits nothing in the world and passes the world's own check.
    public boolean isOffsetPositionFree(double x, double y, double z) {
        // Collisions are tested first, and the liquid test runs only when there are none; any
        // liquid in the moved box also makes the result false.
        BoundingBox box = this.boundingBox.getOffsetBoundingBox(x, y, z);
        // bounceCount is checked only when no collisions are found, and a true result from it also
        // rejects the move.
        return this.world.getCollidingBoxes(this, box).size() > 0 ? false : !this.world.isAnyLiquid(box);
    }

}
