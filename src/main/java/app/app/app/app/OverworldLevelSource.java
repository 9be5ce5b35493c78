/*
 * Generates overworld chunks as arrays of block ids, then decorates them. generateChunk seeds the
 * shared Random from the chunk coordinates. generateTerrain then asks generateNoise for a coarse
 * 5x17x5 density grid and interpolates it into stone, water and air. replaceBlocksForBiome turns
 * the upper stone of each column into surface and filler blocks over a bedrock floor, and the
 * carvers cut into the finished array. The biomes field and the buffers are reused between calls,
 * so generateNoise relies on generateTerrain having just filled biomes with the coarse grid;
 * populateChunk reseeds the same Random from the world seed for lakes, dungeons, biome features
 * and creatures.
 */
package app.app.app.app;

import app.*;
import app.GameClient.GameClient.GameClient.Biome;
import app.GameClient.world.chunk.Chunk;

import java.util.Random;

public class OverworldLevelSource implements ChunkSource {

	
	/**
	 * generateChunk and populateChunk reseed this before use; replaceBlocksForBiome and
	 * populateChunk draw from it, so output depends on the seed and on the exact order of draws.
	 */
	private Random rand;
    private PerlinNoise lowerLimitNoise;
    private PerlinNoise upperLimitNoise;
    private PerlinNoise selectorNoise;
    private PerlinNoise surfaceNoise;
    public PerlinNoise scaleNoise;
    public PerlinNoise depthNoise;
    public PerlinNoise treeNoise;
    private World world;
    private final boolean mapFeaturesEnabled;
    /**
     * Reused across chunks; generateNoise allocates it only when null, at 5*17*5 = 425 entries
     * here.
     */
    private double[] noiseArray;
    private double[] layerDepthBuffer = new double[256];
    private Carver caveCarver = new CaveCarver();
    public RavineCarver ravineCarver = new RavineCarver();
    public StructureCarver structureCarver = new StructureCarver();
    public TunnelCarver tunnelCarver = new TunnelCarver();
    private Carver canyonCarver = new CanyonCarver();
    /**
     * Holds the coarse 10x10 grid during terrain generation, then the 16x16 per-block biomes once
     * generateChunk overwrites it.
     */
    private Biome biomes[];
    double selectorValues[];
    double lowerLimitValues[];
    double upperLimitValues[];
    double scaleValues[];
    double depthValues[];
    float biomeWeights[];
    int heightCache[][] = new int[32][32];

    /**
     * The generators draw from one Random in this fixed order, so reordering them changes every
     * world made from the same seed.
     */
    public OverworldLevelSource(World world1, long l, boolean mapFeaturesEnabled) {
        this.world = world1;
        this.mapFeaturesEnabled = mapFeaturesEnabled;
        rand = new Random(l);
        lowerLimitNoise = new PerlinNoise(rand, 16);
        upperLimitNoise = new PerlinNoise(rand, 16);
        selectorNoise = new PerlinNoise(rand, 8);
        surfaceNoise = new PerlinNoise(rand, 4);
        scaleNoise = new PerlinNoise(rand, 10);
        depthNoise = new PerlinNoise(rand, 16);
        treeNoise = new PerlinNoise(rand, 8);
    }

