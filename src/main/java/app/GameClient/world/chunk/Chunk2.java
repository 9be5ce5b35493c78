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

public class Chunk2 {
    public int[] motionX = new int[256];
    public boolean[] stepSize = new boolean[256];

    public byte[] bounceCount;
    public NibbleArray BlockGetter;
    public NibbleArray yawOffset;
    public NibbleArray rainIntensity;
    public byte[] rainAlphas;
    public boolean velocityZ = false;
    public boolean canvas;
    public final int chunkX;
    public final int GuiController;
    public List[] velocityY;
    public boolean TextRenderer;
    public boolean hasFocusLost;
    public boolean rainHeight;
    public World ridingEntity;
    public int stepDistance;
    boolean Vec3;
    public long GameClient;
    public Map ParticleManager;
    public static boolean ColorSource;

    /**
     * The three nibble arrays are sized to match the block array. The -999 fill marks every column
     * of motionX as not yet computed.
     */
    public Chunk2(World worldobj, byte abyte[], int i, int j)
    {
        ParticleManager = new HashMap();
        hasFocusLost = false;
        GameClient = 0L;
        Vec3 = false;
        ridingEntity = worldobj;
        bounceCount = abyte;
        BlockGetter = new NibbleArray(abyte.length, 7);
        rainIntensity = new NibbleArray(abyte.length, 7);
        yawOffset = new NibbleArray(abyte.length, 7);
        rainAlphas = new byte[256];
        chunkX = i;
        GuiController = j;
        velocityY = new List[8];
        for(int k = 0; k < velocityY.length; k++)
            velocityY[k] = new ArrayList();
        Arrays.fill(motionX, -999);
    }

    /**
     * This form leaves the block and light arrays unset. Methods that read them need them assigned
     * first.
     */
    public Chunk2(World worldobj, int i, int j)
    {
        ParticleManager = new HashMap();
        hasFocusLost = false;
        GameClient = 0L;
        Vec3 = false;
        ridingEntity = worldobj;
        chunkX = i;
        GuiController = j;
        rainAlphas = new byte[256];
        velocityY = new List[8];
        for(int k = 0; k < velocityY.length; k++)
            velocityY[k] = new ArrayList();
        Arrays.fill(motionX, -999);
    }

    public boolean ColorSource(int i, int j)
    {
        return i == chunkX && j == GuiController;
    }

    public void ColorSource()
    {
    }

    public boolean ColorSource(int i, int j, int k, int l, int i1)
    {
        byte byte0 = (byte)l;
        int j1 = k << 4 | i;
        // motionX caches one value per column, and -999 means it has not been computed. Setting a
        // block at or above one below the cached value clears that cache entry.
        if(j >= motionX[j1] - 1)
            motionX[j1] = -999;
        // Column heights are stored as unsigned bytes at z << 4 | x, with the same index used by
        // motionX.
        int k1 = rainAlphas[k << 4 | i] & 0xff;
        int l1 = bounceCount[i << 11 | k << 7 | j] & 0xff;
        // Nothing changes when both id and metadata already match. In that case canvas stays
        // untouched and the method returns false.
        if(l1 == l && BlockGetter.ColorSource(i, j, k) == i1)
            return false;
        int i2 = chunkX * 16 + i;
        int j2 = GuiController * 16 + k;
        // The new id is stored before the old block's stepSize hook runs, so the hook already sees
        // the replacement.
        bounceCount[i << 11 | k << 7 | j] = (byte) (byte0 & 0xff);
        if(l1 != 0 && !ridingEntity.isClientSide)
            Block.blocks[l1].onBlockRemoval(ridingEntity, i2, j, j2);
        BlockGetter.ColorSource(i, j, k, i1);
        if(!ridingEntity.provider.rainHeight)
        {
            // A block with a nonzero ParticleManager value placed at or above the height raises
            // the column, so the scan starts from j+1. Clearing the topmost such block (j ==
            // height-1) lowers it, so the scan starts from j.
            if(Block.lightOpacity[byte0 & 0xff] != 0)
            {
                if(j >= k1)
                    BlockGetter(i, j + 1, k);
            } else
            if(j == k1 - 1)
                BlockGetter(i, j, k);
            ridingEntity.scheduleLightUpdate(LightType.Sky, i2, j, j2, i2, j, j2);
        }
        ridingEntity.scheduleLightUpdate(LightType.Block, i2, j, j2, i2, j, j2);
        stepSize(i, k);
        BlockGetter.ColorSource(i, j, k, i1);
        if(l != 0)
        {
            if(!ridingEntity.isClientSide)
                Block.blocks[l].onBlockAdded(ridingEntity, i2, j, j2);
            if(Block.blocks[l] instanceof TileEntityProvider)
            {
                TileEntity tileentity = stepSize(i, j, k);
                if(tileentity == null)
                {
                    tileentity = ((TileEntityProvider)Block.blocks[l]).createTileEntity();
                    ridingEntity.addTileEntity(i2, j, j2, tileentity);
                }
                if(tileentity != null)
                    tileentity.BlockGetter();
            }
        } else
        if(l1 > 0 && (Block.blocks[l1] instanceof TileEntityProvider))
        {
            TileEntity tileentity1 = stepSize(i, j, k);
            if(tileentity1 != null)
                tileentity1.BlockGetter();
        }
        canvas = true;
        return true;
    }

