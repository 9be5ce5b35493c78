// Stand-in for the host engine's world.
package app;

import java.util.ArrayList;
import java.util.List;

import app.GameClient.graphics.engine.RayHit;

public class World {
	public boolean isClientSide;
	public boolean isCreative;
	public final List<app.app.app.app.Entity> entities = new ArrayList<>();

	public void addEntity(app.app.app.app.Entity entity) {
		entities.add(entity);
	}

	public int getBlockId(int x, int y, int z) {
		if (y < 0 || y >= 128)
			return 0;
		return getChunkFromBlock(x, z).getBlockId(x & 15, y, z & 15);
	}

	public int getBlockMetadata(int x, int y, int z) {
		if (y < 0 || y >= 128)
			return 0;
		return getChunkFromBlock(x, z).getBlockMetadata(x & 15, y, z & 15);
	}

	public boolean blockExists(int x, int y, int z) {
		return y >= 0 && y < 128;
	}

	public boolean checkChunksExist(int x0, int y0, int z0, int x1, int y1, int z1) {
		return y1 >= 0 && y0 < 128;
	}

	public boolean isSolid(int x, int y, int z) {
		app.app.app.app.Block block = app.app.app.app.Block.blocks[getBlockId(x, y, z)];
		return block != null && block.material.isSolid();
	}

