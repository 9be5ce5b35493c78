// Stand-in for the host engine's player controller: makes the player for a world and carries out
// the player's clicks on that world (a click breaks the block at once, a held button one block
// after each hit delay; use hands on to the item).
package app;

import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.Game;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;

public class PlayerController {

	private final Game game;
	private World world;
	private float partialTick;
	// Ticks a held button waits, after a block is taken out, before it takes the next.
	private int blockHitDelay;

	public PlayerController(Game game) {
		this.game = game;
	}

	/** The world the clicks act on. */
	public void setWorld(World world) {
		this.world = world;
	}

	/** A fresh player for the world. */
	public PlayerEntity makePlayer(World world) {
		return createPlayer(world);
	}

	public PlayerEntity createPlayer(World world) {
		PlayerEntity player = new PlayerEntity(game, world, game.session, 0);
		// Only a creative world's player may fly.
		player.abilities.canFly = world.isCreative;
		world.placePlayer(player);
		return player;
	}

	public void flipPlayer(PlayerEntity player) {
		preparePlayer(player);
	}

	public void initPlayer(PlayerEntity player) {
		setupPlayer(player);
	}

	/** Faces the new player the way new players face. */
	public void preparePlayer(PlayerEntity player) {
		player.yaw = -180.0F;
	}

	public void setupPlayer(PlayerEntity player) {
	}

	public void updateController() {
	}

	public void draw(float partialTick) {
		this.partialTick = partialTick;
	}

	public boolean isClient() {
		return false;
	}

	public boolean isCreativeMode() {
		return world != null && world.isCreative;
	}

	public boolean isOnGround() {
		return false;
	}

	public boolean shouldDelayClick() {
		return false;
	}

	public void clickBlock(int x, int y, int z, int side) {
		takeOut(x, y, z);
	}

	/** The held button goes on breaking: the block goes once the hit delay has run out. */
	public void breakBlock(int x, int y, int z, int face) {
		if (blockHitDelay > 0) {
			blockHitDelay--;
		} else {
			takeOut(x, y, z);
		}
	}

	/** Takes the block out of the world (bedrock only in creative); the player harvests it. */
	private void takeOut(int x, int y, int z) {
		int id = world.getBlockId(x, y, z);
		int meta = world.getBlockMetadata(x, y, z);
		if (id == Block.bedrock.id && !isCreativeMode()) {
			return;
		}
		blockHitDelay = 5;
		if (world.setBlock(x, y, z, 0) && Block.blocks[id] != null) {
			Block.blocks[id].harvestBlock(world, game.player, x, y, z, meta);
		}
	}

	public void attackEntity(PlayerEntity player, app.app.app.app.Entity target) {
		target.attackEntityFrom(DamageSource.GENERIC, 1);
	}

	public void interactWithEntity(PlayerEntity player, app.app.app.app.Entity target) {
	}

	public boolean useItemOnBlock(PlayerEntity player, World world, ItemStack stack, int x, int y, int z, int side) {
		// A block that does something when used (a crafting table, furnace or chest) does that.
		Block block = Block.blocks[world.getBlockId(x, y, z)];
		if (block != null && block.blockActivated(world, x, y, z, player)) {
			return true;
		}
		return stack != null && stack.useOn(player, world, x, y, z, side);
	}

	public boolean useItem(PlayerEntity player, World world, ItemStack stack) {
		ItemStack result = stack.use(world, player);
		if (result != stack) {
			player.inventory.stacks[player.inventory.selected] = result;
			return true;
		}
		return false;
	}

	/** The use key was let go while the held item was in use. */
	public void onStoppedUsingItem(PlayerEntity player) {
	}
}