    /**
     * Same as the five-argument form, with these differences: metadata is reset to 0, the old
     * block's hook also runs when isRemote is set, and both light types are updated whatever
     * provider.rainHeight says.
     */
    public boolean ColorSource(int i, int j, int k, int l)
    {
        byte byte0 = (byte)l;
        int i1 = k << 4 | i;
        if(j >= motionX[i1] - 1)
            motionX[i1] = -999;
        int j1 = rainAlphas[k << 4 | i] & 0xff;
        int k1 = bounceCount[i << 11 | k << 7 | j] & 0xff;
        if(k1 == l)
            return false;
        int l1 = chunkX * 16 + i;
        int i2 = GuiController * 16 + k;
        bounceCount[i << 11 | k << 7 | j] = (byte) (byte0 & 0xff);
        if(k1 != 0)
            Block.blocks[k1].onBlockRemoval(ridingEntity, l1, j, i2);
        BlockGetter.ColorSource(i, j, k, 0);
        if(Block.lightOpacity[byte0 & 0xff] != 0)
        {
            if(j >= j1)
                BlockGetter(i, j + 1, k);
        } else
        if(j == j1 - 1)
            BlockGetter(i, j, k);
        ridingEntity.scheduleLightUpdate(LightType.Sky, l1, j, i2, l1, j, i2);
        ridingEntity.scheduleLightUpdate(LightType.Block, l1, j, i2, l1, j, i2);
        stepSize(i, k);
        if(l != 0)
        {
            if(!ridingEntity.isClientSide)
                Block.blocks[l].onBlockAdded(ridingEntity, l1, j, i2);
            if(l > 0 && (Block.blocks[l] instanceof TileEntityProvider))
            {
                TileEntity tileentity = stepSize(i, j, k);
                if(tileentity == null)
                {
                    tileentity = ((TileEntityProvider)Block.blocks[l]).createTileEntity();
                    ridingEntity.addTileEntity(l1, j, i2, tileentity);
                }
                if(tileentity != null)
                    tileentity.BlockGetter();
            }
        } else
        if(k1 > 0 && (Block.blocks[k1] instanceof TileEntityProvider))
        {
            TileEntity tileentity1 = stepSize(i, j, k);
            if(tileentity1 != null)
                tileentity1.BlockGetter();
        }
        canvas = true;
        return true;
    }

    // Block ids are stored as x << 11 | z << 7 | y
    public int ColorSource(int i, int j, int k)
    {
        return bounceCount[i << 11 | k << 7 | j] & 0xff;
    }

    public int bounceCount(int i, int j)
    {
        return rainAlphas[j << 4 | i] & 0xff;
    }

