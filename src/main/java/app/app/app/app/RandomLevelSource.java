/*
 * Builds terrain for one chunk at a time and later decorates it in the world. generateChunk
 * reseeds the shared Random from the chunk coordinates and fetches the 16 by 16 biome block. It
 * then runs the stages in order: fillTerrain turns the coarse density grid from generateNoise into
 * stone and air, replaceBlocksForBiome covers exposed stone with biome layers, and the Carver cuts
 * caves before the height map is built. populate runs separately against the world, reseeding from
 * the world seed and chunk position to place lakes, dungeons, veins, trees, plants and springs.
 * The Random, the noise buffers and the biome array are fields reused across calls, so two calls
 * on one instance must not run at once.
 */
package app.app.app.app;

import app.*;
import app.GameClient.GameClient.GameClient.Biome;
import app.GameClient.world.chunk.Chunk;

import java.util.Random;

/**
 * One instance holds a single Random for both chunk generation and population. Each entry point
 * reseeds it before its first draw, so results do not depend on the order in which the two are
 * called.
 */
public class RandomLevelSource implements LevelSource
{

    /**
     * All eight noise generators draw their setup from one Random in a fixed order, so the same
     * seed always yields the same generators. Reordering these lines or changing an octave count
     * changes the terrain of every existing world. The 256-entry buffers hold one value per column
     * of a 16 by 16 chunk.
     */
    public RandomLevelSource(World world, long l)
    {
        sandNoise = new double[256];
        gravelNoise = new double[256];
        layerDepthBuffer = new double[256];
        caveGenerator = new Carver();
        rand = new Random(l);
        lowerLimitNoise = new PerlinNoise(rand, 16);
        upperLimitNoise = new PerlinNoise(rand, 16);
        selectorNoise = new PerlinNoise(rand, 8);
        surfaceNoise = new PerlinNoise(rand, 4);
        layerDepthNoise = new PerlinNoise(rand, 4);
        scaleNoise = new PerlinNoise(rand, 10);
        depthNoise = new PerlinNoise(rand, 16);
        treeNoise = new PerlinNoise(rand, 8);
        worldObj = world;
    }

