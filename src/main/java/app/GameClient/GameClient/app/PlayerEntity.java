/*
 * The client-side player: it copies keyboard movement input into the base-class movement fields,
 * eases the swing values, and runs sprint timing, portal progress, double-tap sprint and flight
 * toggles and a block push-out before handing off to the base movement step. When the game's
 * player controller reports isOnGround, tickMovement instead pins position, pitch and targetSwingX
 * and skips all input handling. Screen-opening, chat, particle and statistic overrides forward to
 * the owning Game. movementInput is not set by the constructor and is dereferenced on every tick,
 * so it must be assigned before the first tick.
 */
package app.GameClient.GameClient.app;

import GameClient.GameClient.GameClient.GameClient.Myth;
import app.Anchor;
import app.AnchorScreen;
import app.CompoundTag;
import app.DamageSource;
import app.DeviceBlock;
import app.DeviceScreen;
import app.Effect;
import app.EntityParticle;
import app.PlayerBase;
import app.MathHelper;
import app.MessageScreen;
import app.Milestone;
import app.PickupParticle;
import app.PositionScreen;
import app.Session;
import app.Statistic;
import app.StorageBlock;
import app.StorageScreen;
import app.World;
import app.GameClient.app.Game;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.app.GameClient.Message;
import app.GameClient.app.GameClient.KeyMovementInput;
import app.GameClient.app.app.SmoothedValue;
import app.app.app.app.Entity;
import app.app.app.app.Item;

public class PlayerEntity extends PlayerBase {
    public KeyMovementInput movementInput;
    protected Game game;
    /**
     * Double-tap window for forward. A first press sets it to 7, tickMovement counts it down by
     * one per tick, and entering fluid clears it.
     */
    protected int sprintToggleTimer = 0;
    public int sprintTicksLeft = 0;
    /**
     * Eased swing values, each moved halfway toward its target once per tick; the prev fields hold
     * the previous tick's values.
     */
    public float swingX;
    public float swingY;
    public float prevSwingX;
    public float prevSwingY;
    private SmoothedValue smoothX = new SmoothedValue();
    private SmoothedValue smoothY = new SmoothedValue();
    private SmoothedValue smoothZ = new SmoothedValue();

    /**
     * entityId is stored as spawnIndex and the name is copied from the session.
     */
    public PlayerEntity(Game game, World world, Session source, int entityId) {
        super(world);
        this.game = game;
        this.spawnIndex = entityId;
        this.username = source.username;
    }

    @Override
    public void move(double d, double d1, double d2) {
        super.move(d, d1, d2);
    }

    @Override
    public void tick() {
        super.tick();
        // Input is copied into the base-class fields each tick; flag 1 mirrors the sneak key.
        this.strafeSpeed = this.movementInput.moveStrafe;
        this.forwardSpeed = this.movementInput.moveForward;
        this.jumpHeld = this.movementInput.jump;
        setFlag(1, this.movementInput.sneak);
        // The previous values are saved before easing, so prevSwing is always exactly one tick
        // behind.
        this.prevSwingX = this.swingX;
        this.prevSwingY = this.swingY;
        // Closes half the remaining gap per tick. For example, with swingY 0 and pitch 40, it goes
        // 20, 30, 35.
        this.swingY = (float) (this.swingY + ((this.pitch - this.swingY) * 0.5d));
        this.swingX = (float) (this.swingX + ((this.targetSwingX - this.swingX) * 0.5d));
    }