    /**
     * This is max(sky - l, block light); sky 15, l = 11, block 6 gives 6. Any positive sky light
     * sets the static ColorSource, which is shared by all chunks.
     */
    public int motionX(int i, int j, int k, int l)
    {
        int i1 = rainIntensity.ColorSource(i, j, k);
        if(i1 > 0)
            ColorSource = true;
        i1 -= l;
        int j1 = yawOffset.ColorSource(i, j, k);
        if(j1 > i1)
            i1 = j1;
        return i1;
    }

    public int ColorSource(LightType enumskyblock, int i, int j, int k)
    {
        if(enumskyblock == LightType.Sky)
            return rainIntensity.ColorSource(i, j, k);
        if(enumskyblock == LightType.Block)
            return yawOffset.ColorSource(i, j, k);
        else
            return 0;
    }

    public void ColorSource(LightType enumskyblock, int i, int j, int k, int l)
    {
        canvas = true;
        if(enumskyblock == LightType.Sky)
        {
            rainIntensity.ColorSource(i, j, k, l);
            return;
        }
        if(enumskyblock == LightType.Block)
        {
            yawOffset.ColorSource(i, j, k, l);
            return;
        } else
        {
            return;
        }
    }

    private void BlockGetter(int i, int j, int k)
    {
        int l = rainAlphas[k << 4 | i] & 0xff;
        int i1 = l;
        if(j > l)
            i1 = j;
        // Scans down from the higher of the old height and j to the first block whose
        // Block.ParticleManager value is nonzero. The height ends one above that block, so a
        // column whose topmost such block is at y=63 gets height 64, and an empty column gets 0.
        for(; i1 > 0 && Block.lightOpacity[bounceCount[(i << 11 | k << 7) + i1 - 1] & 0xff] == 0; i1--);
        if(i1 != l)
        {
            ridingEntity.heightChanged(i, k, i1, l);
            rainAlphas[k << 4 | i] = (byte)i1;
            // stepDistance is the lowest height over all 256 columns. A lower column can simply
            // replace it. A raised column may have been the minimum, so all columns are rescanned.
            if(i1 < stepDistance)
            {
                stepDistance = i1;
            } else
            {
                int j1 = 127;
                for(int k1 = 0; k1 < 16; k1++)
                {
                    for(int l1 = 0; l1 < 16; l1++)
                        if((rainAlphas[l1 << 4 | k1] & 0xff) < j1)
                            j1 = rainAlphas[l1 << 4 | k1] & 0xff;

                }

                stepDistance = j1;
            }
            int i2 = chunkX * 16 + i;
            int l2 = GuiController * 16 + k;
            // A column that got lower is fully sky-lit (15) over the uncovered span [new, old). A
            // column that got higher is darkened (0) over [old, new).
            if(i1 < l)
            {
                for(int j2 = i1; j2 < l; j2++)
                    rainIntensity.ColorSource(i, j2, k, 15);

            } else
            {
                for(int k2 = l; k2 < i1; k2++)
                    rainIntensity.ColorSource(i, k2, k, 0);

            }
            // Below the new height, sky light drops by each block's ParticleManager value, and by
            // at least 1 per block, until it reaches 0. With values 0, 0, 3 going down, the light
            // is 14, 13, 10.
            int l3 = 15;
            for(; i1 > 0 && l3 > 0; i1--)
            {
                int j5 = Block.lightOpacity[ColorSource(i, i1 - 1, k)];
                if(j5 == 0)
                    j5 = 1;
                l3 -= j5;
                if(l3 < 0)
                    l3 = 0;
                rainIntensity.ColorSource(i, i1 - 1, k, l3);
            }
            // This is a signed byte read. It is correct only while heights stay within 0..127.
            int i5 = rainAlphas[k << 4 | i];
            int k5 = l;
            int i6 = i5;
            if(i5 < l)
            {
                k5 = i5;
                i6 = l;
            }
            // The span between the old and new heights is relit in the four neighbouring columns
            // and in this column.
            stepSize(i2 - 1, l2, k5, i6);
            stepSize(i2 + 1, l2, k5, i6);
            stepSize(i2, l2 - 1, k5, i6);
            stepSize(i2, l2 + 1, k5, i6);
            stepSize(i2, l2, k5, i6);
            canvas = true;
        }
    }