	// Boxes of the blocks, and of other entities, that overlap the given box.
	public List<BoundingBox> getCollidingBoxes(app.game.client.entity.EntityState entity, BoundingBox box) {
		List<BoundingBox> boxes = new ArrayList<>();
		for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1.0D); x++)
			for (int y = MathHelper.floor(box.minY) - 1; y < MathHelper.floor(box.maxY + 1.0D); y++)
				for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1.0D); z++)
					if (isSolid(x, y, z)) {
						BoundingBox b = BoundingBox.of(x, y, z, x + 1, y + 1, z + 1);
						if (b.intersects(box)) boxes.add(b);
					}
		return boxes;
	}

	// Whether a block in a cell the box overlaps passes the test.
	private boolean anyBlock(BoundingBox box, java.util.function.Predicate<app.app.app.app.Block> test) {
		for (int x = MathHelper.floor(box.minX); x <= MathHelper.floor(box.maxX); x++)
			for (int y = MathHelper.floor(box.minY); y <= MathHelper.floor(box.maxY); y++)
				for (int z = MathHelper.floor(box.minZ); z <= MathHelper.floor(box.maxZ); z++) {
					app.app.app.app.Block block = getBlock(x, y, z);
					if (block != null && test.test(block))
						return true;
				}
		return false;
	}

	// Fire or lava in the box.
	public boolean isBoundingBoxBurning(BoundingBox box) {
		return anyBlock(box, block -> block.material == Material.fire || block.material == Material.lava);
	}

	// Water at the spot.
	public boolean isWetAt(int x, int y, int z) {
		app.app.app.app.Block block = getBlock(x, y, z);
		return block != null && block.material == Material.water;
	}

	// Whether the box is in the liquid the filter names (CollisionFilter.WATER or
	// CollisionFilter.LAVA); there is no flow to push the entity along.
	public boolean handleFluidFlow(BoundingBox box, Object filter, app.game.client.entity.EntityState entity) {
		return containsFilter(box, filter);
	}

	public boolean containsFilter(BoundingBox box, Object filter) {
		return anyBlock(box, block -> block.filter == filter);
	}

	// Whether the box holds any liquid.
	public boolean isAnyLiquid(BoundingBox box) {
		return anyBlock(box, block -> block.material.isLiquid());
	}

	/**
	 * Always 15, whatever the position and minLight; the light kept in the chunks, which getLight
	 * reads, is not consulted here.
	 */
	public int getLightValue(int x, int y, int z, int minLight) {
		return 15;
	}

	/**
	 * Empty in this stub: no particle is made for any name, and the arguments are ignored.
	 */
	public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz) {
	}

	/**
	 * Empty in this stub: no sound is played.
	 */
	public void playSoundAtEntity(app.game.client.entity.EntityState entity, String name, float volume, float pitch) {
	}

	// Spawn point, time of day and the world's kind, for the compass and the clock.
	public int spawnX, spawnY, spawnZ;
	public long worldTime;
	public final State state = new State();

	public static class State {
		// Set where there is no sky to read (compass and clock spin at random).
		public boolean hasNoSky;
	}

	// Part of the day gone, 0 to 1.
	public float getTimeOfDay(float partialTicks) {
		return ((worldTime % 24000L) + partialTicks) / 24000.0F;
	}

	// An entity's status (2: it was hurt), handed to the entity at once.
	public void broadcastEvent(app.app.app.app.Entity entity, byte status) {
		entity.handleStatus(status);
	}

	public boolean isEmpty(int x, int y, int z) {
		return getBlockId(x, y, z) == 0;
	}

	public app.app.app.app.Block getBlock(int x, int y, int z) {
		return app.app.app.app.Block.blocks[getBlockId(x, y, z)];
	}

	// How the block at x, y, z lets things through; air lets everything through.
	public CollisionFilter getFilterAt(int x, int y, int z) {
		app.app.app.app.Block block = getBlock(x, y, z);
		return block == null ? CollisionFilter.NONE : block.filter;
	}

	// Whether block id may go into x, y, z: the cell must hold air or a liquid.
	public boolean canPlaceTile(int id, int x, int y, int z, boolean ignoreEntities, int side) {
		app.app.app.app.Block block = getBlock(x, y, z);
		return app.app.app.app.Block.blocks[id] != null
				&& (block == null || block.material == Material.water || block.material == Material.lava);
	}

	// Extra data kept for single blocks (a sign's text), by position.
	public final java.util.Map<Long, Object> tileEntities = new java.util.HashMap<>();

	public Object getTileEntity(int x, int y, int z) {
		return tileEntities.get(((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL));
	}

	public void setTileEntity(int x, int y, int z, Object data) {
		tileEntities.put(((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL), data);
	}

	// The world's terrain. Chunks come from the dimension's generator through a chunk cache;
	// blocks are read and written through them.
	private long seed;
	public final WorldProvider provider;
	public final ChunkCache chunkSource;
	// Set when the world was made rather than loaded.
	public boolean isNew;
	public String name = "";
	public final List<TileEntity> loadedTileEntities = new ArrayList<>();
	private final java.util.Random random = new java.util.Random();

	// An empty overworld with seed 0; chunks are made when first read.
	public World() {
		this(0L, WorldProvider.forDimension(0));
	}

	private World(long seed, WorldProvider provider) {
		this.seed = seed;
		this.provider = provider;
		provider.registerWorld(this);
		chunkSource = new ChunkCache(this, provider.createLevelSource());
	}

	// The same world seen through another dimension (travel between dimensions).
	public World(World world, WorldProvider provider) {
		this(world.getSeed(), provider);
		name = world.name;
		store = world.store;
		isCreative = world.isCreative;
		worldTime = world.worldTime;
		findSpawn();
	}

	// The world kept under the given saved-world entry: read back when it was saved, else new.
	// The seed is the one in the folder's level.properties.
	public World(StoreEntry store, String name, WorldOptions options) {
		this(store.getSeed(options.seed), WorldProvider.forDimension(0));
		this.name = name;
		this.store = store;
		// Game mode 1 of the world list's modes is creative.
		isCreative = options.gameType == 1;
		isNew = !store.hasLevel();
		if (isNew)
			findSpawn();
		else
			loadLevel();
	}

	// Where the world is saved; null for a world that is not kept.
	public StoreEntry store;
	// The player as level.dat keeps it (the entity's own tag), used for the first player made.
	private CompoundTag savedPlayer;

	private void loadLevel() {
		try (java.io.DataInputStream in = store.readLevel()) {
			spawnX = in.readInt();
			spawnY = in.readInt();
			spawnZ = in.readInt();
			worldTime = in.readLong();
			if (in.readBoolean())
				savedPlayer = (CompoundTag) Tag.readNamed(in);
		} catch (java.io.IOException e) {
			e.printStackTrace();
			findSpawn();
		}
	}

	// Writes level.dat, every chunk that was changed or populated since it was made or saved and
	// every chunk with chests or a furnace (their slots change unseen).
	public void save() {
		if (store == null)
			return;
		store.saveSeed(name, seed);
		try {
			PlayerBase player = (PlayerBase) findEntity(PlayerBase.class);
			if (provider.dimensionId == 0) {
				try (java.io.DataOutputStream out = store.writeLevel()) {
					out.writeInt(spawnX);
					out.writeInt(spawnY);
					out.writeInt(spawnZ);
					out.writeLong(worldTime);
					out.writeBoolean(player != null);
					if (player != null) {
						CompoundTag tag = new CompoundTag();
						player.writeToTag(tag);
						Tag.writeNamed(tag, "Player", out);
					}
				}
			}
			for (app.GameClient.world.chunk.Chunk chunk : chunkSource.getChunks())
				if (chunk.isModified || !chunk.tileEntities.isEmpty()) {
					store.saveChunk(provider.dimensionId, chunk);
					chunk.isModified = false;
				}
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
	}

	// A saved chunk of this world, or null.
	public app.GameClient.world.chunk.Chunk loadChunk(int chunkX, int chunkZ) {
		return store == null ? null : store.loadChunk(this, provider.dimensionId, chunkX, chunkZ);
	}

	// Puts a new player where the saved game left it, or else on the spawn point.
	public void placePlayer(app.app.app.app.Entity player) {
		if (savedPlayer != null) {
			player.readFromTag(savedPlayer);
			savedPlayer = null;
		} else {
			player.setPosition(spawnX + 0.5D, spawnY, spawnZ + 0.5D, 0.0F, 0.0F);
		}
	}

	// Walks from the origin in random steps until the dimension accepts the column.
	private void findSpawn() {
		int x = 0;
		int z = 0;
		for (int i = 0; i < 1000 && !provider.canCoordinateBeSpawn(x, z); i++) {
			x += random.nextInt(64) - random.nextInt(64);
			z += random.nextInt(64) - random.nextInt(64);
		}
		spawnX = x;
		spawnZ = z;
		spawnY = getHeightValue(x, z);
	}

	public long getSeed() {
		return seed;
	}

	public BiomeSource getBiomeGenerator() {
		return provider.biomeSource;
	}

	public ChunkCache getChunkSource() {
		return chunkSource;
	}

	public app.GameClient.world.chunk.Chunk getChunk(int chunkX, int chunkZ) {
		return chunkSource.getChunk(chunkX, chunkZ);
	}

	public app.GameClient.world.chunk.Chunk getChunkFromBlock(int x, int z) {
		return getChunk(x >> 4, z >> 4);
	}

	public app.GameClient.BlockPos getSpawnPoint() {
		return new app.GameClient.BlockPos(spawnX, spawnY, spawnZ);
	}

	public boolean setBlock(int x, int y, int z, int id) {
		if (y < 0 || y >= 128)
			return false;
		return blockChanged(x, y, z, getChunkFromBlock(x, z).setBlockId(x & 15, y, z & 15, id));
	}

	public boolean setBlock(int x, int y, int z, int id, int meta) {
		if (y < 0 || y >= 128)
			return false;
		return blockChanged(x, y, z, getChunkFromBlock(x, z).setBlockIdWithMetadata(x & 15, y, z & 15, id, meta));
	}

	// After a change outside generation, sand or gravel at the cell or above it with air below
	// starts to fall.
	private boolean blockChanged(int x, int y, int z, boolean changed) {
		if (changed && !isClientSide && !chunkSource.populating) {
			startFalling(x, y, z);
			startFalling(x, y + 1, z);
		}
		return changed;
	}

	private void startFalling(int x, int y, int z) {
		int id = getBlockId(x, y, z);
		if ((id == app.app.app.app.Block.sand.id || id == app.app.app.app.Block.gravel.id) && y > 0 && isEmpty(x, y - 1, z))
			addEntity(new app.GameClient.core.engine.FallingBlockEntity(this, x + 0.5D, y + 0.5D, z + 0.5D, id));
	}

	public void setBlockMetadata(int x, int y, int z, int meta) {
		if (y >= 0 && y < 128)
			getChunkFromBlock(x, z).setBlockMetadata(x & 15, y, z & 15, meta);
	}

	public boolean isAirBlock(int x, int y, int z) {
		return getBlockId(x, y, z) == 0;
	}

	// One above the highest block that lets no light through.
	public int getHeightValue(int x, int z) {
		return getChunkFromBlock(x, z).getHeightValue(x & 15, z & 15);
	}

	// One above the highest solid or liquid block.
	public int getTopY(int x, int z) {
		return getChunkFromBlock(x, z).getPrecipitationHeight(x & 15, z & 15);
	}

	// The block under the first air above sea level.
	public int getSurfaceBlockId(int x, int z) {
		int y = 63;
		while (!isAirBlock(x, y + 1, z) && y < 126)
			y++;
		return getBlockId(x, y, z);
	}

	public int getTickDelay(int x, int y, int z) {
		app.app.app.app.Block block = getBlock(x, y, z);
		return block == null ? 0 : block.getTickDelay(block.id, random);
	}

	// Stored light of one kind.
	public int getLight(LightType type, int x, int y, int z) {
		if (y < 0 || y >= 128)
			return type == LightType.Sky ? 15 : 0;
		return getChunkFromBlock(x, z).getSavedLightValue(type, x & 15, y, z & 15);
	}

	// Light changes in a region; this stand-in does not spread light.
	public void scheduleLightUpdate(LightType type, int x0, int y0, int z0, int x1, int y1, int z1) {
	}

	/**
	 * Empty in this stub, like scheduleLightUpdate: the stored light in the chunks is not
	 * recomputed.
	 */
	public void updateLight(LightType type, int x, int y, int z) {
	}

	// A column's height changed between y0 and y1; there is no renderer to tell here.
	public void heightChanged(int x, int z, int y0, int y1) {
	}

	// Whether all chunks within r blocks of x, z are loaded.
	public boolean chunksLoadedAround(int x, int y, int z, int r) {
		for (int cx = x - r >> 4; cx <= x + r >> 4; cx++)
			for (int cz = z - r >> 4; cz <= z + r >> 4; cz++)
				if (!chunkSource.chunkExists(cx, cz))
					return false;
		return true;
	}

	public void addTileEntity(int x, int y, int z, TileEntity tileEntity) {
		getChunkFromBlock(x, z).setTileEntity(x & 15, y, z & 15, tileEntity);
		if (!loadedTileEntities.contains(tileEntity))
			loadedTileEntities.add(tileEntity);
	}

	public void addTileEntities(java.util.Collection tileEntities) {
		loadedTileEntities.addAll(tileEntities);
	}

	public void removeTileEntity(TileEntity tileEntity) {
		loadedTileEntities.remove(tileEntity);
	}

	// Entities of a chunk that was loaded or unloaded.
	public void addChunkEntities(List chunkEntities) {
		entities.addAll(chunkEntities);
	}

	public void removeChunkEntities(List chunkEntities) {
		entities.removeAll(chunkEntities);
	}

	public long getWorldTime() {
		return worldTime;
	}

	// One world tick: time moves on and every entity (a rider with its mount) and tile entity
	// updates.
	public void tick() {
		worldTime++;
		for (int i = 0; i < entities.size(); i++) {
			app.app.app.app.Entity entity = entities.get(i);
			if (entity.ridingEntity != null)
				entity.updateRiding();
			else
				entity.onUpdate();
		}
		for (int i = 0; i < loadedTileEntities.size(); i++)
			loadedTileEntities.get(i).updateEntity();
	}

	// Difficulty, sky light, time, the nearest player, heights, removal, a line test and world
	// events.
	public boolean peaceful;
	// Sky light taken away by the time of day, 0 to 11.
	public int skylightSubtracted;
	public boolean thundering;
	public final WorldInfo worldInfo = new WorldInfo();
	public final WorldState worldState = new WorldState();

	public class WorldInfo {
		public void setWorldTime(long time) {
			worldTime = time;
		}
	}

	public class WorldState {
		// Recomputes the sky light taken away after the time changed.
		public void check() {
			float f = 1.0F - ((float) Math.cos(getTimeOfDay(0.0F) * Math.PI * 2.0D) * 2.0F + 0.5F);
			if (f < 0.0F) f = 0.0F;
			if (f > 1.0F) f = 1.0F;
			skylightSubtracted = (int) (f * 11.0F);
		}
	}

	public boolean isPeaceful() {
		return peaceful;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public boolean isServerSide() {
		return !isClientSide;
	}

	// Storm.
	public boolean isThundering() {
		return thundering;
	}

	// Light brightness at a block, 0 to 1.
	public float getBrightness(int x, int y, int z) {
		// Always 1 in this stub, whatever the light at the block; getBlockLightValue below is the
		// one that reads the stored sky and block light.
		return 1.0F;
	}

	// Light at a block now: sky light less what the time takes away, or block light.
	public int getBlockLightValue(int x, int y, int z) {
		int sky = getLight(LightType.Sky, x, y, z) - skylightSubtracted;
		int block = getLight(LightType.Block, x, y, z);
		return Math.max(sky, block);
	}

	public int getHeight(double x, double z) {
		return getTopY(MathHelper.floor(x), MathHelper.floor(z));
	}

	// The nearest player within range, or null.
	public PlayerBase findNearest(app.game.client.entity.EntityState from, double range) {
		PlayerBase nearest = null;
		double best = range * range;
		for (app.app.app.app.Entity e : entities) {
			if (e instanceof PlayerBase && e != from) {
				double dx = e.posX - from.posX;
				double dy = e.posY - from.posY;
				double dz = e.posZ - from.posZ;
				double d = dx * dx + dy * dy + dz * dz;
				if (d <= best) {
					best = d;
					nearest = (PlayerBase) e;
				}
			}
		}
		return nearest;
	}

	public void removeEntity(app.app.app.app.Entity entity) {
		entities.remove(entity);
	}

	/**
	 * Empty in this stub, and spawnEntity and addEntity never call it.
	 */
	public void notifyEntityAdded(app.app.app.app.Entity entity) {
	}

	public void spawnEntity(app.app.app.app.Entity entity) {
		if (!entities.contains(entity)) addEntity(entity);
	}

	// The first block other than a liquid on the line from a to b, stepping cell by cell along it:
	// the block, the face the line entered it by (0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x; -1 when
	// a lies inside it) and the point where it entered. Null when the line is clear.
	public RayHit rayTrace(Vector3 a, Vector3 b) {
		double dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
		// A line with a NaN (or endless) end has no cells to step through: it answers as clear.
		if (!Double.isFinite(dx + dy + dz))
			return null;
		int x = MathHelper.floor(a.x), y = MathHelper.floor(a.y), z = MathHelper.floor(a.z);
		int stepX = dx > 0.0D ? 1 : -1, stepY = dy > 0.0D ? 1 : -1, stepZ = dz > 0.0D ? 1 : -1;
		// Fraction of the line that crosses one whole cell along each axis, and the fraction at
		// which the line reaches the next cell border on that axis (never, along an axis it does
		// not move on).
		double cellX = Math.abs(1.0D / dx), cellY = Math.abs(1.0D / dy), cellZ = Math.abs(1.0D / dz);
		double nextX = dx == 0.0D ? cellX : (dx > 0.0D ? x + 1 - a.x : a.x - x) * cellX;
		double nextY = dy == 0.0D ? cellY : (dy > 0.0D ? y + 1 - a.y : a.y - y) * cellY;
		double nextZ = dz == 0.0D ? cellZ : (dz > 0.0D ? z + 1 - a.z : a.z - z) * cellZ;
		double t = 0.0D;
		int face = -1;
		while (isEmpty(x, y, z) || getBlock(x, y, z).material.isLiquid()) {
			if (nextX <= nextY && nextX <= nextZ) {
				t = nextX;
				x += stepX;
				nextX += cellX;
				face = stepX > 0 ? 4 : 5;
			} else if (nextY <= nextZ) {
				t = nextY;
				y += stepY;
				nextY += cellY;
				face = stepY > 0 ? 0 : 1;
			} else {
				t = nextZ;
				z += stepZ;
				nextZ += cellZ;
				face = stepZ > 0 ? 2 : 3;
			}
			if (t > 1.0D) {
				return null;
			}
		}
		return new RayHit(x, y, z, face, Vector3.of(a.x + dx * t, a.y + dy * t, a.z + dz * t));
	}

	// The biome of a column.
	public app.GameClient.GameClient.GameClient.Biome getBiome(int x, int z) {
		return getBiomeGenerator().getBiomeAt(x, z);
	}

	// A world event (a sound or effect by id) at a block.
	public void fireEvent(int x, int y, int z, int event) {
	}

	// Whether every column within r blocks of x, z has one of the given biomes.
	public boolean isSpawnPoint(int x, int z, int r, List biomes) {
		for (int bx = x - r; bx <= x + r; bx += 4)
			for (int bz = z - r; bz <= z + r; bz += 4)
				if (!biomes.contains(getBiomeGenerator().getBiomeAt(bx, bz)))
					return false;
		return true;
	}

	// Set while the game is paused.
	public boolean paused;

	public boolean isPaused() {
		return paused;
	}
	// The player's arrival and departure, saving, the difficulty and the per-tick and per-frame
	// calls.
	// Whether the map around the spawn has been built.
	public boolean isLoaded;
	// Difficulty, copied from the settings each tick.
	public int difficulty;
	// Ticks left of the sky flash.
	public int skyFlashTicks;
	public boolean spawnHostileMobs = true;
	public boolean spawnPeacefulMobs = true;

	public void setAllowedSpawnTypes(boolean hostile, boolean peaceful) {
		spawnHostileMobs = hostile;
		spawnPeacefulMobs = peaceful;
	}

	// Saves the world, reporting to the loading screen.
	public void saveWorld(LoadingScreen progress) {
		if (progress != null) {
			progress.setStatus("Saving level");
		}
		save();
	}

	// The first entity of the class in the world, or null.
	public app.app.app.app.Entity findEntity(Class<?> type) {
		for (app.app.app.app.Entity entity : entities) {
			if (type.isInstance(entity)) {
				return entity;
			}
		}
		return null;
	}

	// Adds the player unless it is there already.
	// The player leaves this world for another dimension.
	public void transferPlayer(app.app.app.app.Entity player) {
		removeEntity(player);
	}

	// Ticks the entity at once when forced.
	public void updateEntity(app.app.app.app.Entity entity, boolean force) {
		if (force) {
			entity.onUpdate();
		}
	}

	/**
	 * Empty in this stub: nothing is prepared.
	 */
	public void prepareLevel() {
	}

	// Light is worked out as blocks are set, so nothing is ever waiting.
	public boolean hasPendingChunks() {
		return false;
	}

	// Chunks are kept for the life of the world, so none are dropped.
	public void dropOldChunks() {
	}

	public void resetSpawn() {
		findSpawn();
	}

	// Drops the entities that were removed.
	public void refreshEntities() {
		entities.removeIf(entity -> entity.removed);
	}

	/**
	 * Empty in this stub.
	 */
	public void refresh() {
	}

	/**
	 * Empty in this stub: the focus position is ignored.
	 */
	public void onFocus(int x, int y, int z) {
	}

	public String getEntityCountText() {
		return "E: " + entities.size();
	}

	public String getTimeText() {
		return String.valueOf(worldTime);
	}
}