    @Override
    public void tickMovement() {
        // Set on every movement tick, whichever branch runs below.
        this.game.fontRenderer.bounceCount = 3;
        // Counts down once per movement tick. Reaching zero stops sprinting, so a 600-tick sprint ends on
        // its own.
        if (this.sprintTicksLeft > 0) {
            this.sprintTicksLeft--;
            if (this.sprintTicksLeft == 0) {
                setSprinting(false);
            }
        }
        if (this.sprintToggleTimer > 0) {
            this.sprintToggleTimer--;
        }
        // In this branch X and Z end at 0, Y at 68.5 and pitch at 10, and targetSwingX grows with
        // ticks (120 ticks gives 10). No input, portal or base movement step runs here.
        if (this.game.playerController.isOnGround()) {
            this.posZ = 0.5d;
            this.posX = 0.5d;
            this.posX = 0.0d;
            this.posZ = 0.0d;
            this.targetSwingX = this.ticks / 12.0f;
            this.pitch = 10.0f;
            this.posY = 68.5d;
        } else {
            // Repeats every tick until FIRST_STEP is being tracked.
            if (!this.game.statsFile.isTracking(Item.FIRST_STEP)) {
                this.game.overlay.setHurtTime(Item.FIRST_STEP);
            }
            this.prevPortalProgress = this.portalProgress;
            // portalTriggered is cleared at the end of this block, so it must be set again every
            // tick to keep advancing. At 0.0125 per tick, progress takes 80 ticks from 0 to 1.
            // Outside creative mode it then sets travelTicks to 10 and toggles the dimension.
            if (this.portalTriggered) {
                if (!this.world.isCreative && this.ridingEntity != null) {
                    setRidingEntity(null);
                }
                if (this.game.currentScreen != null) {
                    this.game.setScreen(null);
                }
                // The trigger sound plays only on a tick when progress is exactly 0, with pitch
                // between 0.8 and 1.2.
                if (this.portalProgress == 0.0f) {
                    this.game.soundManager.playSound("portal.trigger", 1.0f, (this.random.nextFloat() * 0.4f) + 0.8f);
                }
                this.portalProgress += 0.0125f;
                if (this.portalProgress >= 1.0f) {
                    this.portalProgress = 1.0f;
                    if (!this.world.isCreative) {
                        this.travelTicks = 10;
                        this.game.soundManager.playSound("portal.travel", 1.0f, (this.random.nextFloat() * 0.4f) + 0.8f);
                        this.game.toggleDimension();
                    }
                }
                this.portalTriggered = false;
            } else if (hasEffect(Effect.DISTORTION) && getEffect(Effect.DISTORTION).getDuration() > 60) {
                this.portalProgress += 0.006666667f;
                if (this.portalProgress > 1.0f) {
                    this.portalProgress = 1.0f;
                }
            } else {
                // Otherwise progress decays by 0.05 per tick and is clamped at 0, so a full bar
                // empties in 20 ticks.
                if (this.portalProgress > 0.0f) {
                    this.portalProgress -= 0.05f;
                }
                if (this.portalProgress < 0.0f) {
                    this.portalProgress = 0.0f;
                }
            }
            if (this.travelTicks > 0) {
                this.travelTicks--;
            }
            // Jump value at the start of this step. The flight toggle reacts only when this was
            // false and movementInput.jump is now true.
            boolean wasJumping = this.movementInput.jump;
            // moving captures forward at or above 0.8 before update, so a sprint needs forward to
            // rise across the threshold this tick.
            float threshold = 0.8f;
            boolean moving = this.movementInput.moveForward >= threshold;
            this.movementInput.update(this);
            this.game.inputHandler.keyState = this.movementInput.moving;
            // Scaling to 20% keeps full forward (1.0 becomes 0.2) below the 0.8 threshold.
            if (isInFluid()) {
                this.movementInput.moveStrafe *= 0.2f;
                this.movementInput.moveForward *= 0.2f;
                this.sprintToggleTimer = 0;
            }
            // Sneaking raises minStepSpeed to at least 0.2 and never lowers it.
            if (this.movementInput.sneak && this.minStepSpeed < 0.2f) {
                this.minStepSpeed = 0.2f;
            }
            // Probe the four corners of the body for blocks to push out of
            checkCollision(this.posX - (this.width * 0.35d), this.boundingBox.minY + 0.5d, this.posZ + (this.width * 0.35d));
            checkCollision(this.posX - (this.width * 0.35d), this.boundingBox.minY + 0.5d, this.posZ - (this.width * 0.35d));
            checkCollision(this.posX + (this.width * 0.35d), this.boundingBox.minY + 0.5d, this.posZ - (this.width * 0.35d));
            checkCollision(this.posX + (this.width * 0.35d), this.boundingBox.minY + 0.5d, this.posZ + (this.width * 0.35d));
            // Sprinting starts only when the stamina level is above 6.
            boolean fast = getStamina().getLevel() > 6.0f;
            // Pressing forward twice within the cooldown window starts sprinting
            if (this.onGround && !moving && this.movementInput.moveForward >= threshold && !isRiding() && fast && !isInFluid()) {
                // The first press opens a 7-tick window. A second press inside it sprints for 600
                // ticks.
                if (this.sprintToggleTimer == 0) {
                    // The countdown runs before this check, so a second rising press is accepted
                    // only on the 1st to 6th tick after the first.
                    this.sprintToggleTimer = 7;
                } else {
                    setSprinting(true);
                    this.sprintToggleTimer = 0;
                }
            }
            // While riding, the sprint stops if forward falls below 0.8, flightChecked is set, or
            // stamina is 6 or less.
            if (isRiding() && (this.movementInput.moveForward < threshold || this.flightChecked || !fast)) {
                setSprinting(false);
            }
            // Pressing jump twice within the cooldown window toggles flight
            if (this.abilities.canFly && !wasJumping && this.movementInput.jump) {
                if (this.flightCooldown == 0) {
                    this.flightCooldown = 7;
                } else {
                    this.abilities.flying = !this.abilities.flying;
                    this.flightCooldown = 0;
                }
            }
            if (this.abilities.flying) {
                if (this.movementInput.sneak) {
                    // Holding both sneak and jump cancels out to no vertical change.
                    this.velocityY -= 0.15d;
                }
                if (this.movementInput.jump) {
                    this.velocityY += 0.15d;
                }
            }
            super.tickMovement();
            // After the base movement step, touching the ground turns flight off.
            if (this.onGround && this.abilities.flying) {
                this.abilities.flying = false;
            }
        }
    }