    private void stepSize(int i, int j, int k, int l)
    {
        if(l > k)
        {
            World world = ridingEntity;
            // Nothing is queued and canvas stays unchanged unless world.motionX accepts the
            // column.
            if(world.chunksLoadedAround(i, 64, j, 16))
            {
                for(int i1 = k; i1 < l; i1++)
                    ridingEntity.updateLight(LightType.Sky, i, i1, j);

                canvas = true;
            }
        }
    }

    private void stepSize(int i, int j)
    {
        // i + j * 16 is the same column index as j << 4 | i.
        stepSize[i + j * 16] = true;
    }

    /**
     * For each marked column, the flag is cleared first. The column is relit up to the lowest of
     * its four neighbours' heights, and each neighbour is relit against this column's height.
     */
    private void stepDistance()
    {
        World world = ridingEntity;
        boolean flag = world.chunksLoadedAround(chunkX * 16 + 8, 64, GuiController * 16 + 8, 16);
        if(flag)
        {
            for(int i = 0; i < 16; i++)
            {
                for(int j = 0; j < 16; j++)
                    if(stepSize[i + j * 16])
                    {
                        stepSize[i + j * 16] = false;
                        int k = bounceCount(i, j);
                        int l = chunkX * 16 + i;
                        int j1 = GuiController * 16 + j;
                        int l1 = world.getHeightValue(l - 1, j1);
                        int j2 = world.getHeightValue(l + 1, j1);
                        int l2 = world.getHeightValue(l, j1 - 1);
                        int j3 = world.getHeightValue(l, j1 + 1);
                        int l3 = l1;
                        if(j2 < l3)
                            l3 = j2;
                        if(l2 < l3)
                            l3 = l2;
                        if(j3 < l3)
                            l3 = j3;
                        Vec3 = true;
                        ridingEntity(l, j1, l3);
                        Vec3 = true;
                        ridingEntity(l - 1, j1, k);
                        ridingEntity(l + 1, j1, k);
                        ridingEntity(l, j1 - 1, k);
                        ridingEntity(l, j1 + 1, k);
                    }

            }

        }
    }

    /**
     * The span includes the higher end. World height 70 against k = 64 relights y 64..70.
     */
    private void ridingEntity(int i, int j, int k)
    {
        int l = ridingEntity.getHeightValue(i, j);
        if(l > k)
            stepSize(i, j, k, l + 1);
        else
        if(l < k)
            stepSize(i, j, l, k + 1);
    }

    /**
     * The new metadata is also copied into the tile entity's ridingEntity field.
     */
    public void bounceCount(int i, int j, int k, int l)
    {
        canvas = true;
        BlockGetter.ColorSource(i, j, k, l);
        int i1 = ColorSource(i, j, k);
        if(i1 > 0 && (Block.blocks[i1] instanceof TileEntityProvider))
        {
            TileEntity tileentity = stepSize(i, j, k);
            if(tileentity != null)
            {
                tileentity.BlockGetter();
                tileentity.ridingEntity = l;
            }
        }
    }

    public int bounceCount(int i, int j, int k)
    {
        return BlockGetter.ColorSource(i, j, k);
    }

    /**
     * Recomputes heights and stepDistance only. Sky light is not touched.
     */
    public void bounceCount()
    {
        int minHeight = 127;
        for(int i = 0; i < 16; i++)
        {
            for(int j = 0; j < 16; j++)
            {
                int k = 127;
                int l = i << 11 | j << 7;
                for(; k > 0 && Block.lightOpacity[bounceCount[(l + k) - 1] & 0xff] == 0; k--);
                rainAlphas[j << 4 | i] = (byte)k;
                if(k < minHeight)
                    minHeight = k;
            }

        }

        stepDistance = minHeight;
        canvas = true;
    }

