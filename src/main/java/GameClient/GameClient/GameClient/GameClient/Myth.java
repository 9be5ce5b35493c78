/*
 * Common base for the Myth mobs. Each myth keeps its own target alongside the host mob's and finds
 * a new one with a nearest-entity search within range. It hops toward that target when on the
 * ground, attacks at close range on a cooldown, and refuses all incoming damage. Its lifecycle is
 * tied to MythManager: death, despawn, a fake attack, loading a saved killed flag or being caught
 * by GreenSteveMyth all remove the myth's MobType there. getMobType maps the concrete subclass to
 * that type. A killed myth neither ticks nor saves.
 */
package GameClient.GameClient.GameClient.GameClient;

import java.util.List;

import app.CompoundTag;
import app.DamageSource;
import app.LightType;
import app.LivingEntity;
import app.MathHelper;
import app.Mob;
import app.World;
import app.GameClient.HingyMyth;
import app.GameClient.GameClient.GameClient.WhiteEndermanMyth;
import app.GameClient.app.NullMyth;
import app.GameClient.app.GameClient.DanienMyth;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.app.GameClient.Entity303Myth;
import app.GameClient.app.app.Myth07;
import app.GameClient.game.entity.ErrUnfirmialMyth;
import app.GameClient.world.gen.GreenSteveMyth;
import app.app.app.app.Account671Myth;
import app.app.app.app.Anomaly099Myth;
import app.app.app.app.Entity;
import app.app.app.app.EntityZeroMyth;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;
import game.game.game.game.HerobrineMyth;

public class Myth extends Mob{

	/**
	 * Kept apart from the host mob's target. setTarget updates both, while updateTarget changes
	 * only this one.
	 */
	protected LivingEntity target;
	/**
	 * Decides canDespawn together with passive, and is saved and loaded as Evil.
	 */
	public boolean evil = true;
	protected int damage = 6;
	/**
	 * Set only by die and never cleared here. Once it is true, tick and writeNbt return at once.
	 */
	private boolean killed = false;
	protected boolean passive = false;
	/**
	 * A fake myth never deals damage. Its attack unregisters its type and reports failure instead.
	 */
	public boolean fake = false;
	protected double range = 195;
	/** The myth's skin and its drawn size. */
	protected String texturePath;
	protected float scale = 1.0F;

	@Override
    public void faceEntity(Entity entity, float maxYaw, float maxPitch) {
		// In a peaceful world the myth never turns, including the turns requested by
		// updateTargetPosition and subclasses.
		if (!world.peaceful) {
			super.faceEntity(entity, maxYaw, maxPitch);
		}
	}
	
	protected boolean isTargetValid() {
		// The refresh runs first, so a missing or dead target is replaced before
		// MythManager.isClear judges it. The answer can therefore concern a newly found entity.
		this.updateTarget();
		return MythManager.isClear(target);
	}

	public Myth(World level) {

		super(level);
		this.attackCooldown = 5;
		// Overwrites the world given to the superclass with the one ChatTicker reports. Every
		// later use of world here goes to that world, whatever the myth was built with.
		this.world = ChatTicker.getInstance().getWorld();

	}
	
	protected LivingEntity findTarget() {
		return world.findNearest(this, range);
	}
	
	@Override
	protected Entity getTarget() {
		// Runs a fresh nearest search on every call instead of returning the target field, so this
		// result and the field can differ.
		return findTarget();
	}
	
	/** The host's choice of target (Mob.setTarget) is the myth's target as well. */
	@Override
	public void setTarget(Entity entity) {
		super.setTarget(entity);
		// A null or non-living entity clears the myth's own target.
		this.target = entity instanceof LivingEntity ? (LivingEntity) entity : null;
	}

	protected void updateTarget() {
		boolean needsNewTarget = false;
		// Only a missing or dead target triggers a new search. A live target is kept even if it
		// moves beyond range.
		if (target == null) {
			needsNewTarget = true;
		} else if (target.isDead) {
			needsNewTarget = true;
		}
		if (needsNewTarget) {
			// If nothing is found, target stays null and the next call searches again.
			this.target = this.findTarget();
		}
	}