    /**
     * Each of the 2 by 2 by 32 cells takes its eight corner densities from noiseArray and
     * interpolates them linearly over 8 by 4 by 8 blocks. The steps go along y per block layer,
     * then x, then z. Example: z-edge values 1 and -3 give a step of -0.5, so the row reads 1,
     * 0.5, 0, -0.5 and only its first two blocks become stone.
     */
    public void fillTerrain(int i, int j, byte abyte0[], Biome abiome[])
    {
        // The chunk is 2 by 2 noise cells of 8 blocks each, and 32 vertical cells of 4 blocks.
        // Sampling takes one more point than cells on each axis, giving 3 * 33 * 3 = 297 samples.
        byte byte0 = 2;
        int l = byte0 + 1;
        worldObj.getClass();
        int i1 = 33;
        int j1 = byte0 + 1;
        // The noise origin is in cell units, so chunk i samples x from 2i to 2i + 2. Neighbouring
        // chunks therefore share their edge samples, and the terrain meets without seams.
        noiseArray = generateNoise(noiseArray, i * byte0, 0, j * byte0, l, i1, j1);
        for(int k1 = 0; k1 < byte0; k1++)
            for(int l1 = 0; l1 < byte0; l1++)
            {
                for(int i2 = 0; i2 < 32; i2++)
                {
                    double d = 0.25D;
                    // blockList is laid out as ((x * 3) + z) * 33 + y, matching the order
                    // generateNoise writes it.
                    double d1 = noiseArray[((k1 + 0) * j1 + (l1 + 0)) * i1 + (i2 + 0)];
                    double d2 = noiseArray[((k1 + 0) * j1 + (l1 + 1)) * i1 + (i2 + 0)];
                    double d3 = noiseArray[((k1 + 1) * j1 + (l1 + 0)) * i1 + (i2 + 0)];
                    double d4 = noiseArray[((k1 + 1) * j1 + (l1 + 1)) * i1 + (i2 + 0)];
                    // 0.25 spreads the gap between two vertical samples over the 4 blocks of a
                    // cell.
                    double d5 = (noiseArray[((k1 + 0) * j1 + (l1 + 0)) * i1 + (i2 + 1)] - d1) * d;
                    double d6 = (noiseArray[((k1 + 0) * j1 + (l1 + 1)) * i1 + (i2 + 1)] - d2) * d;
                    double d7 = (noiseArray[((k1 + 1) * j1 + (l1 + 0)) * i1 + (i2 + 1)] - d3) * d;
                    double d8 = (noiseArray[((k1 + 1) * j1 + (l1 + 1)) * i1 + (i2 + 1)] - d4) * d;
                    // Each pass fills one block layer of the cell. The four vertical-edge values
                    // then advance by their per-block steps, so after 4 passes they reach the next
                    // sample's values.
                    for(int j2 = 0; j2 < 4; j2++)
                    {
                        double d9 = 0.125D;
                        double d10 = d1;
                        double d11 = d2;
                        // One eighth of the difference between the x-neighbours, so d10 and d11
                        // walk across the 8 block columns of the cell.
                        double d12 = (d3 - d1) * d9;
                        double d13 = (d4 - d2) * d9;
                        for(int k2 = 0; k2 < 8; k2++)
                        {
                            // Start index of a block row: x << 11 | z << 7 | y. Adding 128 moves
                            // one step along the z axis.
                            int l2 = (k2 + k1 * 8) << 11 | (0 + l1 * 8) << 7 | i2 * 4 + j2;
                            worldObj.getClass();
                            short word0 = 128;
                            double d14 = 0.125D;
                            double d15 = d10;
                            // Per-block step along z. Together with the 128 index stride it fills
                            // the 8 blocks of one z-row.
                            double d16 = (d11 - d10) * d14;
                            for(int i3 = 0; i3 < 8; i3++)
                            {
                                int j3 = 0;
                                // Positive density becomes the Block.stone block, anything
                                // else becomes air (0).
                                if(d15 > 0.0D)
                                    j3 = Block.stone.id;
                                abyte0[l2] = (byte)j3;
                                l2 += word0;
                                d15 += d16;
                            }

                            d10 += d12;
                            d11 += d13;
                        }

                        d1 += d5;
                        d2 += d6;
                        d3 += d7;
                        d4 += d8;
                    }

                }

            }

    }