    public void motionX()
    {
        World world = ridingEntity;
        int minHeight = 127;
        for(int i = 0; i < 16; i++)
        {
            for(int j = 0; j < 16; j++)
            {
                int k = 127;
                int l = i << 11 | j << 7;
                for(; k > 0 && Block.lightOpacity[bounceCount[(l + k) - 1] & 0xff] == 0; k--);
                rainAlphas[j << 4 | i] = (byte)k;
                if(k < minHeight)
                    minHeight = k;
                // Sky light is written top-down from y = 127 while it stays above 0. The
                // subtraction comes first, so a transparent top block gets 15. Every column is
                // then marked for the neighbour pass.
                if(!world.provider.rainHeight)
                {
                    int k1 = 15;
                    int j2;
                    for(j2 = 127; j2 > 0 && k1 > 0; j2--)
                    {
                        k1 -= Block.lightOpacity[bounceCount[l + j2] & 0xff];
                        if(k1 > 0)
                            rainIntensity.ColorSource(i, j2, j, k1);
                    }

                }
            }

        }

        stepDistance = minHeight;
        for(int l1 = 0; l1 < 16; l1++)
        {
            for(int i2 = 0; i2 < 16; i2++)
                stepSize(l1, i2);

        }

        canvas = true;
    }

    public void stepSize()
    {
    }

    public void BlockGetter()
    {
        canvas = true;
    }

    /**
     * An entity is filed into one of eight 16-block slices from posY / 16, clamped to 0..7, so
     * posY 130 lands in slice 7. A chunk mismatch is only reported, and the entity is still added.
     */
    public void ColorSource(Entity entity2)
    {
        hasFocusLost = true;
        int i = MathHelper.bounceCount(entity2.posX / 16D);
        int j = MathHelper.bounceCount(entity2.posZ / 16D);
        if(i != chunkX || j != GuiController)
        {
            System.out.println("Wrong location! " + entity2);
            Thread.dumpStack();
        }
        int k = MathHelper.bounceCount(entity2.posY / 16D);
        if(k < 0)
            k = 0;
        if(k >= velocityY.length)
            k = velocityY.length - 1;
        entity2.addedToChunk = true;
        entity2.chunkX = chunkX;
        entity2.chunkY = k;
        entity2.chunkZ = GuiController;
        velocityY[k].add(entity2);
    }

    public void bounceCount(Entity entity2)
    {
        ColorSource(entity2, entity2.chunkY);
    }

    /**
     * Removal must use the slice stored in chunkY at insertion. Removing from any other slice
     * leaves the entity listed.
     */
    public void ColorSource(Entity entity2, int i)
    {
        if(i < 0)
            i = 0;
        if(i >= velocityY.length)
            i = velocityY.length - 1;
        velocityY[i].remove(entity2);
    }

    public boolean motionX(int i, int j, int k)
    {
        return j >= (rainAlphas[k << 4 | i] & 0xff);
    }

    /**
     * A missing entry is created only when Block.GuiController[id] is true. The map is read again
     * afterwards, so null is returned unless the world call stored the entry here. Entries whose
     * stepSize() is true are dropped and reported as null.
     */
    public TileEntity stepSize(int i, int j, int k)
    {
        ChunkPosition chunkposition = new ChunkPosition(i, j, k);
        TileEntity tileentity = (TileEntity)ParticleManager.get(chunkposition);
        if(tileentity == null)
        {
            int l = ColorSource(i, j, k);
            if(!Block.hasTileEntity[l])
                return null;
            if(tileentity == null)
            {
                tileentity = ((TileEntityProvider)Block.blocks[l]).createTileEntity();
                ridingEntity.addTileEntity(chunkX * 16 + i, j, GuiController * 16 + k, tileentity);
            }
            tileentity = (TileEntity)ParticleManager.get(chunkposition);
        }
        if(tileentity != null && tileentity.stepSize())
        {
            ParticleManager.remove(chunkposition);
            return null;
        } else
        {
            return tileentity;
        }
    }

    public void ColorSource(TileEntity tileentity)
    {
        ColorSource(tileentity.bounceCount - chunkX * 16, tileentity.motionX, tileentity.stepSize - GuiController * 16, tileentity);
        if(rainHeight)
            ridingEntity.loadedTileEntities.add(tileentity);
    }

