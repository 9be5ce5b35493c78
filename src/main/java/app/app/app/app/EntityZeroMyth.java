/*
 * Runs a chasing mob that, while it has a target and is evil, turns nearby blocks into netherrack,
 * strikes at close range and fires four timed actions off one tick counter: a spider at the
 * target, a world event at the target's block, a shared upward push and a critical arrow. Every
 * tick it also sprays particles and, when it has a target, writes MythManager.aggressive from the
 * distance, which removal and death clear. Without a target it only calls updateTarget.
 */
package app.app.app.app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.Arrow;
import app.EntityRegistry;
import app.MathHelper;
import app.Spider;
import app.World;

public class EntityZeroMyth extends ChasingMyth {
    /**
     * Counts only ticks spent attacking; the timer fields below are compared against it, not
     * against world time.
     */
    private long ticks;
    // Tick counts at which the next timed action fires
    private long nextSpiderTick = 250;
    /**
     * After the first sound at 500 it repeats every 510, so the second comes at 1010; the other
     * timers repeat at their starting values.
     */
    private long nextSoundTick = 500;
    private long nextLeapTick = 1200;
    private long nextShotTick = 125;

    public EntityZeroMyth(World world) {
        super(world);
        this.texturePath = "/myth/entity_zero.png";
        this.health = 15;
        // spawnParticle reuses width as its horizontal spread, so particles scatter up to 4.75
        // from the centre on x and z.
        this.width = 9.5F;
    }

    @Override
    public void tick() {
        // A removed entity clears the shared aggressive flag here, because the range check below
        // no longer runs for it.
        if (this.isRemoved()) {
            MythManager.aggressive = false;
            return;
        }
        super.tick();

        // Particles come before the pause check, so they keep appearing while the world is paused.
        for (int i = 0; i < 100; ++i) {
            this.spawnParticle("void");
            this.spawnParticle("303");
        }

        if (world.isPaused()) {
            return;
        }

        if (this.target != null) {
            if (this.evil) {
                if (!this.fake) {
                    // Radius 5 scans 11 by 11 by 11 = 1331 positions each tick, through
                    // MythManager's shared world rather than this mob's own.
                    MythManager.updateBlocks(this.posX, this.posY, this.posZ, 5, Block.netherrack.id);
                }

                // Strikes on every tick the target is within 5.5; this method adds no cooldown of
                // its own.
                if (this.distanceTo(this.target) <= 5.5F) {
                    this.attackEntity(this.target);
                }

                // The tick counter and all timers advance only while attacking a target. Each
                // action is rescheduled from the current count, so one late check fires it once,
                // not in a burst.
                ++this.ticks;
                if (this.ticks >= this.nextSpiderTick) {
                    this.nextSpiderTick = this.ticks + 250;
                    this.spawnSpider();
                }

                if (this.ticks >= this.nextSoundTick) {
                    this.nextSoundTick = this.ticks + 510;
                    this.target.world.fireEvent((int)this.target.posX, (int)this.target.posY, (int)this.target.posZ, 0);
                }

                if (this.ticks >= this.nextLeapTick) {
                    this.nextLeapTick = this.ticks + 1200;
                    this.target.velocityY += 0.07D;
                    this.velocityY += 0.07D;
                }

                if (this.ticks >= this.nextShotTick) {
                    this.nextShotTick = this.ticks + 125;
                    this.shootArrow(this.target);
                }
            }

            // The flag is set on every tick that has a target: true within 25.5, false beyond
            // that.
            if (this.distanceTo(this.target) <= 25.5F) {
                MythManager.aggressive = true;
            } else {
                MythManager.aggressive = false;
            }
        } else {
            this.updateTarget();
        }
    }

    /**
     * Horizontal aim is the plain position difference; vertical aim runs from the arrow's own
     * height to the point below the eyes, plus the range lift.
     */
    private void shootArrow(Entity target) {
        double dx = target.posX - this.posX;
        double dz = target.posZ - this.posZ;
        Arrow arrow = new Arrow(this.world, this, 1.0F);
        arrow.setCritical(true);
        // The arrow aims 0.7 below the target's eye height.
        double targetY = target.posY + target.getEyeHeight() - 0.7F;
        double dy = targetY - arrow.posY;
        // Extra upward aim grows with horizontal distance: dx 30, dz 40 gives 50, so lift 10.
        float lift = MathHelper.sqrt(dx * dx + dz * dz) * 0.2F;
        // The pitch is 1 divided by a value in [0.8, 1.2), so about 0.83 to 1.25.
        this.world.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (this.random.nextFloat() * 0.4F + 0.8F));
        this.world.addEntity(arrow);
        arrow.shoot(dx, dy + lift, dz, 1.6F, 12.0F);
    }

    /**
     * Clears the shared flag before the superclass handles death.
     */
    @Override
    public void die() {
        MythManager.aggressive = false;
        super.die();
    }

    @Override
    public boolean canDespawn() {
        // The entity never despawns while attacking.
        return !this.evil;
    }

    private void spawnParticle(String name) {
        // X and z fall within ±spread/2 and y starts 0.25 below the base. Horizontal speed is in
        // [-1, 1) and vertical speed is never upward.
        this.world.spawnParticle(name, this.posX + (this.random.nextDouble() - 0.5D) * this.width, this.posY + this.random.nextDouble() * (double)this.height - (double)0.25F, this.posZ + (this.random.nextDouble() - 0.5D) * this.width, (this.random.nextDouble() - 0.5D) * 2.0D, -this.random.nextDouble(), (this.random.nextDouble() - 0.5D) * 2.0D);
    }

    private void spawnSpider() {
        // Without a target no spider is created.
        if (this.target != null) {
            // The cast needs the registry to return a Spider for this name. The spider is made
            // non-hostile, half as wide, with double damage and detect range, and is moved onto
            // the target only after both add calls.
            Spider spider = (Spider) EntityRegistry.create("Spider", this.world);
            spider.hostile = false;
            spider.width *= 0.5F;
            spider.damage *= 2;
            spider.detectRange *= 2;
            this.world.addEntity(spider);
            this.world.spawnEntity(spider);
            spider.setPositionAndRotation(this.target.posX, this.target.posY, this.target.posZ, 0.0F, 0.0F);
        }

    }
}