    public float getSpeedModifier() {
        float f = 1.0f;
        if (this.abilities.flying) {
            f = 1.0f * 1.1f;
        }
        // The result is the average of 1 and walkSpeed times bounce speed over maxSpeed, times 1.1
        // when flying. For example, a ratio of 1.3 gives 1.15, or 1.265 when flying.
        float speedFactor = f * ((((this.walkSpeed * getBounceSpeed()) / this.maxSpeed) + 1.0f) / 2.0f);
        if (isInFluid() && getActiveItem().itemId == Item.bow.id) {
            // While in fluid with a bow in use, the use time over 20 (capped at 1) cuts up to 15%.
            // At 10 ticks the ratio is 0.5, so the factor is multiplied by 0.9625.
            float speedRatio = getUseDuration() / 20.0f;
            if (speedRatio > 1.0f) {
                speedRatio = 1.0f;
            }
            speedFactor *= 1.0f - (speedRatio * speedRatio * 0.15f);
        }
        return speedFactor;
    }

    @Override
    public void writeNbt(CompoundTag tag) {
        super.writeNbt(tag);
        // Saved under "Score"; readNbt reads the same key back.
        tag.setInt("Score", this.scoreValue);
    }

    @Override
    public void readNbt(CompoundTag tag) {
        super.readNbt(tag);
        this.scoreValue = tag.getInt("Score");
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
        this.game.setScreen(null);
    }

    @Override
    public void sendMessage(Message message) {
        this.game.setScreen(new MessageScreen(message));
    }

    @Override
    public void openAnchorScreen(Anchor anchor) {
        // Each open method wraps this player's inventory in a screen, which replaces whatever
        // screen is showing.
        this.game.setScreen(new AnchorScreen(this.inventory, anchor));
    }

    @Override
    public void openCraftingScreen(int x, int y, int z) {
        this.game.setScreen(new PositionScreen(this.inventory, this.world, x, y, z));
    }

    @Override
    public void openGui(StorageBlock block) {
        this.game.setScreen(new StorageScreen(this.inventory, block));
    }

    @Override
    public void openFurnaceScreen(DeviceBlock device) {
        this.game.setScreen(new DeviceScreen(this.inventory, device));
    }

    @Override
    public void spawnEntityParticle(Entity entity) {
        // Particles are created against the game's world rather than this entity's world field.
        this.game.particleManager.addParticle(new EntityParticle(this.game.world, entity));
    }

    @Override
    public void spawnCollectParticle(Entity entity, int i) {
        // The int argument is not used; the pickup particle always gets -0.5f.
        this.game.particleManager.addParticle(new PickupParticle(this.game.world, entity, this, -0.5f));
    }

    public int getHealthValue() {
        // Returns the inventory's total value, not the health field.
        return this.inventory.getTotalValue();
    }

    public void sendChat(String text) {
        ChatTicker.getInstance().addMessage(text, this.username);
    }

    @Override
    public boolean canUseItem() {
        // True only while sneaking and not dead.
        return this.movementInput.sneak && !this.isDead;
    }

    public void setHealth(int health) {
        // i is current minus new health. Equal or higher health is assigned directly, and a rise
        // also sets airTicks to half its maximum. A drop, for example 20 to 14, records 6 as
        // damageTaken, keeps 20 as lastHealth and applies 6 generic damage with a 10-tick hurt
        // animation.
        int i = this.health - health;
        if (i <= 0) {
            this.health = health;
            if (i < 0) {
                this.airTicks = this.airTicksMax / 2;
                return;
            }
            return;
        }
        this.damageTaken = i;
        this.lastHealth = this.health;
        this.airTicks = this.airTicksMax;
        applyDamage(DamageSource.GENERIC, i);
        this.hurtTime = 10;
        this.maxHurtTime = 10;
    }