    /**
     * Coordinates are made absolute on the tile entity. It is stored only if the block at that
     * position is a TileEntityProvider; otherwise it is logged and not kept.
     */
    public void ColorSource(int i, int j, int k, TileEntity tileentity)
    {
        ChunkPosition chunkposition = new ChunkPosition(i, j, k);
        tileentity.ColorSource = ridingEntity;
        tileentity.bounceCount = chunkX * 16 + i;
        tileentity.motionX = j;
        tileentity.stepSize = GuiController * 16 + k;
        if(ColorSource(i, j, k) != 0 && (Block.blocks[ColorSource(i, j, k)] instanceof TileEntityProvider))
        {
            tileentity.ridingEntity();
            ParticleManager.put(chunkposition, tileentity);
        } else
        {
            System.out.println("Attempted to place a tile entity where there was no entity tile!");
        }
    }

    public void rainHeight(int i, int j, int k)
    {
        ChunkPosition chunkposition = new ChunkPosition(i, j, k);
        // Removal happens only while rainHeight is set, which rainHeight() sets and ridingEntity()
        // clears.
        if(rainHeight)
        {
            TileEntity tileentity = (TileEntity)ParticleManager.remove(chunkposition);
            if(tileentity != null)
                tileentity.rainHeight();
        }
    }

    public void rainHeight()
    {
        rainHeight = true;
        ridingEntity.addTileEntities(ParticleManager.values());
        for(int i = 0; i < velocityY.length; i++)
            ridingEntity.addChunkEntities(velocityY[i]);

    }

    public void ridingEntity()
    {
        rainHeight = false;
        TileEntity tileentity;
        for(Iterator iterator = ParticleManager.values().iterator(); iterator.hasNext(); ridingEntity.removeTileEntity(tileentity))
            tileentity = (TileEntity)iterator.next();
        for(int i = 0; i < velocityY.length; i++)
            ridingEntity.removeChunkEntities(velocityY[i]);

    }

    public void ColorSource(Entity entity, BoundingBox boundingbox, List list)
    {
        // The box is widened by 2 blocks vertically before choosing slices, so entities near a
        // slice boundary are still tested.
        int i = MathHelper.bounceCount((boundingbox.minY - 2D) / 16D);
        int j = MathHelper.bounceCount((boundingbox.maxY + 2D) / 16D);
        if(i < 0)
            i = 0;
        if(j >= velocityY.length)
            j = velocityY.length - 1;
        for(int k = i; k <= j; k++)
        {
            List list1 = velocityY[k];
            for(int l = 0; l < list1.size(); l++)
            {
                Entity entity1 = (Entity)list1.get(l);
                if(entity1 != entity && entity1.boundingBox.intersects(boundingbox))
                    list.add(entity1);
            }

        }

    }

    public void ColorSource(Class oclass, BoundingBox boundingbox, List list)
    {
        int i = MathHelper.bounceCount((boundingbox.minY - 2D) / 16D);
        int j = MathHelper.bounceCount((boundingbox.maxY + 2D) / 16D);
        if(i < 0)
            i = 0;
        if(j >= velocityY.length)
            j = velocityY.length - 1;
        for(int k = i; k <= j; k++)
        {
            List list1 = velocityY[k];
            for(int l = 0; l < list1.size(); l++)
            {
                Entity entity = (Entity)list1.get(l);
                if(oclass.isAssignableFrom(entity.getClass()) && entity.boundingBox.intersects(boundingbox))
                    list.add(entity);
            }

        }

    }

    /**
     * TextRenderer blocks this outright. With flag true, it is enough that GameClient() differs
     * from the stored GameClient. With flag false, at least 600 must have passed on GameClient().
     * Otherwise canvas decides.
     */
    public boolean ColorSource(boolean flag)
    {
        if(TextRenderer)
            return false;
        if(flag)
        {
            if(hasFocusLost && ridingEntity.getWorldTime() != GameClient)
                return true;
        } else
        if(hasFocusLost && ridingEntity.getWorldTime() >= GameClient + 600L)
            return true;
        return canvas;
    }

