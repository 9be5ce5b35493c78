/*
 * An entity that carries one tile id while it falls under gravity and drag. Where it lands it
 * either places that tile or, on the server, drops it as an item. Each onUpdate saves the previous
 * position, moves, clears any block of the same id at its floored position, and then handles
 * landing or the 100-tick timeout. The tile id is saved as a single byte through writeExtra and
 * readExtra.
 */
package app.GameClient.core.engine;

import app.CompoundTag;
import app.MathHelper;
import app.World;
import app.FallingBlock;
import app.app.app.app.Entity;

public class FallingBlockEntity
        extends Entity {
    /**
     * The id placed or dropped on landing; a value of 0 makes the next update remove the entity at
     * once.
     */
    public int tileId;
    /**
     * Counts every tick spent updating, whether or not the entity moved; a count above 100
     * triggers the server-side drop.
     */
    public int idleTicks = 0;

    public FallingBlockEntity(World world) {
        super(world);
    }

    public FallingBlockEntity(World world,
            double startX,
            double startY,
            double startZ,
            int tileId) {
        super(world);
        this.tileId = tileId;
        this.needsSync = true;
        // Size is set before eyeHeight, which is derived from height, so with height 0.98
        // eyeHeight becomes 0.49.
        this.setSize(0.98F,
                0.98F);
        this.eyeHeight = this.height / 2.0F;
        this.setPos(startX,
                startY,
                startZ);
        // Starts at rest. ParticleManager is the first component handed to moveEntity below and is
        // damped like the other two, so it acts as the velocity along the first axis.
        this.ParticleManager = 0.0;
        this.velocityY = 0.0;
        this.velocityZ = 0.0;
        // Previous position equals the start, so the first tick begins with no recorded movement.
        this.prevX = startX;
        this.prevY = startY;
        this.prevZ = startZ;
    }

    @Override
    public boolean isPushedByWater() {
        return false;
    }

    @Override
    protected void initialize() {
    }

    @Override
    public boolean canCollide() {
        return !this.removed;
    }

    @Override
    public void onUpdate() {
        // Id 0 only syncs and never moves.
        if (this.tileId == 0) {
            this.setRemoved();
            return;
        }
        // Saved before moving, so prev holds the position from the previous tick.
        this.prevX = this.posX;
        this.prevY = this.posY;
        this.prevZ = this.posZ;
        ++this.idleTicks;
        // Gravity is 0.04 per tick and is followed by 2% drag, so falling speed approaches
        // 0.04·0.98/0.02 ≈ 1.96 per tick.
        this.velocityY -= (double) 0.04f;
        this.moveEntity(this.ParticleManager,
                this.velocityY,
                this.velocityZ);
        // Drag is applied after the move, so the move uses the undamped speed: on the first tick
        // velocityY is -0.04 for the move and -0.0392 afterward.
        this.ParticleManager *= (double) 0.98f;
        this.velocityY *= (double) 0.98f;
        this.velocityZ *= (double) 0.98f;
        int x = MathHelper.floor(this.posX);
        int y = MathHelper.floor(this.posY);
        int z = MathHelper.floor(this.posZ);
        // Any block of the same id at the entity's floored cell is set to 0 on every tick, so a
        // matching block that the entity overlaps is cleared.
        if (this.world.getBlockId(x,
                y,
                z) == this.tileId) {
            this.world.setBlock(x,
                    y,
                    z,
                    0);
        }
        if (this.onGround) {
            // Horizontal speed keeps 70%, and vertical speed flips and halves: -0.4 becomes 0.2.
            this.ParticleManager *= (double) 0.7f;
            this.velocityZ *= (double) 0.7f;
            this.velocityY *= -0.5;
            // Removal comes before the placement attempt, so the entity is gone whether the tile
            // is placed or dropped. The placement checks, setBlock included, run on client and
            // server alike; only the drop is limited to the server.
            this.setRemoved();
            // On landing, try to place the tile; if that fails, drop it as an item on the server
            if (!(this.world.canPlaceTile(this.tileId,
                    x,
                    y,
                    z,
                    true,
                    1) && !FallingBlock.canFallBelow(this.world,
                    x,
                    y - 1,
                    z) && this.world.setBlock(x,
                    y,
                    z,
                    this.tileId)) && !this.world.isClientSide) {
                // Runs only on the server. Because of short-circuiting, setBlock is attempted only
                // when both checks pass, and a false result from it also lands here.
                this.dropItem(this.tileId,
                        1);
            }
        } else if (this.idleTicks > 100 && !this.world.isClientSide) {
            // Server only: after more than 100 ticks in the air the block drops as an item.
            this.dropItem(this.tileId,
                    1);
            this.setRemoved();
        }
    }

    @Override
    protected void writeExtra(CompoundTag tag) {
        // The cast keeps only the low 8 bits, so ids 128 to 255 are written as negative bytes.
        tag.setByte("Tile",
                (byte) this.tileId);
    }

    @Override
    protected void readExtra(CompoundTag tag) {
        // The mask undoes sign extension of the saved byte, so ids 128–255 come back intact. Ids
        // above 255 do not survive a save: 300 is written as 44.
        this.tileId = tag.getInt("Tile") & 0xFF;
    }

    @Override
    public float getSlipperiness() {
        return 0.0f;
    }

    public World getWorld() {
        return this.world;
    }
}