    // Fills the chunk with stone and water by interpolating the coarse density field.
    public void generateTerrain(int i, int j, byte abyte0[]) {
    	  // The chunk is split into 4x4 horizontal cells of 4x4 blocks and 16 vertical cells of 8
    	  // blocks. The grid has one more point than cells on each axis (5, 17, 5), so every cell
    	  // has corners on both sides; 63 is sea level.
    	  int k = 4;
          world.getClass();
          int i1 = 16;
          world.getClass();
          int j1 = 63;
          int k1 = k + 1;
          world.getClass();
          int l1 = 17;
          int i2 = k + 1;
          // Starts two cells before the chunk and spans 10x10, giving the two-cell margin that
          // generateNoise's 5x5 blending window needs around each column.
          biomes = world.getBiomeGenerator().getBiomesForGeneration(biomes, i * 4 - 2, j * 4 - 2, k1 + 5, i2 + 5);
          noiseArray = generateNoise(noiseArray, i * k, 0, j * k, k1, l1, i2);
          for(int j2 = 0; j2 < k; j2++) {
              for(int k2 = 0; k2 < k; k2++) {
                  for(int l2 = 0; l2 < i1; l2++) {
                      double d = 0.125D;
                      // Bottom corner densities of the cell; d5 to d8 are their steps per block up
                      // the cell's 8 blocks.
                      double d1 = noiseArray[((j2 + 0) * i2 + k2 + 0) * (l1) + l2 + 0];
                      double d2 = noiseArray[((j2 + 0) * i2 + k2 + 1) * (l1) + l2 + 0];
                      double d3 = noiseArray[((j2 + 1) * i2 + k2 + 0) * (l1) + l2 + 0];
                      double d4 = noiseArray[((j2 + 1) * i2 + k2 + 1) * (l1) + l2 + 0];
                      double d5 = (noiseArray[((j2 + 0) * i2 + k2 + 0) * (l1) + l2 + 1] - d1) * d;
                      double d6 = (noiseArray[((j2 + 0) * i2 + k2 + 1) * (l1) + l2 + 1] - d2) * d;
                      double d7 = (noiseArray[((j2 + 1) * i2 + k2 + 0) * (l1) + l2 + 1] - d3) * d;
                      double d8 = (noiseArray[((j2 + 1) * i2 + k2 + 1) * (l1) + l2 + 1] - d4) * d;
                      for(int i3 = 0; i3 < 8; i3++) {
                          double d9 = 0.25D;
                          double d10 = d1;
                          double d11 = d2;
                          // d12 and d13 step the two z-edges along x, and d16 steps between them
                          // along z, completing a trilinear interpolation.
                          double d12 = (d3 - d1) * d9;
                          double d13 = (d4 - d2) * d9;
                          for(int j3 = 0; j3 < 4; j3++) {
                              world.getClass();
                              // Layout is x<<11 | z<<7 | y. Starting 128 low and adding 128 before
                              // each write moves one z step; e.g. x=2, z=7, y=10 gives 4096+896+10
                              // = 5002.
                              int i4 = j3 + j2 * 4 << 11 | 0 + k2 * 4 << 7 | l2 * 8 + i3;
                              short word0 = 128;
                              double d14 = 0.25D;
                              double d15 = d10;
                              double d16 = (d11 - d10) * d14;
                              i4 -= word0;
                              for(int j4 = 0; j4 < 4; j4++) {
                                  i4 += word0;
                                  int k4 = 0;
                                  
                                  // Water is set first and stone overrides it, so positive density
                                  // is stone everywhere and non-positive density is water below 63
                                  // and air (0) above.
                                  if(l2 * 8 + i3 < j1) {
                                      k4 = Block.waterStill.id;
                                  }
                                  if(d15 > 0.0D) {
                                      k4 = Block.stone.id;
                                  }
                                  abyte0[i4] = (byte)k4;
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
      }
    

    // Replaces the top stone layers with the biome's surface blocks and lays the bottom layer.
    public void replaceBlocksForBiome(int i, int j, byte abyte0[], Biome abiome[]) {
        world.getClass();
        int k = 63;
        double d = 0.03125D;
        layerDepthBuffer = surfaceNoise.generate(layerDepthBuffer, i * 16, j * 16, 0, 16, 16, 1, d * 2D, d * 2D, d * 2D);
        for(int l = 0; l < 16; l++) {
            for(int i1 = 0; i1 < 16; i1++) {
                Biome biome = abiome[i1 + l * 16];
                // Example: noise 1.5 gives 0.5+3+0.1 = 3.6, truncated to 3, so a top block with
                // three filler blocks under it. Noise of -9 or below gives 0, which strips the
                // surface.
                int j1 = (int)(layerDepthBuffer[l + i1 * 16] / 3D + 3D + rand.nextDouble() * 0.25D);
                // -1 means the scan is outside a surface run; the first stone after air starts
                // one.
                int k1 = -1;
                byte byte1 = biome.topBlock;
                byte byte2 = biome.fillerBlock;
                world.getClass();
                for(int l1 = 127; l1 >= 0; l1--) {
                    int i2 = (i1 * 16 + l) * 128 + l1;
                    // y 0 is always bedrock; y 1 to 4 are bedrock with odds 4/5, 3/5, 2/5, 1/5.
                    // The draw is made for every block, 128 per column.
                    if(l1 <= 0 + rand.nextInt(5)) {
                        abyte0[i2] = (byte)Block.bedrock.id;
                    } else {
                        byte byte3 = abyte0[i2];
                        if(byte3 == 0) {
                            k1 = -1;
                        } else if(byte3 == Block.stone.id) {
                            if(k1 == -1) {
                                // Depth 0 or less gives no top block and stone filler. Otherwise
                                // only a surface between y 59 and 64 resets to the biome's blocks;
                                // elsewhere the column's previous choice stays.
                                if(j1 <= 0) {
                                    byte1 = 0;
                                    byte2 = (byte)Block.stone.id;
                                } else if(l1 >= k - 4 && l1 <= k + 1) {
                                    byte1 = biome.topBlock;
                                    byte2 = biome.fillerBlock;
                                }
                                if(l1 < k && byte1 == 0) {
                                    byte1 = (byte)Block.waterStill.id;
                                }
                                k1 = j1;
                                // The top block is only used at y 62 and above; deeper surfaces
                                // start with filler.
                                if(l1 >= k - 1) {
                                    abyte0[i2] = byte1;
                                } else {
                                    abyte0[i2] = byte2;
                                }
                            } else if(k1 > 0) {
                                k1--;
                                abyte0[i2] = byte2;
                                // After a sand run, 0 to 3 more blocks become sandstone, and byte2
                                // stays sandstone for later runs in this column.
                                if(k1 == 0 && byte2 == Block.sand.id) {
                                    k1 = rand.nextInt(4);
                                    byte2 = (byte)Block.sandstone.id;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Chunk getChunk(int i, int j) {
        // Each request builds the chunk again; nothing is cached.
        return generateChunk(i, j);
    }

    @Override
    public Chunk generateChunk(int i, int j) {
        rand.setSeed((long)i * 0x4f9939f508L + (long)j * 0x1ef1565bd5L);
        world.getClass();
        // 16*16*128 block ids.
        byte abyte0[] = new byte[32768];
        Chunk chunk = new Chunk(world , abyte0, i, j);
        generateTerrain(i, j, abyte0);
        // Must follow generateTerrain, which needs the coarse grid this overwrites.
        biomes = world.getBiomeGenerator().getBiomeBlock(biomes, i * 16, j * 16, 16, 16);
        replaceBlocksForBiome(i, j, abyte0, biomes);
        // Cave and canyon carving run regardless of mapFeaturesEnabled.
        caveCarver.generate(this, world, i, j, abyte0);
        if(mapFeaturesEnabled) {
            ravineCarver.generate(this, world, i, j, abyte0);
            tunnelCarver.generate(this, world, i, j, abyte0);
            structureCarver.generate(this, world, i, j, abyte0);
        }
        canyonCarver.generate(this, world, i, j, abyte0);
        chunk.generateSkylightMap();
        return chunk;
    }

    // Builds the coarse density field, blending biome height values over a 5x5 neighbourhood.
    private double[] generateNoise(double ad[], int i, int j, int k, int l, int i1, int j1) {
        // A passed array is reused; it must hold at least l*i1*j1 values.
        if(ad == null) {
            ad = new double[l * i1 * j1];
        }
        // Weights fall off with distance: centre 10/sqrt(0.2) ≈ 22.4, side neighbour ≈ 9.1, far
        // corner ≈ 3.5; the +0.2 keeps the centre finite.
        if(biomeWeights == null) {
            biomeWeights = new float[25];
            for(int k1 = -2; k1 <= 2; k1++) {
                for(int l1 = -2; l1 <= 2; l1++) {
                    float f = 10F / MathHelper.sqrt((float)(k1 * k1 + l1 * l1) + 0.2F);
                    biomeWeights[k1 + 2 + (l1 + 2) * 5] = f;
                }
            }
        }
        double d = 684.41200000000003D;
        double d1 = 684.41200000000003D;
        scaleValues = scaleNoise.generate2D(scaleValues, i, k, l, j1, 1.121D, 1.121D, 0.5D);
        depthValues = depthNoise.generate2D(depthValues, i, k, l, j1, 200D, 200D, 0.5D);
        selectorValues = selectorNoise.generate(selectorValues, i, j, k, l, i1, j1, d / 80D, d1 / 160D, d / 80D);
        lowerLimitValues = lowerLimitNoise.generate(lowerLimitValues, i, j, k, l, i1, j1, d, d1, d);
        upperLimitValues = upperLimitNoise.generate(upperLimitValues, i, j, k, l, i1, j1, d, d1, d);
        
        int i7 = 0;
        int i8 = 0;
        int j9 = 0;
        int j8 = 0;
        for(int k9 = 0; k9 < l; k9++) {
            for(int l9 = 0; l9 < j1; l9++) {
                float f1 = 0.0F;
                float f2 = 0.0F;
                float f3 = 0.0F;
                int k2 = 2;
                // biomes is l+5 wide with a two-cell margin, so column (k9, l9) sits at (k9+2,
                // l9+2).
                Biome hwqb = biomes[k9 + 2 + (l9 + 2) * (l + 5)];
                for(int l2 = -k2; l2 <= k2; l2++) {
                    for(int i3 = -k2; i3 <= k2; i3++) {
                        Biome hwqb1 = biomes[k9 + l2 + 2 + (l9 + i3 + 2) * (l + 5)];
                        // Dividing by minHeight+2 makes lower neighbours pull harder.
                        float f4 = biomeWeights[l2 + 2 + (i3 + 2) * 5] / (hwqb1.minHeight + 2.0F);
                        // A neighbour with a larger minHeight than the centre biome
                        // counts at half weight.
                        if(hwqb1.minHeight > hwqb.minHeight) {
                            f4 /= 2.0F;
                        }
                        f1 += hwqb1.maxHeight * f4;
                        f2 += hwqb1.minHeight * f4;
                        f3 += f4;
                    }
                }
                f1 /= f3;
                f2 /= f3;
                // Example: uniform minHeight 0.1 and maxHeight 0.3 give f1 = 0.37 and f2 =
                // (0.4-1)/8 = -0.075.
                f1 = f1 * 0.9F + 0.1F;
                f2 = (f2 * 4F - 1.0F) / 8F;
                // Negative depth noise is flipped and scaled by 0.3, then mapped into roughly
                // [-0.357, 0.125]; j8 advances once per column.
                double d2 = depthValues[j8] / 8000D;
                if(d2 < 0.0D) {
                    d2 = -d2 * 0.29999999999999999D;
                }
                d2 = d2 * 3D - 2D;
                if(d2 < 0.0D) {
                    d2 /= 2D;
                    if(d2 < -1D) {
                        d2 = -1D;
                    }
                    d2 /= 1.3999999999999999D;
                    d2 /= 2D;
                } else {
                    if(d2 > 1.0D) {
                        d2 = 1.0D;
                    }
                    d2 /= 8D;
                }
                j8++;
                // d5 is the height, in cells, where density changes sign before noise. With f2 =
                // -0.075 and d2 = 0: d3 ≈ -0.080, d5 ≈ 8.18 cells, near block 65.
                for(int j3 = 0; j3 < i1; j3++) {
                    double d3 = f2;
                    double d4 = f1;
                    d3 += d2 * 0.20000000000000001D;
                    d3 = (d3 * (double)i1) / 16D;
                    double d5 = (double)i1 / 2D + d3 * 4D;
                    double d6 = 0.0D;
                    // The 128 factors cancel; below d5 the offset is four times steeper, so ground
                    // turns solid quickly beneath it.
                    double d7 = (((double)j3 - d5) * 12D * 128D) / 128D / d4;
                    if(d7 < 0.0D) {
                        d7 *= 4D;
                    }
                    double d8 = lowerLimitValues[j9] / 512D;
                    double d9 = upperLimitValues[j9] / 512D;
                    // Outside [0,1] the blend factor picks one limit outright; inside, it
                    // interpolates.
                    double d10 = (selectorValues[j9] / 10D + 1.0D) / 2D;
                    double d11;
                    if(d10 < 0.0D) {
                        d11 = d8;
                    } else if(d10 > 1.0D) {
                        d11 = d9;
                    } else {
                        d11 = d8 + (d9 - d8) * d10;
                    }
                    d11 -= d7;
                    // With i1 = 17, points 14, 15 and 16 move 1/3, 2/3 and fully to -10, so the
                    // highest point is always -10.
                    if(j3 > i1 - 4) {
                        double d12 = (float)(j3 - (i1 - 4)) / 3F;
                        d11 = d11 * (1.0D - d12) + -10D * d12;
                    }
                    ad[j9] = d11;
                    j9++;
                }

            }

        }

        return ad;
    }

    @Override
    public boolean chunkExists(int i, int j) {
        // generateChunk can build any coordinates, so every chunk is reported present.
        return true;
    }

    @Override
    public void populateChunk(ChunkSource chunkSource, int i, int j) {
        // Falling blocks settle at once while features are placed; reset at the end.
        FallingBlock.fallInstantly = true;
        int k = i * 16;
        int l = j * 16;
        Biome biome = world.getBiomeGenerator().getBiomeAt(k + 16, l + 16);
        rand.setSeed(world.getSeed());
        // (x/2)*2+1 always gives an odd multiplier; since + binds before ^, the seed is (i*l1 +
        // j*l2) XOR world seed.
        long l1 = (rand.nextLong() / 2L) * 2L + 1L;
        long l2 = (rand.nextLong() / 2L) * 2L + 1L;
        rand.setSeed((long)i * l1 + (long)j * l2 ^ world.getSeed());
        boolean flag = false;
        if(mapFeaturesEnabled) {
            ravineCarver.generateStructuresInChunk(world, rand, i, j);
            tunnelCarver.generateStructuresInChunk(world, rand, i, j);
            flag = structureCarver.generateStructuresInChunk(world, rand, i, j);
        }
        // A structure placed by structureCarver suppresses both the water and the lava pools.
        if(!flag && rand.nextInt(4) == 0) {
            // Offsetting by 8 puts positions between k+8 and k+23.
            int i1 = k + rand.nextInt(16) + 8;
            world.getClass();
            int k3 = rand.nextInt(128);
            int l5 = l + rand.nextInt(16) + 8;
            (new LakeFeature(Block.waterStill.id)).generate(world, rand, i1, k3, l5);
        }
        if(!flag && rand.nextInt(8) == 0) {
            int j1 = k + rand.nextInt(16) + 8;
            Random random = rand;
            Random random1 = rand;
            world.getClass();
            // The inner draw runs first and sets a bound of 8 to 127, skewing heights low.
            int l3 = random.nextInt(random1.nextInt(120) + 8);
            int i6 = l + rand.nextInt(16) + 8;
            world.getClass();
            // Lava pools at or above sea level are kept only one time in ten.
            if(l3 < 63 || rand.nextInt(10) == 0) {
                (new LakeFeature(Block.lavaStill.id)).generate(world, rand, j1, l3, i6);
            }
        }
        // Eight dungeon attempts; the return value is ignored.
        for(int k1 = 0; k1 < 8; k1++) {
            int i2 = k + rand.nextInt(16) + 8;
            world.getClass();
            int j4 = rand.nextInt(128);
            int j6 = l + rand.nextInt(16) + 8;
            if((new DungeonFeature()).generate(world, rand, i2, j4, j6)) {
                ;
            }
        }

        // Decoration and spawning come last and continue the same Random stream.
        biome.populate(world, rand, k, l);
        CreatureSpawner.performWorldGenSpawning(world, biome, k + 8, l + 8, 16, 16, rand);
        FallingBlock.fallInstantly = false;
    }

    @Override
    public boolean saveChunks(boolean flag, ProgressListener context) {
        // Saving reports success without writing anything.
        return true;
    }

    @Override
    public boolean needsSave() {
        return false;
    }

    @Override
    public boolean canSave() {
        return true;
    }

    @Override
    public String getName() {
        return "RandomLevelSource";
    }

	
	
}