    public void replaceBlocksForBiome(int i, int j, byte abyte0[], Biome abiome[])
    {
        // 0.03125 is 1/32, so one block advances the noise by 1/32 of a unit. The layer depth
        // noise uses twice that.
        double d = 0.03125D;
        sandNoise = surfaceNoise.generate(sandNoise, i * 16, j * 16, 0, 16, 16, 1, d, d, 1.0D);
        gravelNoise = surfaceNoise.generate(gravelNoise, i * 16, 109, j * 16, 16, 1, 16, d, 1.0D, d);
        // One value per column, indexed k + l * 16, the same order as the biome array.
        layerDepthBuffer = layerDepthNoise.generate(layerDepthBuffer, i * 16, j * 16, 0, 16, 16, 1, d * 2D, d * 2D, d * 2D);
        for(int k = 0; k < 16; k++)
        {
            for(int l = 0; l < 16; l++)
            {
                Biome biomegenbase = abiome[k + l * 16];
                // Column layer depth is noise / 3 + 3 plus up to 0.25 of jitter. A noise value of
                // 0 gives 3 filler blocks under the top block.
                int l1 = (int)(layerDepthBuffer[k + l * 16] / 3D + 3D + rand.nextDouble() * 0.25D);
                // i2 counts the filler blocks still to place under the current surface. -1 means
                // no surface has been found since the last air block.
                int i2 = -1;
                // Declared inside the column loop, so a bare-surface override made below lasts
                // only for this column.
                byte byte0 = biomegenbase.topBlock;
                byte byte1 = biomegenbase.fillerBlock;
                worldObj.getClass();
                // walk each column from the top down, covering exposed stone with the biome's layers
                for(int j2 = 127; j2 >= 0; j2--)
                {
                    // (l * 16 + k) * 128 matches the layout fillTerrain writes, so the block array
                    // and the biome index k + l * 16 must stay in agreement.
                    int k2 = (l * 16 + k) * 128 + j2;
                    byte byte2 = abyte0[k2];
                    if(byte2 == 0)
                    {
                        // -1 marks that air was seen above, so the next solid block counts as a
                        // new surface.
                        i2 = -1;
                        continue;
                    }
                    // A solid block that is not Block.stone is left alone, and it neither starts a
                    // surface nor uses up the remaining depth.
                    if(byte2 != Block.stone.id)
                        continue;
                    if(i2 == -1)
                    {
                        // A depth of 0 or less leaves the surface bare. The top becomes air and
                        // the filler stays Block.stone.
                        if(l1 <= 0)
                        {
                            byte0 = 0;
                            byte1 = (byte)Block.stone.id;
                        }
                        // Example: l1 = 3 makes this block the top block and the next 3 stone
                        // blocks filler. i2 counts 3, 2, 1, 0, and the stone below that is left as
                        // it is.
                        i2 = l1;
                        if(j2 >= 0)
                            abyte0[k2] = byte0;
                        else
                            abyte0[k2] = byte1;
                        continue;
                    }
                    // Once the layer is used up, deeper stone stays stone until an air block
                    // resets i2 to -1 and a new surface can start.
                    if(i2 <= 0)
                        continue;
                    i2--;
                    abyte0[k2] = byte1;
                    // Once a sand layer runs out, 0 to 3 more blocks are laid as sandstone beneath
                    // it.
                    if(i2 == 0 && byte1 == Block.sand.id)
                    {
                        i2 = rand.nextInt(4);
                        byte1 = (byte)Block.sandstone.id;
                    }
                }
            }

        }

    }

    /**
     * Nothing is cached here, so every call builds a fresh Chunk from scratch.
     */
    @Override
    public Chunk getChunk(int i, int j)
    {
        return generateChunk(i, j);
    }

    @Override
    public Chunk generateChunk(int i, int j)
    {
        // Reseeding from the chunk coordinates alone makes the layer-depth jitter in
        // replaceBlocksForBiome repeat for the same chunk whatever order chunks are generated in.
        rand.setSeed((long)i * 341873128712L + (long)j * 0x1ef1565bd5L);
        worldObj.getClass();
        // 16 * 16 * 128 = 32768 bytes, one per block, with the column index in the high bits and
        // the height in the low 7 bits.
        byte abyte0[] = new byte[32768];
        // The biome generator is handed the previous biomes array and its result is stored back.
        // The same 256-entry layout is then read by both fillTerrain and replaceBlocksForBiome.
        Chunk chunk = new Chunk(worldObj, abyte0, i, j);
        // The biome array is reused between calls and holds 256 entries, one per column.
        biomes = worldObj.getBiomeGenerator().getBiomeBlock(biomes, i * 16, j * 16, 16, 16);
        // Order matters: surface layers only replace the Block.stone blocks that
        // fillTerrain placed, caves are carved afterwards, and the height map must be computed
        // after every block write.
        fillTerrain(i, j, abyte0, biomes);
        replaceBlocksForBiome(i, j, abyte0, biomes);
        caveGenerator.generate(this, worldObj, i, j, abyte0);
        chunk.generateHeightMap();
        return chunk;
    }

