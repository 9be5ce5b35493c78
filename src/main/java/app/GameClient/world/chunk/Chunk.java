/*
 * Chunk holds one chunk's blocks in a flat byte array indexed x << 11 | z << 7 | y, so each column
 * has 128 entries, with nibble arrays for metadata, block light and sky light, and per-column
 * caches for height and precipitation height. Block writes go through setBlockIdWithMetadata or
 * setBlockId, which clear the precipitation cache, recompute the column height through
 * relightBlock, queue light updates on the world, flag the column for a later gap check and create
 * or refresh tile entities. updateSkylight later works through the flagged columns via
 * recheckGaps. Entities are kept in eight vertical slices of 16 blocks, and tile entities are
 * keyed by local ChunkPosition. onChunkLoad and onChunkUnload register and unregister both sets
 * with the world, and isModified feeds needsSaving.
 */
package app.GameClient.world.chunk;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.Entity;
import app.GameClient.internal.core.ChunkPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Chunk {
    /**
     * Indexed z << 4 | x, the same index as heightMap. getPrecipitationHeight builds it as i | j
     * << 4, which gives the same value.
     */
    public int[] precipitationHeightMap = new int[256];
    /**
     * Indexed x + z * 16. markSkylightColumn sets entries and recheckGaps clears them.
     */
    public boolean[] skylightColumnsToUpdate = new boolean[256];

    public byte[] blocks;
    public NibbleArray metadata;
    public NibbleArray blocklightMap;
    public NibbleArray skylightMap;
    /**
     * One byte per column: one above the topmost block with nonzero lightOpacity. It is always
     * read with & 0xff.
     */
    public byte[] heightMap;
    public boolean isTerrainPopulated = false;
    public boolean isModified;
    public final int chunkX;
    public final int chunkZ;
    /**
     * Eight slices, each covering 16 y values; slice indexes are clamped to 0..7 wherever they are
     * computed.
     */
    public List[] entityLists;
    public boolean neverSave;
    public boolean hasEntities;
    public boolean isChunkLoaded;
    public World worldObj;
    /**
     * Minimum of all 256 heightMap entries, kept up to date by relightBlock, generateHeightMap and
     * generateSkylightMap.
     */
    public int lowestBlockHeight;
    boolean isGapLightingUpdated;
    /**
     * Compared against getWorldTime() in needsSaving; both constructors start it at 0.
     */
    public long lastSaveTime;
    public Map tileEntities;
    public static boolean isLit;

    /**
     * The three nibble arrays are sized to match the block array. The -999 fill marks every column
     * of precipitationHeightMap as not yet computed.
     */
    public Chunk(World worldobj, byte abyte[], int i, int j)
    {
        tileEntities = new HashMap();
        hasEntities = false;
        lastSaveTime = 0L;
        isGapLightingUpdated = false;
        worldObj = worldobj;
        blocks = abyte;
        metadata = new NibbleArray(abyte.length, 7);
        skylightMap = new NibbleArray(abyte.length, 7);
        blocklightMap = new NibbleArray(abyte.length, 7);
        heightMap = new byte[256];
        chunkX = i;
        chunkZ = j;
        entityLists = new List[8];
        for(int k = 0; k < entityLists.length; k++)
            entityLists[k] = new ArrayList();
        Arrays.fill(precipitationHeightMap, -999);
    }

    /**
     * Unlike the other constructor, this one leaves blocks and the three nibble arrays null, so
     * they must be assigned before any block, light or metadata method is called.
     */
    public Chunk(World worldobj, int i, int j)
    {
        tileEntities = new HashMap();
        hasEntities = false;
        lastSaveTime = 0L;
        isGapLightingUpdated = false;
        worldObj = worldobj;
        chunkX = i;
        chunkZ = j;
        heightMap = new byte[256];
        entityLists = new List[8];
        for(int k = 0; k < entityLists.length; k++)
            entityLists[k] = new ArrayList();
        Arrays.fill(precipitationHeightMap, -999);
    }

    /**
     * Compares chunk coordinates, not block coordinates.
     */
    public boolean isAtLocation(int i, int j)
    {
        return i == chunkX && j == chunkZ;
    }

    public void ColorSource()
    {
    }

    public boolean setBlockIdWithMetadata(int i, int j, int k, int l, int i1)
    {
        // byte0 is the id narrowed to a byte and is what gets stored and used for the lightOpacity
        // lookup, while l itself indexes Block.blocks below.
        byte byte0 = (byte)l;
        // Column index, e.g. x = 3, z = 2 gives 2 << 4 | 3 = 35.
        int j1 = k << 4 | i;
        // precipitationHeightMap caches one value per column, and -999 means it has not been computed. Setting a
        // block at or above one below the cached value clears that cache entry.
        if(j >= precipitationHeightMap[j1] - 1)
            precipitationHeightMap[j1] = -999;
        // Column heights are stored as unsigned bytes at z << 4 | x, with the same index used by
        // precipitationHeightMap.
        int k1 = heightMap[k << 4 | i] & 0xff;
        // Block index, e.g. x = 1, z = 2, y = 64 gives 2048 + 256 + 64 = 2368. The old id is read
        // before anything is written.
        int l1 = blocks[i << 11 | k << 7 | j] & 0xff;
        // Nothing changes when both id and metadata already match. In that case isModified stays
        // untouched and the method returns false.
        if(l1 == l && metadata.get(i, j, k) == i1)
            return false;
        // World coordinates of the column, e.g. chunkX = -2 and i = 5 give -32 + 5 = -27.
        int i2 = chunkX * 16 + i;
        int j2 = chunkZ * 16 + k;
        // The new id is stored before the old block's onBlockRemoval hook runs, so the hook already sees
        // the replacement.
        blocks[i << 11 | k << 7 | j] = (byte) (byte0 & 0xff);
        if(l1 != 0 && !worldObj.isClientSide)
            Block.blocks[l1].onBlockRemoval(worldObj, i2, j, j2);
        metadata.set(i, j, k, i1);
        if(!worldObj.provider.hasNoSky)
        {
            // A block with a nonzero lightOpacity value placed at or above the height raises
            // the column, so the scan starts from j+1. Clearing the topmost such block (j ==
            // height-1) lowers it, so the scan starts from j.
            if(Block.lightOpacity[byte0 & 0xff] != 0)
            {
                if(j >= k1)
                    relightBlock(i, j + 1, k);
            } else
            if(j == k1 - 1)
                relightBlock(i, j, k);
            // The update box has equal min and max corners, so only this one block is queued.
            worldObj.scheduleLightUpdate(LightType.Sky, i2, j, j2, i2, j, j2);
        }
        worldObj.scheduleLightUpdate(LightType.Block, i2, j, j2, i2, j, j2);
        // Flags the column so the next updateSkylight call rechecks it against its neighbours.
        markSkylightColumn(i, k);
        metadata.set(i, j, k, i1);
        if(l != 0)
        {
            if(!worldObj.isClientSide)
                Block.blocks[l].onBlockAdded(worldObj, i2, j, j2);
            if(Block.blocks[l] instanceof TileEntityProvider)
            {
                // getTileEntity may already create and register an entry when Block.hasTileEntity
                // is set; the explicit creation below runs only if it still returns null.
                TileEntity tileentity = getTileEntity(i, j, k);
                if(tileentity == null)
                {
                    tileentity = ((TileEntityProvider)Block.blocks[l]).createTileEntity();
                    worldObj.addTileEntity(i2, j, j2, tileentity);
                }
                if(tileentity != null)
                    tileentity.updateContainingBlockInfo();
            }
        } else
        if(l1 > 0 && (Block.blocks[l1] instanceof TileEntityProvider))
        {
            TileEntity tileentity1 = getTileEntity(i, j, k);
            if(tileentity1 != null)
                tileentity1.updateContainingBlockInfo();
        }
        isModified = true;
        return true;
    }

    /**
     * Same as the five-argument form, with these differences: metadata is reset to 0, the old
     * block's hook also runs when isClientSide is set, and both light types are updated whatever
     * provider.hasNoSky says.
     */
    public boolean setBlockId(int i, int j, int k, int l)
    {
        byte byte0 = (byte)l;
        int i1 = k << 4 | i;
        if(j >= precipitationHeightMap[i1] - 1)
            precipitationHeightMap[i1] = -999;
        int j1 = heightMap[k << 4 | i] & 0xff;
        int k1 = blocks[i << 11 | k << 7 | j] & 0xff;
        // Only ids are compared, so writing the same id returns false and leaves the old metadata
        // in place.
        if(k1 == l)
            return false;
        int l1 = chunkX * 16 + i;
        int i2 = chunkZ * 16 + k;
        blocks[i << 11 | k << 7 | j] = (byte) (byte0 & 0xff);
        if(k1 != 0)
            Block.blocks[k1].onBlockRemoval(worldObj, l1, j, i2);
        // Metadata is cleared before the column is relit, whichever block was there before.
        metadata.set(i, j, k, 0);
        if(Block.lightOpacity[byte0 & 0xff] != 0)
        {
            if(j >= j1)
                relightBlock(i, j + 1, k);
        } else
        if(j == j1 - 1)
            relightBlock(i, j, k);
        worldObj.scheduleLightUpdate(LightType.Sky, l1, j, i2, l1, j, i2);
        worldObj.scheduleLightUpdate(LightType.Block, l1, j, i2, l1, j, i2);
        markSkylightColumn(i, k);
        if(l != 0)
        {
            if(!worldObj.isClientSide)
                Block.blocks[l].onBlockAdded(worldObj, l1, j, i2);
            if(l > 0 && (Block.blocks[l] instanceof TileEntityProvider))
            {
                TileEntity tileentity = getTileEntity(i, j, k);
                if(tileentity == null)
                {
                    tileentity = ((TileEntityProvider)Block.blocks[l]).createTileEntity();
                    worldObj.addTileEntity(l1, j, i2, tileentity);
                }
                if(tileentity != null)
                    tileentity.updateContainingBlockInfo();
            }
        } else
        if(k1 > 0 && (Block.blocks[k1] instanceof TileEntityProvider))
        {
            TileEntity tileentity1 = getTileEntity(i, j, k);
            if(tileentity1 != null)
                tileentity1.updateContainingBlockInfo();
        }
        isModified = true;
        return true;
    }

    // Block ids are stored as x << 11 | z << 7 | y
    public int getBlockId(int i, int j, int k)
    {
        return blocks[i << 11 | k << 7 | j] & 0xff;
    }

    /**
     * Returns 0..255 because of the mask; x and z are local column coordinates.
     */
    public int getHeightValue(int i, int j)
    {
        return heightMap[j << 4 | i] & 0xff;
    }

    /**
     * This is max(sky - l, block light); sky 15, l = 11, block 6 gives 6. Any positive sky light
     * sets the static isLit, which is shared by all chunks.
     */
    public int getBlockLightValue(int i, int j, int k, int l)
    {
        int i1 = skylightMap.get(i, j, k);
        if(i1 > 0)
            isLit = true;
        // This can go negative, e.g. sky 3 and l = 11 give -8; block light 0 then wins and 0 is
        // returned.
        i1 -= l;
        int j1 = blocklightMap.get(i, j, k);
        if(j1 > i1)
            i1 = j1;
        return i1;
    }

    /**
     * Any LightType other than Sky or Block reads as 0.
     */
    public int getSavedLightValue(LightType enumskyblock, int i, int j, int k)
    {
        if(enumskyblock == LightType.Sky)
            return skylightMap.get(i, j, k);
        if(enumskyblock == LightType.Block)
            return blocklightMap.get(i, j, k);
        else
            return 0;
    }

    public void setLightValue(LightType enumskyblock, int i, int j, int k, int l)
    {
        // isModified is set even when the type matches neither branch and nothing is written.
        isModified = true;
        if(enumskyblock == LightType.Sky)
        {
            skylightMap.set(i, j, k, l);
            return;
        }
        if(enumskyblock == LightType.Block)
        {
            blocklightMap.set(i, j, k, l);
            return;
        } else
        {
            return;
        }
    }

    /**
     * i and k are local column coordinates; j is the height from which the downward scan may start
     * if it lies above the stored height.
     */
    private void relightBlock(int i, int j, int k)
    {
        int l = heightMap[k << 4 | i] & 0xff;
        int i1 = l;
        if(j > l)
            i1 = j;
        // Scans down from the higher of the old height and j to the first block whose
        // Block.lightOpacity value is nonzero. The height ends one above that block, so a
        // column whose topmost such block is at y=63 gets height 64, and an empty column gets 0.
        for(; i1 > 0 && Block.lightOpacity[blocks[(i << 11 | k << 7) + i1 - 1] & 0xff] == 0; i1--);
        if(i1 != l)
        {
            // The world is told the new and old heights before heightMap is overwritten.
            worldObj.heightChanged(i, k, i1, l);
            heightMap[k << 4 | i] = (byte)i1;
            // lowestBlockHeight is the lowest height over all 256 columns. A lower column can simply
            // replace it. A raised column may have been the minimum, so all columns are rescanned.
            if(i1 < lowestBlockHeight)
            {
                lowestBlockHeight = i1;
            } else
            {
                int j1 = 127;
                for(int k1 = 0; k1 < 16; k1++)
                {
                    for(int l1 = 0; l1 < 16; l1++)
                        if((heightMap[l1 << 4 | k1] & 0xff) < j1)
                            j1 = heightMap[l1 << 4 | k1] & 0xff;

                }

                lowestBlockHeight = j1;
            }
            int i2 = chunkX * 16 + i;
            int l2 = chunkZ * 16 + k;
            // The span between the two heights is set flat first: when the height drops from 70 to
            // 64, y 64..69 get 15; when it rises, the newly covered span gets 0.
            if(i1 < l)
            {
                for(int j2 = i1; j2 < l; j2++)
                    skylightMap.set(i, j2, k, 15);

            } else
            {
                for(int k2 = l; k2 < i1; k2++)
                    skylightMap.set(i, k2, k, 0);

            }
            // Below the new height, sky light drops by each block's lightOpacity value, and by
            // at least 1 per block, until it reaches 0. With values 0, 0, 3 going down, the light
            // is 14, 13, 10.
            int l3 = 15;
            // This loop reuses i1, counting it down from the new height, after the new height has
            // already been stored.
            for(; i1 > 0 && l3 > 0; i1--)
            {
                int j5 = Block.lightOpacity[getBlockId(i, i1 - 1, k)];
                if(j5 == 0)
                    j5 = 1;
                l3 -= j5;
                if(l3 < 0)
                    l3 = 0;
                skylightMap.set(i, i1 - 1, k, l3);
            }
            // Reads back the stored height; k5 and i6 become the lower and upper of the new and
            // old heights, the y span whose sky light may have changed.
            int i5 = heightMap[k << 4 | i];
            int k5 = l;
            int i6 = i5;
            if(i5 < l)
            {
                k5 = i5;
                i6 = l;
            }
            // The four horizontal neighbour columns and this column are all queued for that span,
            // in world coordinates, so neighbours in adjacent chunks are included.
            updateSkylightSpan(i2 - 1, l2, k5, i6);
            updateSkylightSpan(i2 + 1, l2, k5, i6);
            updateSkylightSpan(i2, l2 - 1, k5, i6);
            updateSkylightSpan(i2, l2 + 1, k5, i6);
            updateSkylightSpan(i2, l2, k5, i6);
            isModified = true;
        }
    }

    /**
     * i and j are world column coordinates; k is the inclusive lower y and l the exclusive upper
     * y, so nothing happens when l <= k.
     */
    private void updateSkylightSpan(int i, int j, int k, int l)
    {
        if(l > k)
        {
            World world = worldObj;
            // Nothing is queued and isModified stays unchanged unless world.chunksLoadedAround accepts the
            // column.
            if(world.chunksLoadedAround(i, 64, j, 16))
            {
                for(int i1 = k; i1 < l; i1++)
                    worldObj.updateLight(LightType.Sky, i, i1, j);

                isModified = true;
            }
        }
    }

    private void markSkylightColumn(int i, int j)
    {
        skylightColumnsToUpdate[i + j * 16] = true;
    }

    private void recheckGaps()
    {
        World world = worldObj;
        // When the area around the chunk centre is not loaded, nothing runs and every flag stays
        // set for a later call.
        boolean flag = world.chunksLoadedAround(chunkX * 16 + 8, 64, chunkZ * 16 + 8, 16);
        if(flag)
        {
            for(int i = 0; i < 16; i++)
            {
                for(int j = 0; j < 16; j++)
                    if(skylightColumnsToUpdate[i + j * 16])
                    {
                        skylightColumnsToUpdate[i + j * 16] = false;
                        int k = getHeightValue(i, j);
                        int l = chunkX * 16 + i;
                        int j1 = chunkZ * 16 + j;
                        int l1 = world.getHeightValue(l - 1, j1);
                        int j2 = world.getHeightValue(l + 1, j1);
                        int l2 = world.getHeightValue(l, j1 - 1);
                        int j3 = world.getHeightValue(l, j1 + 1);
                        // l3 becomes the lowest of the four neighbouring column heights.
                        int l3 = l1;
                        if(j2 < l3)
                            l3 = j2;
                        if(l2 < l3)
                            l3 = l2;
                        if(j3 < l3)
                            l3 = j3;
                        isGapLightingUpdated = true;
                        // This column is updated over the span between its own height and that
                        // lowest neighbour height.
                        checkSkylightNeighborHeight(l, j1, l3);
                        isGapLightingUpdated = true;
                        // Each neighbour is then updated over the span between its height and this
                        // column's height k.
                        checkSkylightNeighborHeight(l - 1, j1, k);
                        checkSkylightNeighborHeight(l + 1, j1, k);
                        checkSkylightNeighborHeight(l, j1 - 1, k);
                        checkSkylightNeighborHeight(l, j1 + 1, k);
                    }

            }

        }
    }

    /**
     * The span runs from the lower height up to and including the higher one, e.g. column height
     * 60 and k = 64 queue y 60..64 (upper bound 65). Equal heights queue nothing.
     */
    private void checkSkylightNeighborHeight(int i, int j, int k)
    {
        int l = worldObj.getHeightValue(i, j);
        if(l > k)
            updateSkylightSpan(i, j, k, l + 1);
        else
        if(l < k)
            updateSkylightSpan(i, j, l, k + 1);
    }

    /**
     * The new metadata is also copied into the tile entity's blockMetadata field.
     */
    public void setBlockMetadata(int i, int j, int k, int l)
    {
        // isModified and the metadata write happen even when the value does not change.
        isModified = true;
        metadata.set(i, j, k, l);
        int i1 = getBlockId(i, j, k);
        if(i1 > 0 && (Block.blocks[i1] instanceof TileEntityProvider))
        {
            TileEntity tileentity = getTileEntity(i, j, k);
            if(tileentity != null)
            {
                tileentity.updateContainingBlockInfo();
                tileentity.blockMetadata = l;
            }
        }
    }

    public int getBlockMetadata(int i, int j, int k)
    {
        return metadata.get(i, j, k);
    }

    /**
     * Recomputes heights and lowestBlockHeight only. Sky light is not touched.
     */
    public void generateHeightMap()
    {
        int minHeight = 127;
        for(int i = 0; i < 16; i++)
        {
            for(int j = 0; j < 16; j++)
            {
                int k = 127;
                int l = i << 11 | j << 7;
                // Scanning starts at k = 127 and tests the block below k, so y = 127 is never
                // examined and heights stay within 0..127.
                for(; k > 0 && Block.lightOpacity[blocks[(l + k) - 1] & 0xff] == 0; k--);
                heightMap[j << 4 | i] = (byte)k;
                if(k < minHeight)
                    minHeight = k;
            }

        }

        lowestBlockHeight = minHeight;
        isModified = true;
    }

    /**
     * Recomputes heights like generateHeightMap and, where the provider has sky, fills sky light
     * down each column.
     */
    public void generateSkylightMap()
    {
        World world = worldObj;
        int minHeight = 127;
        for(int i = 0; i < 16; i++)
        {
            for(int j = 0; j < 16; j++)
            {
                int k = 127;
                int l = i << 11 | j << 7;
                for(; k > 0 && Block.lightOpacity[blocks[(l + k) - 1] & 0xff] == 0; k--);
                heightMap[j << 4 | i] = (byte)k;
                if(k < minHeight)
                    minHeight = k;
                if(!world.provider.hasNoSky)
                {
                    int k1 = 15;
                    int j2;
                    for(j2 = 127; j2 > 0 && k1 > 0; j2--)
                    {
                        // Light starts at 15 and drops by each block's own lightOpacity from y =
                        // 127 down, with the reduced value stored at that block. Transparent
                        // blocks keep 15, and an opacity-3 block stores 12.
                        k1 -= Block.lightOpacity[blocks[l + j2] & 0xff];
                        // Only positive values are written, so entries where light reaches 0, and
                        // y = 0, keep whatever they held before.
                        if(k1 > 0)
                            skylightMap.set(i, j2, j, k1);
                    }

                }
            }

        }

        lowestBlockHeight = minHeight;
        // All 256 columns are flagged so the next updateSkylight rechecks every edge against
        // neighbours.
        for(int l1 = 0; l1 < 16; l1++)
        {
            for(int i2 = 0; i2 < 16; i2++)
                markSkylightColumn(l1, i2);

        }

        isModified = true;
    }

    public void stepSize()
    {
    }

    public void setChunkModified()
    {
        isModified = true;
    }

    public void addEntity(Entity entity)
    {
        hasEntities = true;
        // The entity's column chunk is floor(pos / 16); a mismatch only prints a message and a
        // stack trace, and the entity is still added here.
        int i = MathHelper.floor(entity.posX / 16D);
        int j = MathHelper.floor(entity.posZ / 16D);
        if(i != chunkX || j != chunkZ)
        {
            System.out.println("Wrong location! " + entity);
            Thread.dumpStack();
        }
        // Slice is floor(y / 16) clamped to 0..7, e.g. y = -5 gives 0 and y = 200 gives 12,
        // clamped to 7.
        int k = MathHelper.floor(entity.posY / 16D);
        if(k < 0)
            k = 0;
        if(k >= entityLists.length)
            k = entityLists.length - 1;
        // The recorded chunkY is what removeEntity later uses to find the slice.
        entity.addedToChunk = true;
        entity.chunkX = chunkX;
        entity.chunkY = k;
        entity.chunkZ = chunkZ;
        entityLists[k].add(entity);
    }

    public void removeEntity(Entity entity)
    {
        removeEntityAtIndex(entity, entity.chunkY);
    }

    /**
     * The index is clamped like addEntity's; if the entity is not in that slice, nothing is
     * removed.
     */
    public void removeEntityAtIndex(Entity entity, int i)
    {
        if(i < 0)
            i = 0;
        if(i >= entityLists.length)
            i = entityLists.length - 1;
        entityLists[i].remove(entity);
    }

    /**
     * True at or above the column height, i.e. above the topmost block with nonzero lightOpacity.
     */
    public boolean canBlockSeeTheSky(int i, int j, int k)
    {
        return j >= (heightMap[k << 4 | i] & 0xff);
    }

    /**
     * A missing entry is created only when Block.hasTileEntity[id] is true. The map is read again
     * afterwards, so null is returned unless the world call stored the entry here. Entries whose
     * isInvalid() is true are dropped and reported as null.
     */
    public TileEntity getTileEntity(int i, int j, int k)
    {
        ChunkPosition chunkposition = new ChunkPosition(i, j, k);
        TileEntity tileentity = (TileEntity)tileEntities.get(chunkposition);
        if(tileentity == null)
        {
            int l = getBlockId(i, j, k);
            // This check comes before the cast to TileEntityProvider below, so only ids flagged in
            // Block.hasTileEntity reach it.
            if(!Block.hasTileEntity[l])
                return null;
            if(tileentity == null)
            {
                tileentity = ((TileEntityProvider)Block.blocks[l]).createTileEntity();
                worldObj.addTileEntity(chunkX * 16 + i, j, chunkZ * 16 + k, tileentity);
            }
            tileentity = (TileEntity)tileEntities.get(chunkposition);
        }
        if(tileentity != null && tileentity.isInvalid())
        {
            tileEntities.remove(chunkposition);
            return null;
        } else
        {
            return tileentity;
        }
    }

    public void addTileEntity(TileEntity tileentity)
    {
        // World coordinates stored on the tile entity are turned into local ones by subtracting
        // the chunk origin.
        setTileEntity(tileentity.xCoord - chunkX * 16, tileentity.yCoord, tileentity.zCoord - chunkZ * 16, tileentity);
        if(isChunkLoaded)
            worldObj.loadedTileEntities.add(tileentity);
    }

    public void setTileEntity(int i, int j, int k, TileEntity tileentity)
    {
        ChunkPosition chunkposition = new ChunkPosition(i, j, k);
        // World and world coordinates are assigned before the check, so they change even when the
        // entity is not stored.
        tileentity.world = worldObj;
        tileentity.xCoord = chunkX * 16 + i;
        tileentity.yCoord = j;
        tileentity.zCoord = chunkZ * 16 + k;
        if(getBlockId(i, j, k) != 0 && (Block.blocks[getBlockId(i, j, k)] instanceof TileEntityProvider))
        {
            tileentity.validate();
            // put replaces any entry already at the same local position.
            tileEntities.put(chunkposition, tileentity);
        } else
        {
            System.out.println("Attempted to place a tile entity where there was no entity tile!");
        }
    }

    public void removeTileEntity(int i, int j, int k)
    {
        ChunkPosition chunkposition = new ChunkPosition(i, j, k);
        // Removal happens only while isChunkLoaded is set, which onChunkLoad() sets and onChunkUnload()
        // clears.
        if(isChunkLoaded)
        {
            TileEntity tileentity = (TileEntity)tileEntities.remove(chunkposition);
            if(tileentity != null)
                tileentity.invalidate();
        }
    }

    public void onChunkLoad()
    {
        isChunkLoaded = true;
        // Tile entities and each entity slice are handed to the world; isChunkLoaded also enables
        // removeTileEntity.
        worldObj.addTileEntities(tileEntities.values());
        for(int i = 0; i < entityLists.length; i++)
            worldObj.addChunkEntities(entityLists[i]);

    }

    public void onChunkUnload()
    {
        isChunkLoaded = false;
        TileEntity tileentity;
        // worldObj.removeTileEntity runs in the loop's update clause, once per value just read; an
        // empty map does nothing.
        for(Iterator iterator = tileEntities.values().iterator(); iterator.hasNext(); worldObj.removeTileEntity(tileentity))
            tileentity = (TileEntity)iterator.next();
        for(int i = 0; i < entityLists.length; i++)
            worldObj.removeChunkEntities(entityLists[i]);

    }

    public void getEntitiesWithinAABBForEntity(Entity entity, BoundingBox boundingbox, List list)
    {
        // The slice range is widened by 2 blocks each way, e.g. minY 30 and maxY 33 give slices
        // floor(28/16) = 1 to floor(35/16) = 2.
        int i = MathHelper.floor((boundingbox.minY - 2D) / 16D);
        int j = MathHelper.floor((boundingbox.maxY + 2D) / 16D);
        if(i < 0)
            i = 0;
        // Only the top is clamped for j; a box starting high enough, e.g. minY 200, gives i = 12 >
        // 7 and no slice is scanned.
        if(j >= entityLists.length)
            j = entityLists.length - 1;
        for(int k = i; k <= j; k++)
        {
            List list1 = entityLists[k];
            for(int l = 0; l < list1.size(); l++)
            {
                Entity entity1 = (Entity)list1.get(l);
                // Matches are appended to the caller's list, which is not cleared; the given
                // entity itself is skipped.
                if(entity1 != entity && entity1.boundingBox.intersects(boundingbox))
                    list.add(entity1);
            }

        }

    }

    /**
     * Same slice selection as getEntitiesWithinAABBForEntity, but filtered by class, with
     * subclasses matching, and no entity excluded.
     */
    public void getEntitiesOfTypeWithinAABB(Class oclass, BoundingBox boundingbox, List list)
    {
        int i = MathHelper.floor((boundingbox.minY - 2D) / 16D);
        int j = MathHelper.floor((boundingbox.maxY + 2D) / 16D);
        if(i < 0)
            i = 0;
        if(j >= entityLists.length)
            j = entityLists.length - 1;
        for(int k = i; k <= j; k++)
        {
            List list1 = entityLists[k];
            for(int l = 0; l < list1.size(); l++)
            {
                Entity entity = (Entity)list1.get(l);
                if(oclass.isAssignableFrom(entity.getClass()) && entity.boundingBox.intersects(boundingbox))
                    list.add(entity);
            }

        }

    }

    /**
     * neverSave blocks this outright. With flag true, it is enough that getWorldTime() differs
     * from the stored lastSaveTime. With flag false, at least 600 must have passed on getWorldTime().
     * Otherwise isModified decides.
     */
    public boolean needsSaving(boolean flag)
    {
        if(neverSave)
            return false;
        if(flag)
        {
            // Both time rules apply only when hasEntities is set. E.g. with flag false and
            // lastSaveTime 1000, time 1599 does not qualify but 1600 does.
            if(hasEntities && worldObj.getWorldTime() != lastSaveTime)
                return true;
        } else
        if(hasEntities && worldObj.getWorldTime() >= lastSaveTime + 600L)
            return true;
        return isModified;
    }

    // Reads block ids, then metadata, block light and sky light for the given region; returns the new offset
    public int setChunkData(byte abyte0[], int i, int j, int k, int l, int i1, int j1, int k1)
    {
        int l1 = i;
        do
        {
            if(l1 >= l)
                break;
            for(int i2 = k; i2 < j1; i2++)
            {
                int j2 = l1 << 11 | i2 << 7 | j;
                int k2 = i1 - j;
                // Each column copies i1 - j bytes; the nibble copies below take half that, at the
                // block index shifted right by one.
                System.arraycopy(abyte0, k1, blocks, j2, k2);
                k1 += k2;
            }

            l1++;
        } while(true);
        // Heights are rebuilt from the newly copied ids before the light data is copied; the
        // copied sky light is used as is, with no relighting.
        generateHeightMap();
        l1 = i;
        do
        {
            if(l1 >= l)
                break;
            for(int k3 = k; k3 < j1; k3++)
            {
                int i3 = (l1 << 11 | k3 << 7 | j) >> 1;
                int l3 = (i1 - j) / 2;
                System.arraycopy(abyte0, k1, metadata.data, i3, l3);
                k1 += l3;
            }

            l1++;
        } while(true);
        l1 = i;
        do
        {
            if(l1 >= l)
                break;
            for(int j3 = k; j3 < j1; j3++)
            {
                int i4 = (l1 << 11 | j3 << 7 | j) >> 1;
                int j4 = (i1 - j) / 2;
                System.arraycopy(abyte0, k1, blocklightMap.data, i4, j4);
                k1 += j4;
            }

            l1++;
        } while(true);
        l1 = i;
        do
        {
            if(l1 >= l)
                break;
            for(int k4 = k; k4 < j1; k4++)
            {
                int l4 = (l1 << 11 | k4 << 7 | j) >> 1;
                int k5 = (i1 - j) / 2;
                System.arraycopy(abyte0, k1, skylightMap.data, l4, k5);
                k1 += k5;
            }

            l1++;
        } while(true);
        // Every tile entity is refreshed so it picks up the newly loaded block data.
        for(Iterator iterator = tileEntities.values().iterator(); iterator.hasNext(); ((TileEntity)iterator.next()).updateContainingBlockInfo());
        return k1;
    }

    public Random getRandomWithSeed(long l)
    {
        // The chunkX and chunkZ products are computed in int and can wrap before widening
        // to long. Changing this arithmetic changes every sequence produced for existing seeds.
        return new Random((((worldObj.getSeed() + (long)(chunkX * chunkX * 0x4c1906)) + (long)(chunkX * 0x5ac0db)) + (long)(chunkZ * chunkZ) * 0x4307a7L + (long)(chunkZ * 0x5f24f)) ^ l);
    }

    public boolean isEmpty()
    {
        // Always false for this class.
        return false;
    }

    public void removeUnknownBlocks()
    {
        BlockIdFilter.filter(blocks);
    }

    public void populateChunk(ChunkSource iblockaccess, ChunkSource iblockaccess1, int i, int j)
    {
        // i and j are chunk coordinates. Each check populates one chunk of a 2x2 group containing
        // (i, j), the one at its lower x and z, when that chunk is unpopulated and the chunk
        // source reports the other chunks tested as existing. This first check covers this chunk
        // with its +x, +z and diagonal neighbours.
        if(!isTerrainPopulated && iblockaccess.chunkExists(i + 1, j + 1) && iblockaccess.chunkExists(i, j + 1) && iblockaccess.chunkExists(i + 1, j))
            iblockaccess.populateChunk(iblockaccess1, i, j);
        // The same test for the chunk at (i - 1, j), populating it through the chunk source.
        if(iblockaccess.chunkExists(i - 1, j) && !iblockaccess.getChunk(i - 1, j).isTerrainPopulated && iblockaccess.chunkExists(i - 1, j + 1) && iblockaccess.chunkExists(i, j + 1) && iblockaccess.chunkExists(i - 1, j + 1))
            iblockaccess.populateChunk(iblockaccess1, i - 1, j);
        // The same test for the chunk at (i, j - 1).
        if(iblockaccess.chunkExists(i, j - 1) && !iblockaccess.getChunk(i, j - 1).isTerrainPopulated && iblockaccess.chunkExists(i + 1, j - 1) && iblockaccess.chunkExists(i + 1, j - 1) && iblockaccess.chunkExists(i + 1, j))
            iblockaccess.populateChunk(iblockaccess1, i, j - 1);
        // The same test for the chunk at (i - 1, j - 1), the diagonal neighbour.
        if(iblockaccess.chunkExists(i - 1, j - 1) && !iblockaccess.getChunk(i - 1, j - 1).isTerrainPopulated && iblockaccess.chunkExists(i, j - 1) && iblockaccess.chunkExists(i - 1, j))
            iblockaccess.populateChunk(iblockaccess1, i - 1, j - 1);
    }

    /**
     * This returns one above the highest block whose material passes isSolid() or isLiquid(),
     * or -1 if none is found. y = 0 is never tested.
     */
    public int getPrecipitationHeight(int i, int j)
    {
        int k = i | j << 4;
        // A cached -1, meaning no solid or liquid block was found, is kept and returned without
        // rescanning; only -999 triggers a scan.
        int l = precipitationHeightMap[k];
        if(l == -999)
        {
            int i1 = 127;
            int j1 = -1;
            while(i1 > 0 && j1 == -1)
            {
                int k1 = getBlockId(i, i1, j);
                // Id 0 is treated as air without touching Block.blocks.
                Material material = k1 == 0 ? Material.air : Block.blocks[k1].material;
                if(material.isSolid() || material.isLiquid())
                    j1 = i1 + 1;
                else
                    i1--;
            }
            l = j1;
            // The cached entry stays until a block write at or above one below it resets it to
            // -999.
            precipitationHeightMap[k] = j1;
        }
        return l;
    }

    public void updateSkylight()
    {
        // recheckGaps is reached only through this method, so flagged columns wait until it is
        // called.
        recheckGaps();
    }

}