	protected boolean attackEntity(Entity entity) {
		if (fake) {
			MythManager.remove(getMobType());
			return false;
		}
		return entity.attackEntityFrom(DamageSource.mobAttack(this), this.damage);
	}

	@Override
	protected void attack(Entity entity, float distance) {
		// Requires a finished cooldown, a distance under 2, and vertical overlap of the two
		// bounding boxes. A target standing wholly above or below is never hit.
		if (this.attackCooldown <= 0 && distance < 2.0F && entity.boundingBox.maxY > this.boundingBox.minY
				&& entity.boundingBox.minY < this.boundingBox.maxY) {
			// The cooldown restarts before the attack, whether or not the hit lands.
			attackCooldown = 20;
			attackEntity(entity);
		}
	}

	/**
	 * Dark blocks score higher. Brightness 0.2 gives a weight of 0.3, and 0.8 gives -0.3.
	 */
	@Override
	protected float getBlockWeight(int x, int y, int z) {
		// Brightness above 0.5 makes the weight negative.
		return 0.5F - world.getBrightness(x, y, z);
	}

	@Override
	public boolean checkSpawnRules() {
		int i = MathHelper.floor(this.posX);
		int j = MathHelper.floor(this.boundingBox.minY);
		int k = MathHelper.floor(this.posZ);
		// Sky light blocks spawning at random. With sky light 12, the check passes only when
		// nextInt(32) returns 12 to 31, which is 20 chances in 32.
		if (world.getLight(LightType.Sky, i, j, k) > this.random.nextInt(32)) {
			return false;
		} else {
			int l = world.getBlockLightValue(i, j, k);
			if (world.isThundering()) {
				// re-read the block value with the sky light dimmed to 10
				int savedSkylight = world.skylightSubtracted;
				world.skylightSubtracted = 10;
				l = world.getBlockLightValue(i, j, k);
				world.skylightSubtracted = savedSkylight;
			}
			// The block light must be at most nextInt(8). Light 0 always passes and 8 or more
			// never does, and the superclass rules must also hold.
			return l <= this.random.nextInt(8) && super.checkSpawnRules();
		}
	}
	protected void resetTimeOfDay() {
		this.setTimeOfDay(0);
	}
	public void setTimeOfDay(int time) {
		// The time is first forced to 14000 and worldState.check runs on that time; only then is
		// the requested time written.
		this.world.worldInfo.setWorldTime(14000L);
		this.world.worldState.check();
		this.world.worldInfo.setWorldTime(time);
	}
	
	protected void updateTargetPosition(double d) {
		
		if (target == null) {
			
			return;
		}
		
		faceEntity(target, 35, 35);
		// Velocity changes only while on the ground, so an airborne myth keeps its course until it
		// lands.
		if (onGround) {
			double d1 = target.posX - this.posX;
			double d2 = target.posZ - this.posZ;

			float dist = MathHelper.sqrt((d1 * d1) + (d2 * d2));

			// The argument scales only the jump. bounce passes 1, which gives an upward velocity
			// of 0.4.
			this.velocityY = 0.4F*d;
			// The target's direction is scaled by 0.5 * 0.8 = 0.4 and the old velocity by 0.2. For
			// example, d1 = 3, d2 = 4, dist = 5 and an old velocityX of 0.1 give 0.6 * 0.4 + 0.02 =
			// 0.26.
			this.velocityX = (d1 / dist * 0.5D * 0.8F) + this.velocityX * 0.2F;
			this.velocityZ = (d2 / dist * 0.5D * 0.8F) + this.velocityZ * 0.2F;	
		}	
	}
	
	protected void bounce() {
		updateTargetPosition(1);
	}
	