    @Override
    public void resetGui() {
        // Respawns through the game with false and 0.
        this.game.respawn(false, 0);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void printChat(String text) {
        this.game.ingameGui.printChat(text);
    }

    @Override
    public void addStat(Statistic stat, int amount) {
        // A null stat is ignored. Stats reporting isRiding are cast to Milestone, and the overlay
        // announces one the first time it counts.
        if (stat != null) {
            if (stat.isRiding()) {
                Milestone milestone = (Milestone) stat;
                // Only counts once the parent milestone has been reached
                if (milestone.parent == null || this.game.statsFile.isTracking(milestone.parent)) {
                    if (!this.game.statsFile.isTracking(milestone)) {
                        this.game.overlay.track(milestone);
                    }
                    this.game.statsFile.interact(stat, amount);
                    return;
                }
                return;
            }
            this.game.statsFile.interact(stat, amount);
        }
    }

    private boolean isSolidAt(int i, int i1, int i2) {
        return this.world.isSolid(i, i1, i2);
    }

    @Override
    protected boolean checkCollision(double d, double d1, double d2) {
        // If the point or the block above it is solid, it chooses the open side (both levels
        // clear) nearest by fractional distance and sets a 0.1 velocity toward it. For example, x
        // = 5.3 gives 0.3 west against 0.7 east, so velocityX becomes -0.1. Strict comparisons
        // keep the earlier side on ties, with no push if no side is open. It always returns false.
        int floorX = MathHelper.floor(d);
        int floorY = MathHelper.floor(d1);
        int floorZ = MathHelper.floor(d2);
        double fracX = d - floorX;
        double fracZ = d2 - floorZ;
        if (isSolidAt(floorX, floorY, floorZ) || isSolidAt(floorX, floorY + 1, floorZ)) {
            boolean westFree = (isSolidAt(floorX - 1, floorY, floorZ) || isSolidAt(floorX - 1, floorY + 1, floorZ)) ? false : true;
            boolean eastFree = (isSolidAt(floorX + 1, floorY, floorZ) || isSolidAt(floorX + 1, floorY + 1, floorZ)) ? false : true;
            boolean northFree = (isSolidAt(floorX, floorY, floorZ - 1) || isSolidAt(floorX, floorY + 1, floorZ - 1)) ? false : true;
            boolean southFree = (isSolidAt(floorX, floorY, floorZ + 1) || isSolidAt(floorX, floorY + 1, floorZ + 1)) ? false : true;
            int face = -1;
            double bestDist = 9999.0d;
            if (westFree && fracX < bestDist) {
                bestDist = fracX;
                face = 0;
            }
            if (eastFree && 1.0d - fracX < bestDist) {
                bestDist = 1.0d - fracX;
                face = 1;
            }
            if (northFree && fracZ < bestDist) {
                bestDist = fracZ;
                face = 4;
            }
            if (southFree && 1.0d - fracZ < bestDist) {
                double southDist = 1.0d - fracZ;
                face = 5;
            }
            float offset = 0.1f;
            if (face == 0) {
                this.velocityX = -offset;
            }
            if (face == 1) {
                this.velocityX = offset;
            }
            if (face == 4) {
                this.velocityZ = -offset;
            }
            if (face == 5) {
                this.velocityZ = offset;
            }
        }
        return false;
    }

    @Override
    public boolean hurt(DamageSource source, int i) {
        // Damage whose source entity is a Myth also writes output to stdout and five lines to the
        // in-game log; normal damage handling follows regardless.
        if (source.getEntity() instanceof Myth) {
            System.out.println(this.game.randomUnicode(800).replace("?", ""));
            for (int i1 = 0; i1 < 5; i1++) {
                this.game.ingameGui.log("CRITICAL ERROR: {1234567891011}");
            }
        }
        return super.hurt(source, i);
    }

    @Override
    public void setSprinting(boolean z) {
        // Starting a sprint sets a 600-tick countdown and stopping clears it; tickMovement calls
        // this with false when the countdown hits zero.
        super.setSprinting(z);
        if (!z) {
            this.sprintTicksLeft = 0;
        } else {
            this.sprintTicksLeft = 600;
        }
    }

    public void setSpawnPosition(int i, int i1, int i2) {
        // The three coordinates are stored without any checks.
        this.spawnX = i;
        this.spawnY = i1;
        this.spawnZ = i2;
    }
}