    // builds the density field: blends two limit noises by the selector noise and fades the top and bottom out
    private double[] generateNoise(double ad[], int i, int j, int k, int l, int i1, int j1)
    {
        // A passed array is reused as is, so it must hold at least l * i1 * j1 entries.
        if(ad == null)
            ad = new double[l * i1 * j1];
        // The limit noises use 1368.824 horizontally and 684.412 vertically. The selector divides
        // these by 80 and 160, so it varies more slowly and decides the mix over larger areas.
        double d = 684.41200000000003D;
        double d1 = 684.41200000000003D;
        // The 2D noises give one value per column (l * j1 = 9) and are read through j2. The 3D
        // noises give l * i1 * j1 = 297 values and are read through i2, in x, z, y order.
        scaleValues = scaleNoise.generate2D(scaleValues, i, k, l, j1, 1.121D, 1.121D, 0.5D);
        depthValues = depthNoise.generate2D(depthValues, i, k, l, j1, 200D, 200D, 0.5D);
        double d2 = d * 2D;
        selectorValues = selectorNoise.generate(selectorValues, i, j, k, l, i1, j1, d2 / 80D, d1 / 160D, d2 / 80D);
        lowerLimitValues = lowerLimitNoise.generate(lowerLimitValues, i, j, k, l, i1, j1, d2, d1, d2);
        upperLimitValues = upperLimitNoise.generate(upperLimitValues, i, j, k, l, i1, j1, d2, d1, d2);
        int i2 = 0;
        int j2 = 0;
        for(int k2 = 0; k2 < l; k2++)
        {
            for(int l2 = 0; l2 < j1; l2++)
            {
                // The scale is clamped to [0, 1] and then shifted, so d3 ends up between 0.5 and
                // 1.5.
                double d3 = (scaleValues[j2] + 256D) / 512D;
                if(d3 > 1.0D)
                    d3 = 1.0D;
                double d4 = depthValues[j2] / 8000D;
                if(d4 < 0.0D)
                    d4 = -d4 * 0.29999999999999999D;
                d4 = d4 * 3D - 2D;
                if(d4 > 1.0D)
                    d4 = 1.0D;
                d4 /= 8D;
                d4 = 0.0D;
                if(d3 < 0.0D)
                    d3 = 0.0D;
                d3 += 0.5D;
                d4 = (d4 * (double)i1) / 16D;
                // d5 is the centre sample height. With d4 at zero it is i1 / 2, which is 16.5 for
                // 33 samples.
                double d5 = (double)i1 / 2D + d4 * 4D;
                j2++;
                for(int i3 = 0; i3 < i1; i3++)
                {
                    double d6 = 0.0D;
                    double d7 = (((double)i3 - d5) * 8D) / d3;
                    if(d7 < 0.0D)
                        d7 *= -1D;
                    // Both limits are divided by 512 before the mix, so a raw value of 2048
                    // contributes 4.
                    double d8 = lowerLimitValues[i2] / 512D;
                    double d9 = upperLimitValues[i2] / 512D;
                    // The selector maps to a weight. Below 0 only the first limit noise is used,
                    // above 1 only the second, and in between the two are mixed linearly.
                    double d10 = (selectorValues[i2] / 10D + 1.0D) / 2D;
                    if(d10 < 0.0D)
                        d6 = d8;
                    else
                    if(d10 > 1.0D)
                        d6 = d9;
                    else
                        d6 = d8 + (d9 - d8) * d10;
                    // Subtracting 8 means the mixed noise must exceed 8 for a block to be stone.
                    // Example: a mix of 4 gives -4, which is air.
                    d6 -= 8D;
                    short word0 = 32;
                    // With i1 = 33 this fades every sample above index 1 toward -30. The weight is
                    // (i3 - 1) / 31, so it reaches 1 at the top sample, i3 = 32.
                    if(i3 > i1 - word0)
                    {
                        double d11 = (i3 - (i1 - word0)) / ((float)word0 - 1.0F);
                        d6 = d6 * (1.0D - d11) + -30D * d11;
                    }
                    word0 = 8;
                    // The lowest 8 samples are pulled toward -30 as well. The weight is (8 - i3) /
                    // 7, which gives 8/7 at i3 = 0.
                    if(i3 < word0)
                    {
                        double d12 = (word0 - i3) / ((float)word0 - 1.0F);
                        // Samples 2 to 7 get both fades. At i3 = 0 the weight 8/7 overshoots, so a
                        // density of 0 becomes about -34.3. At i3 = 7 the weight is 1/7.
                        d6 = d6 * (1.0D - d12) + -30D * d12;
                    }
                    // i2 runs through y fastest, then z, then x, which matches the index
                    // fillTerrain reads.
                    ad[i2] = d6;
                    i2++;
                }

            }

        }

        return ad;
    }