	@Override
	public void writeNbt(CompoundTag entityData) {
    	// Once killed, nothing is written here, not even the superclass data.
    	if (this.killed) {
    		return;
    	}
		super.writeNbt(entityData);
        entityData.setBoolean("Evil", evil);
        // killed is always false on this path, because the method returned above when it was set.
        // Killed therefore mirrors isDead.
        entityData.setBoolean("Killed", this.killed || this.isDead);
        entityData.setBoolean("Fake", fake);
	}
	@Override
	public void readNbt(CompoundTag entityData) {
		super.readNbt(entityData);
		this.evil = entityData.getBoolean("Evil");
		// A myth saved as killed unregisters its type on load, yet its remaining fields still
		// load.
		if (entityData.getBoolean("Killed")) {
			MythManager.remove(getMobType());
		}
		fake = entityData.getBoolean("Fake");
	}
	protected boolean hasTarget() {
		if (world.peaceful) {
			// In peaceful mode any listed entity that can be attacked counts, not just the stored
			// target. An empty list gives false.
			List worldEntities = world.entities;
			if (worldEntities.size() <= 0) {
				return false;
			}
			for (int i = 0;i < worldEntities.size();i++) {
				final Entity entity = (Entity)worldEntities.get(i);
				if (canAttack(entity)) {
					return true;
				}
			}
			return false;
		}
		// Outside peaceful mode only the stored target counts, and that target may be null.
		return canAttack(this.target);
	}
	
	@Override
	public boolean canDespawn() {
		// Evil defaults to true, so a myth despawns only after evil is cleared and passive stays
		// false.
		if (!this.evil && !this.passive) {
			return true;
		}
		return false;
	}
	
	@Override
	public void onDeath() {
		super.onDeath();
		MythManager.remove(getMobType());
	}
	@Override
	public void die() {
		super.die();
		this.killed = true;
	}
	
	@Override
	public boolean attackEntityFrom(DamageSource source, int i) {
		// Every damage attempt through this method is refused and reported as not taken.
		return false;
	}
	
	public void unregister() {
		MythManager.remove(getMobType());
	}

	/** A myth that despawns leaves MythManager too, as Kill Myth takes it. */
	@Override
	public void despawn() {
		super.despawn();
		unregister();
	}
	
	public MobType getMobType() {		
		// The first matching type wins, so the order of these checks matters.
		if (this instanceof ErrUnfirmialMyth) {
			return MobType.ERR_UNFIRMIAL;
		} else if (this instanceof Anomaly099Myth) {
			return MobType.ANOMALY099;
		} else if (this instanceof WhiteEndermanMyth) {
			return MobType.WHITE_ENDERMAN;
		} else if (this instanceof HerobrineMyth) {
			return MobType.HEROBRINE;
		} else if (this instanceof GreenSteveMyth) {
			return MobType.GREEN_STIVE;
		} else if (this instanceof EntityZeroMyth) {
			return MobType.ENTITYZERO;
		} else if (this instanceof Entity303Myth) {
			return MobType.ENTITY303;
		} else if (this instanceof NullMyth) {
			return MobType.NULL;
		} else if (this instanceof HingyMyth) {
			return MobType.HINGY;
		} else if (this instanceof Myth07) {
			return MobType.$07;
		} else if (this instanceof DanienMyth) {
			return MobType.DANIEN;
		} else if (this instanceof Account671Myth) {
			return MobType.ACCOUNT671;
		}
		// Myths that match none of the listed classes map to UNDEFINED. That value still goes to
		// MythManager.remove like any other type.
		return MobType.UNDEFINED;
	}
	
	@Override
	public void tick() {
    	// A killed myth skips the whole tick, including the superclass tick.
    	if (this.isKilled()) {
    		return;
    	}
		super.tick();
		
        // Bouncing and the Green Steve checks run only when the level is not client side.
        if (this.world.isClientSide()) {
        	return;
        }
        
		// Burning or standing in lava makes the myth hop toward its target. The jump height is
		// then overridden to 0.12.
		if (this.isBurning() || this.inLava) {
			bounce();
			this.velocityY = 0.12F;
		}
		// The static instance is read once per tick. The check is skipped when it is null or is
		// this myth.
		GreenSteveMyth greenSteve = GreenSteveMyth.instance;
	      
	    if (greenSteve != null && greenSteve != this)
	    	if (distanceTo(greenSteve) <= 20 && !getMobType().isIgnoredByGreenSteve()) {
	    		GreenSteveMyth.target = this;
	    			// Within 1.5 blocks the myth unregisters and marks the catch, but this code
	    			// does not remove it from the world.
	    			if (distanceTo(greenSteve) <= 1.5F) {
			          unregister();
			          greenSteve.targetCaught = true;
			    }
	    	}
	}
	public boolean isKilled() {
		return this.killed;
	}
}