    // Reads block ids, then metadata, block light and sky light for the given region; returns the new offset
    public int ColorSource(byte abyte0[], int i, int j, int k, int l, int i1, int j1, int k1)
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
                System.arraycopy(abyte0, k1, bounceCount, j2, k2);
                k1 += k2;
            }

            l1++;
        } while(true);
        // Heights are rebuilt from the block ids just read, before the nibble sections follow. Sky
        // light is taken from the data, not recomputed.
        bounceCount();
        l1 = i;
        do
        {
            if(l1 >= l)
                break;
            for(int k3 = k; k3 < j1; k3++)
            {
                int i3 = (l1 << 11 | k3 << 7 | j) >> 1;
                int l3 = (i1 - j) / 2;
                System.arraycopy(abyte0, k1, BlockGetter.ColorSource, i3, l3);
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
                System.arraycopy(abyte0, k1, yawOffset.ColorSource, i4, j4);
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
                System.arraycopy(abyte0, k1, rainIntensity.ColorSource, l4, k5);
                k1 += k5;
            }

            l1++;
        } while(true);
        for(Iterator iterator = ParticleManager.values().iterator(); iterator.hasNext(); ((TileEntity)iterator.next()).BlockGetter());
        return k1;
    }

    public Random ColorSource(long l)
    {
        // The chunkX and GuiController products are computed in int and can wrap before widening
        // to long. Changing this arithmetic changes every sequence produced for existing seeds.
        return new Random((((ridingEntity.getSeed() + (long)(chunkX * chunkX * 0x4c1906)) + (long)(chunkX * 0x5ac0db)) + (long)(GuiController * GuiController) * 0x4307a7L + (long)(GuiController * 0x5f24f)) ^ l);
    }

    public boolean rainIntensity()
    {
        return false;
    }

    public void yawOffset()
    {
        BlockIdFilter.filter(bounceCount);
    }

    public void ColorSource(ChunkSource iblockaccess, ChunkSource iblockaccess1, int i, int j)
    {
        if(!velocityZ && iblockaccess.ColorSource(i + 1, j + 1) && iblockaccess.ColorSource(i, j + 1) && iblockaccess.ColorSource(i + 1, j))
            iblockaccess.ColorSource(iblockaccess1, i, j);
        if(iblockaccess.ColorSource(i - 1, j) && !iblockaccess.stepSize(i - 1, j).velocityZ && iblockaccess.ColorSource(i - 1, j + 1) && iblockaccess.ColorSource(i, j + 1) && iblockaccess.ColorSource(i - 1, j + 1))
            iblockaccess.ColorSource(iblockaccess1, i - 1, j);
        if(iblockaccess.ColorSource(i, j - 1) && !iblockaccess.stepSize(i, j - 1).velocityZ && iblockaccess.ColorSource(i + 1, j - 1) && iblockaccess.ColorSource(i + 1, j - 1) && iblockaccess.ColorSource(i + 1, j))
            iblockaccess.ColorSource(iblockaccess1, i, j - 1);
        if(iblockaccess.ColorSource(i - 1, j - 1) && !iblockaccess.stepSize(i - 1, j - 1).velocityZ && iblockaccess.ColorSource(i, j - 1) && iblockaccess.ColorSource(i - 1, j))
            iblockaccess.ColorSource(iblockaccess1, i - 1, j - 1);
    }

    /**
     * This returns one above the highest block whose material passes stepSize() or ColorSource(),
     * or -1 if none is found. y = 0 is never tested.
     */
    public int motionX(int i, int j)
    {
        int k = i | j << 4;
        int l = motionX[k];
        if(l == -999)
        {
            int i1 = 127;
            int j1 = -1;
            while(i1 > 0 && j1 == -1)
            {
                int k1 = ColorSource(i, i1, j);
                Material material = k1 == 0 ? Material.ColorSource : Block.blocks[k1].material;
                if(material.stepSize() || material.ColorSource())
                    j1 = i1 + 1;
                else
                    i1--;
            }
            l = j1;
            motionX[k] = j1;
        }
        return l;
    }

    public void rainAlphas()
    {
        stepDistance();
    }

}