    @Override
    public boolean chunkExists(int i, int j)
    {
        // Every coordinate can be generated on demand, so every chunk is reported as existing.
        return true;
    }

    @Override
    public void populate(LevelSource ichunkprovider, int i, int j)
    {
        // Stays true for the whole decoration pass and is set back to false at the end of this
        // method.
        FallingBlock.fallInstantly = true;
        int k = i * 16;
        int l = j * 16;
        // A single biome, read at (k + 16, l + 16), decides the tree and cactus counts for the
        // whole call. That point is the middle of the k + 8 to k + 23 area where most features are
        // placed.
        Biome biomegenbase = worldObj.getBiomeGenerator().getBiomeAt(k + 16, l + 16);
        // Seeding from the world seed alone makes l1 and l2 the same for every chunk of one world.
        rand.setSeed(worldObj.getSeed());
        // Dividing by 2, doubling and adding 1 forces both multipliers to be odd.
        long l1 = (rand.nextLong() / 2L) * 2L + 1L;
        long l2 = (rand.nextLong() / 2L) * 2L + 1L;
        // Every later nextInt call depends on this seed and on the exact number and order of draws
        // before it. Adding, removing or reordering a draw changes every feature that follows for
        // existing seeds.
        rand.setSeed((long)i * l1 + (long)j * l2 ^ worldObj.getSeed());
        double d = 0.25D;
        // Water lake in 1 of 4 chunks, at any height from 0 to 127.
        if(rand.nextInt(4) == 0)
        {
            // Adding 8 places the feature between k + 8 and k + 23, so it can cross into the
            // neighbouring chunk. Clay and ores below draw from k to k + 15 only.
            int i1 = k + rand.nextInt(16) + 8;
            Random random = rand;
            // World.getClass() only throws a NullPointerException when World is null. It draws no
            // random numbers.
            worldObj.getClass();
            int k3 = random.nextInt(128);
            int k4 = l + rand.nextInt(16) + 8;
            (new LakeFeature(Block.waterStill.id)).generate(worldObj, rand, i1, k3, k4);
        }
        if(rand.nextInt(8) == 0)
        {
            int j1 = k + rand.nextInt(16) + 8;
            Random random1 = rand;
            Random random3 = rand;
            worldObj.getClass();
            // The nested draw biases lava lake heights low. A lake at 64 or above is kept only 1
            // time in 10.
            int l3 = random1.nextInt(random3.nextInt(120) + 8);
            int l4 = l + rand.nextInt(16) + 8;
            if(l3 < 64 || rand.nextInt(10) == 0)
                (new LakeFeature(Block.lavaStill.id)).generate(worldObj, rand, j1, l3, l4);
        }
        // Eight dungeon attempts per chunk. Whether any of them succeeds is left to
        // DungeonFeature.
        for(int k1 = 0; k1 < 8; k1++)
        {
            int i2 = k + rand.nextInt(16) + 8;
            Random random2 = rand;
            worldObj.getClass();
            int i4 = random2.nextInt(128);
            int i5 = l + rand.nextInt(16) + 8;
            (new DungeonFeature()).generate(worldObj, rand, i2, i4, i5);
        }

        // Ten clay attempts, spread over the full height.
        for(int i1 = 0; i1 < 10; i1++)
        {
            int j2 = k + rand.nextInt(16);
            Random random4 = rand;
            worldObj.getClass();
            int j4 = random4.nextInt(128);
            int j5 = l + rand.nextInt(16);
            (new ClayFeature(32)).generate(worldObj, rand, j2, j4, j5);
        }

        // Dirt and gravel veins of size 32 can start at any height from 0 to 127.
        for(int i2 = 0; i2 < 20; i2++)
        {
            int i3 = k + rand.nextInt(16);
            Random random5 = rand;
            worldObj.getClass();
            int k4 = random5.nextInt(128);
            int k5 = l + rand.nextInt(16);
            (new VeinFeature(Block.dirt.id, 32)).generate(worldObj, rand, i3, k4, k5);
        }

        for(int j2 = 0; j2 < 10; j2++)
        {
            int j3 = k + rand.nextInt(16);
            Random random6 = rand;
            worldObj.getClass();
            int l4 = random6.nextInt(128);
            int l5 = l + rand.nextInt(16);
            (new VeinFeature(Block.gravel.id, 32)).generate(worldObj, rand, j3, l4, l5);
        }

        for(int k2 = 0; k2 < 20; k2++)
        {
            int k3 = k + rand.nextInt(16);
            Random random7 = rand;
            worldObj.getClass();
            int i5 = random7.nextInt(128);
            int i6 = l + rand.nextInt(16);
            (new VeinFeature(Block.coalOre.id, 16)).generate(worldObj, rand, k3, i5, i6);
        }

        // Ore depth limits come from the nextInt bound: coal below 128, iron below 64, gold below
        // 32, redstone and diamond below 16.
        for(int j1 = 0; j1 < 20; j1++)
        {
            int l3 = k + rand.nextInt(16);
            Random random8 = rand;
            worldObj.getClass();
            int j5 = random8.nextInt(64);
            int j6 = l + rand.nextInt(16);
            (new VeinFeature(Block.ironOre.id, 8)).generate(worldObj, rand, l3, j5, j6);
        }

        // Only 2 gold attempts, against 20 for coal and iron.
        for(int i3 = 0; i3 < 2; i3++)
        {
            int i4 = k + rand.nextInt(16);
            Random random9 = rand;
            worldObj.getClass();
            int k5 = random9.nextInt(32);
            int k6 = l + rand.nextInt(16);
            (new VeinFeature(Block.goldOre.id, 8)).generate(worldObj, rand, i4, k5, k6);
        }

        for(int j3 = 0; j3 < 8; j3++)
        {
            int j4 = k + rand.nextInt(16);
            Random random10 = rand;
            worldObj.getClass();
            int l5 = random10.nextInt(16);
            int l6 = l + rand.nextInt(16);
            (new VeinFeature(Block.redstoneOre.id, 7)).generate(worldObj, rand, j4, l5, l6);
        }

        for(int k3 = 0; k3 < 1; k3++)
        {
            int k4 = k + rand.nextInt(16);
            Random random11 = rand;
            worldObj.getClass();
            int i6 = random11.nextInt(16);
            int i7 = l + rand.nextInt(16);
            (new VeinFeature(Block.diamondOre.id, 7)).generate(worldObj, rand, k4, i6, i7);
        }

        for(int l3 = 0; l3 < 1; l3++)
        {
            int l4 = k + rand.nextInt(16);
            // The sum of two draws from 0 to 15 spans 0 to 30 and peaks around 15.
            int l6 = rand.nextInt(16) + rand.nextInt(16);
            int j7 = l + rand.nextInt(16);
            (new VeinFeature(Block.lapisOre.id, 6)).generate(worldObj, rand, l4, l6, j7);
        }

        // Tree noise is sampled at half the block coordinates.
        d = 0.5D;
        // Example: tree density 0 with nextDouble 0.5 gives (0 + 2 + 4) / 3 = 2.
        int i4 = (int)((treeNoise.getTreeDensity((double)k * d, (double)l * d) / 8D + rand.nextDouble() * 4D + 4D) / 3D);
        int treeCount = 0;
        if(rand.nextInt(10) == 0)
            treeCount++;
        // Base count is 0, or 1 with a chance of 1 in 10. Biome.DESERT and Biome.PLAINS
        // push it negative, so the loop below does not run for them.
        if(biomegenbase == Biome.FOREST)
            treeCount += i4 + 5;
        if(biomegenbase == Biome.DESERT)
            treeCount -= 20;
        if(biomegenbase == Biome.PLAINS)
            treeCount -= 20;
        // Each tree draws its own position inside the k + 8 to k + 23 area.
        for(int l5 = 0; l5 < treeCount; l5++)
        {
            int j6 = k + rand.nextInt(16) + 8;
            int j7 = l + rand.nextInt(16) + 8;
            // Each tree asks the biome for a feature using the same Random, so this call is one
            // more draw in the fixed sequence.
            Feature worldgenerator = biomegenbase.getRandomTreeFeature(rand);
            worldgenerator.setScale(1.0D, 1.0D, 1.0D);
            // The tree is placed at the height the world reports for its column, so it starts on
            // the current surface rather than at a random y.
            worldgenerator.generate(worldObj, rand, j6, worldObj.getHeightValue(j6, j7), j7);
        }

        // Two yellow flower patches always. Red flowers appear 1 time in 2, brown mushrooms 1 in 4
        // and red mushrooms 1 in 8.
        for(int i6 = 0; i6 < 2; i6++)
        {
            int k6 = k + rand.nextInt(16) + 8;
            Random random12 = rand;
            worldObj.getClass();
            int k7 = random12.nextInt(128);
            int j8 = l + rand.nextInt(16) + 8;
            (new PatchFeature(Block.yellowFlower.id)).generate(worldObj, rand, k6, k7, j8);
        }

        if(rand.nextInt(2) == 0)
        {
            int j6 = k + rand.nextInt(16) + 8;
            Random random13 = rand;
            worldObj.getClass();
            int l7 = random13.nextInt(128);
            int k8 = l + rand.nextInt(16) + 8;
            (new PatchFeature(Block.redFlower.id)).generate(worldObj, rand, j6, l7, k8);
        }
        if(rand.nextInt(4) == 0)
        {
            int k6 = k + rand.nextInt(16) + 8;
            Random random14 = rand;
            worldObj.getClass();
            int i8 = random14.nextInt(128);
            int l8 = l + rand.nextInt(16) + 8;
            (new PatchFeature(Block.brownMushroom.id)).generate(worldObj, rand, k6, i8, l8);
        }
        if(rand.nextInt(8) == 0)
        {
            int l6 = k + rand.nextInt(16) + 8;
            Random random15 = rand;
            worldObj.getClass();
            int j8 = random15.nextInt(128);
            int i9 = l + rand.nextInt(16) + 8;
            (new PatchFeature(Block.redMushroom.id)).generate(worldObj, rand, l6, j8, i9);
        }
        // Ten reed attempts at random heights from 0 to 127.
        for(int i7 = 0; i7 < 10; i7++)
        {
            int k7 = k + rand.nextInt(16) + 8;
            Random random16 = rand;
            worldObj.getClass();
            int l9 = random16.nextInt(128);
            int i10 = l + rand.nextInt(16) + 8;
            (new ReedFeature()).generate(worldObj, rand, k7, l9, i10);
        }

        // Pumpkins appear in 1 of 32 chunks.
        if(rand.nextInt(32) == 0)
        {
            int j7 = k + rand.nextInt(16) + 8;
            Random random17 = rand;
            worldObj.getClass();
            int i10 = random17.nextInt(128);
            int j10 = l + rand.nextInt(16) + 8;
            (new PumpkinFeature()).generate(worldObj, rand, j7, i10, j10);
        }
        // Cacti are tried only in Biome.DESERT, 10 times. Every other biome skips the loop.
        int k6 = 0;
        if(biomegenbase == Biome.DESERT)
            k6 += 10;
        for(int j8 = 0; j8 < k6; j8++)
        {
            int l8 = k + rand.nextInt(16) + 8;
            Random random18 = rand;
            worldObj.getClass();
            int k10 = random18.nextInt(128);
            int l10 = l + rand.nextInt(16) + 8;
            (new CactusFeature()).generate(worldObj, rand, l8, k10, l10);
        }

        // Fifty water-spring attempts per chunk.
        for(int k8 = 0; k8 < 50; k8++)
        {
            int i9 = k + rand.nextInt(16) + 8;
            Random random19 = rand;
            Random random20 = rand;
            worldObj.getClass();
            // The nested draw biases water springs toward low heights, below 127.
            int l10 = random19.nextInt(random20.nextInt(120) + 8);
            int i11 = l + rand.nextInt(16) + 8;
            (new SpringFeature(Block.waterMoving.id)).generate(worldObj, rand, i9, l10, i11);
        }

        // Twenty lava-spring attempts.
        for(int l8 = 0; l8 < 20; l8++)
        {
            int j9 = k + rand.nextInt(16) + 8;
            Random random21 = rand;
            Random random22 = rand;
            Random random23 = rand;
            worldObj.getClass();
            // Three nested draws push lava springs even lower: at most 126, mostly near the
            // bottom.
            int i11 = random21.nextInt(random22.nextInt(random23.nextInt(112) + 8) + 8);
            int j11 = l + rand.nextInt(16) + 8;
            (new SpringFeature(Block.lavaMoving.id)).generate(worldObj, rand, j9, i11, j11);
        }

        // Restored only after every feature above has been placed.
        FallingBlock.fallInstantly = false;
    }

