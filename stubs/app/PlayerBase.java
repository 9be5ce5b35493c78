// Stand-in for the host engine's player base: inventory, abilities, portal state, score, and
// the screens a player opens (the client player overrides those).
package app;

public abstract class PlayerBase extends LivingEntity {
	public Inventory inventory = new Inventory(this);
	public Abilities abilities = new Abilities();
	public int spawnIndex;
	// User name.
	public String username;
	public int spawnX, spawnY, spawnZ;
	public int scoreValue;
	public float targetSwingX;
	public float portalProgress;
	public float prevPortalProgress;
	public boolean portalTriggered;
	public int travelTicks;
	public float minStepSpeed;
	public boolean flightChecked;
	public int flightCooldown;
	public float walkSpeed = 0.1F;
	public float maxSpeed = 0.1F;
	public boolean sprinting;
	public final Stamina stamina = new Stamina();
	// The item being used (a drawn bow) and for how many ticks; null when none.
	public app.app.app.app.ItemStack activeItem;
	public int useDuration;
	public final java.util.Map<Effect, Effect.Active> effects = new java.util.HashMap<>();

	public static class Abilities {
		public boolean canFly;
		public boolean flying;
	}

	// Food level, 0 to 20; above 6 the player may run.
	public static class Stamina {
		public float level = 20.0F;

		public float getLevel() {
			return level;
		}
	}

	public Stamina getStamina() {
		return stamina;
	}

	public app.app.app.app.ItemStack getActiveItem() {
		return activeItem;
	}

	public int getUseDuration() {
		return useDuration;
	}

	public boolean hasEffect(Effect effect) {
		return effects.containsKey(effect);
	}

	public Effect.Active getEffect(Effect effect) {
		return effects.get(effect);
	}

	public PlayerBase(World world) {
		super(world);
		this.eyeHeight = 1.62F;
		setSize(0.6F, 1.8F);
	}

	public void tickMovement() {
		if (this.flightCooldown > 0) {
			this.flightCooldown--;
		}
		double velocityY = this.velocityY;
		super.tickMovement();
		// Flying: no gravity, and the climb or sink dies away.
		if (this.abilities.flying) {
			this.velocityY = velocityY * 0.6D;
		}
		// Item entities within a block sideways of the body are picked up.
		BoundingBox reach = this.boundingBox.expand(1.0D, 0.0D, 1.0D);
		java.util.List<app.app.app.app.Entity> near = new java.util.ArrayList<>(this.world.entities);
		for (app.app.app.app.Entity entity : near) {
			if (entity instanceof ItemEntity && entity.boundingBox.intersects(reach)) {
				((ItemEntity) entity).onCollideWithPlayer(this);
			}
		}
	}

	public void setSprinting(boolean frozen) {
		this.sprinting = frozen;
		setFlag(3, frozen);
	}

	public float getBounceSpeed() {
		return this.onGround ? 1.0F : 0.0F;
	}

	public void writeNbt(CompoundTag tag) {
		super.writeNbt(tag);
		tag.setInt("SpawnX", this.spawnX);
		tag.setInt("SpawnY", this.spawnY);
		tag.setInt("SpawnZ", this.spawnZ);
		tag.setTag("Inventory", this.inventory.writeSlots());
	}

	public void readNbt(CompoundTag tag) {
		super.readNbt(tag);
		this.spawnX = tag.getInt("SpawnX");
		this.spawnY = tag.getInt("SpawnY");
		this.spawnZ = tag.getInt("SpawnZ");
		this.inventory.readSlots(tag.getList("Inventory"));
	}

	// Under water the air runs out, and then drowning hurts once a second.
	public void onUpdate() {
		super.onUpdate();
		if (!isHeadInside(CollisionFilter.WATER)) {
			this.airTicks = this.airTicksMax;
		} else if (--this.airTicks == -20) {
			this.airTicks = 0;
			attackEntityFrom(DamageSource.GENERIC, 2);
		}
	}

