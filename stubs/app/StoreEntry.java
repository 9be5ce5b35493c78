// Stand-in for the host engine's saved-world entry: the folder a world is kept in. The seed stays
// in the folder's level.properties (the world list's file); level.dat holds the spawn, the time and
// the player's place, and chunks/ one file per chunk with its blocks, metadata, light, height
// map and the slots of its chests and furnaces.
package app;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.GameClient.world.chunk.Chunk;
import app.app.app.app.Block;
import app.game.client.gui.FileEntry;

public class StoreEntry {
	public final String name;
	public final File folder;

	public StoreEntry(String name, File folder) {
		this.name = name;
		this.folder = folder;
	}

	public boolean hasLevel() {
		return new File(folder, "level.dat").isFile();
	}

	// The seed kept in level.properties, or the given one when the folder has none yet.
	public long getSeed(long seed) {
		return new File(folder, FileEntry.LEVEL_FILE).isFile() ? new FileEntry(folder).getSeed() : seed;
	}

	// Writes level.properties for a world the world list did not make.
	public void saveSeed(String worldName, long seed) {
		if (!new File(folder, FileEntry.LEVEL_FILE).isFile()) {
			FileEntry.create(folder, worldName, seed, 0);
		}
	}

	public DataInputStream readLevel() throws IOException {
		return open(new File(folder, "level.dat"));
	}

	public DataOutputStream writeLevel() throws IOException {
		folder.mkdirs();
		return create(new File(folder, "level.dat"));
	}

	private File chunkFile(int dimension, int x, int z) {
		File dir = new File(folder, dimension == 0 ? "chunks" : "DIM" + dimension + "/chunks");
		return new File(dir, "c." + x + "." + z + ".dat");
	}

	// The saved chunk, or null when it was never saved.
	public Chunk loadChunk(World world, int dimension, int x, int z) {
		File file = chunkFile(dimension, x, z);
		if (!file.isFile()) {
			return null;
		}
		try (DataInputStream in = open(file)) {
			Chunk chunk = new Chunk(world, new byte[32768], x, z);
			in.readFully(chunk.blocks);
			in.readFully(chunk.metadata.data);
			in.readFully(chunk.skylightMap.data);
			in.readFully(chunk.blocklightMap.data);
			in.readFully(chunk.heightMap);
			chunk.isTerrainPopulated = in.readBoolean();
			ListTag tiles = (ListTag) Tag.readNamed(in);
			for (int i = 0; i < tiles.size(); i++) {
				CompoundTag tag = (CompoundTag) tiles.get(i);
				int bx = tag.getInt("x") & 15, by = tag.getInt("y"), bz = tag.getInt("z") & 15;
				// The tile entity's own readFromNBT is not called in this stub; the position comes
				// only from the tag's x, y and z, and slotsOf's slots are read.
				TileEntity tile = ((TileEntityProvider) Block.blocks[chunk.getBlockId(bx, by, bz)]).createTileEntity();
				slotsOf(tile).readSlots(tag.getList("Items"));
				chunk.setTileEntity(bx, by, bz, tile);
			}
			return chunk;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Only tile entities with slots, chests and furnaces, go into the file. A tile entity of any
	 * other kind is left out and is not there when loadChunk reads the chunk back.
	 */
	public void saveChunk(int dimension, Chunk chunk) throws IOException {
		File file = chunkFile(dimension, chunk.chunkX, chunk.chunkZ);
		file.getParentFile().mkdirs();
		try (DataOutputStream out = create(file)) {
			out.write(chunk.blocks);
			out.write(chunk.metadata.data);
			out.write(chunk.skylightMap.data);
			out.write(chunk.blocklightMap.data);
			out.write(chunk.heightMap);
			out.writeBoolean(chunk.isTerrainPopulated);
			ListTag tiles = new ListTag();
			for (Object tile : chunk.tileEntities.values()) {
				Anchor slots = slotsOf((TileEntity) tile);
				if (slots != null) {
					CompoundTag tag = new CompoundTag();
					((TileEntity) tile).writeToNBT(tag);
					tag.setTag("Items", slots.writeSlots());
					tiles.add(tag);
				}
			}
			Tag.writeNamed(tiles, "TileEntities", out);
		}
	}

	// The slots of a chest or a furnace, else null.
	private static Anchor slotsOf(TileEntity tile) {
		return tile instanceof DeviceBlock ? ((DeviceBlock) tile).slots : tile instanceof Block.ChestTile ? ((Block.ChestTile) tile).slots : null;
	}

	private static DataInputStream open(File file) throws IOException {
		return new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file))));
	}

	private static DataOutputStream create(File file) throws IOException {
		return new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(file))));
	}
}