    /**
     * The flag and progress listener are not consulted.
     */
    @Override
    public boolean saveChunks(boolean flag, ProgressListener iprogressupdate)
    {
        // Nothing is held here to write, so saving always reports success.
        return true;
    }

    /**
     * Nothing changes between calls that would need saving.
     */
    @Override
    public boolean needsSave()
    {
        return false;
    }

    @Override
    public boolean canSave()
    {
        return true;
    }

    @Override
    public String getName()
    {
        return "RandomLevelSource";
    }

    /**
     * Shared by every method here. Each entry point reseeds it first, so draws from one call never
     * carry over into the next.
     */
    private Random rand;
    private PerlinNoise lowerLimitNoise;
    private PerlinNoise upperLimitNoise;
    private PerlinNoise selectorNoise;
    private PerlinNoise surfaceNoise;
    private PerlinNoise layerDepthNoise;
    /**
     * Public noise generators. treeNoise feeds the tree count, and scale and depth feed
     * generateNoise.
     */
    public PerlinNoise scaleNoise;
    public PerlinNoise depthNoise;
    public PerlinNoise treeNoise;
    private World worldObj;
    /**
     * Null until the first generateNoise call, which allocates 297 entries. Later calls pass the
     * array back in.
     */
    private double noiseArray[];
    private double sandNoise[];
    private double gravelNoise[];
    private double layerDepthBuffer[];
    private Carver caveGenerator;
    private Biome biomes[];
    /**
     * Start null and are filled by the first generateNoise call. Each one is passed back into its
     * noise generator on later calls.
     */
    double selectorValues[];
    double lowerLimitValues[];
    double upperLimitValues[];
    double scaleValues[];
    double depthValues[];
    int grid[][] = new int[32][32];
}