	// Below the world the player is hurt until it dies, and the death screen comes, instead of
	// leaving the world alive.
	protected void onBelowWorld() {
		attackEntityFrom(DamageSource.GENERIC, 4);
	}

	public void closeScreen() {
	}

	public void openCraftingScreen(int x, int y, int z) {
	}

	public void spawnEntityParticle(app.app.app.app.Entity entity) {
	}

	public void spawnCollectParticle(app.app.app.app.Entity entity, int count) {
	}

	public void openAnchorScreen(Anchor anchor) {
	}

	public void sendMessage(app.GameClient.app.GameClient.Message message) {
	}

	public void openGui(StorageBlock block) {
	}

	public void openFurnaceScreen(DeviceBlock device) {
	}

	// Adds to a statistic.
	public void addStat(Statistic target, int amount) {
	}

	// The stack in the selected hotbar slot.
	public app.app.app.app.ItemStack getCurrentItem() {
		return inventory.getSelectedStack();
	}

	public void resetGui() {
	}

	public void onReset() {
	}

	public void printChat(String text) {
	}

	public boolean canUseItem() {
		return false;
	}

	// Pushes the player out of a block it stands in; the client player overrides it.
	protected boolean checkCollision(double x, double y, double z) {
		return false;
	}

	// Whether this player may change the block at x, y, z.
	public boolean canEdit(int x, int y, int z) {
		return true;
	}

	public boolean isOnGround() {
		return this.onGround;
	}

	// Throws a stack out into the world in front of the player, along its look; it
	// is not picked up again for two seconds.
	public void throwItem(app.app.app.app.ItemStack stack) {
		ItemEntity drop = dropItemStack(stack, this.eyeHeight - 0.3F);
		float yaw = this.yaw * 3.1415927F / 180.0F;
		drop.velocityX = -MathHelper.cos(yaw) * 0.3F;
		drop.velocityY = 0.1D;
		drop.velocityZ = MathHelper.sin(yaw) * 0.3F;
		drop.pickupDelay = 40;
	}

	// Opens the text editor of a placed sign; the client player overrides this.
	public void openSignEditor(app.GameClient.app.GameClient.Message message) {
		sendMessage(message);
	}

	// Respawn: where the player last slept, and whether a move to another world is under way.
	public app.GameClient.BlockPos bedLocation;
	public boolean teleporting;

	public app.GameClient.BlockPos getBedLocation() {
		return bedLocation;
	}

	public void setBedLocation(app.GameClient.BlockPos bedLocation) {
		this.bedLocation = bedLocation;
	}

	/** Where a player sleeping at the bed wakes: beside it, while the bed block is still there. */
	public static app.GameClient.BlockPos getBedSpawn(World world, app.GameClient.BlockPos bed) {
		if (world.getBlockId(bed.x, bed.y, bed.z) == 0) {
			return null;
		}
		return new app.GameClient.BlockPos(bed.x, bed.y + 1, bed.z);
	}

	/** Called once the new player of a respawn has its id. */
	public void afterSpawn() {
		health = 20;
	}

	/** Called after the player broke a block. */
	public void onBlockBroken() {
	}
	/** Drops one of the selected stack in front of the player. */
	public void dropOneItem() {
		app.app.app.app.ItemStack stack = inventory.getSelectedStack();
		if (stack != null && stack.stackSize > 0) {
			throwItem(new app.app.app.app.ItemStack(stack.itemId, 1, stack.itemDamage));
			stack.stackSize--;
			if (stack.stackSize == 0) {
				inventory.stacks[inventory.selected] = null;
			}
		}
	}

	/** Whether an item is in use (a bow drawn). */
	public boolean isBusy() {
		return activeItem != null;
	}

	public int swingTicks;

	public void swingArm() {
		swingTicks = 8;
	}
}
