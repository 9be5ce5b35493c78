/*
 * Populates one chunk-sized area of a World with features: underground veins, surface disks,
 * trees, flowers, reeds, liquid patches and springs. A caller passes the world, a Random and a
 * block origin to decorate, which stores them in fields, runs generate and then clears world and
 * random. generate and the ore helpers read those fields instead of taking parameters, so they
 * only work while decorate is running. Every position and chance comes from the one Random, so for
 * a given seed the output depends on the exact order of draws below.
 */
package app.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;
import app.GameClient.GameClient.GameClient.Biome;
import app.GameClient.app.app.OreVeinFeature;

import java.util.Random;

public class WorldDecorator {
    /**
     * Non-null only while decorate runs, so it also serves as the busy flag that decorate checks.
     */
    private World world;
    private Random random;
    /**
     * Block origin of the area being decorated; every placement adds a random offset to blockX and
     * blockZ.
     */
    private int blockX;
    private int blockZ;

    /**
     * Supplies the tree feature picked for each tree placement in generate.
     */
    private Biome biome;

    protected Feature clayGen = new ClayFeature(4);
    protected Feature sandDiskGen;
    protected Feature gravelDiskGen;
    protected Feature gravelGen;
    protected Feature dirtGen;
    protected Feature coalGen;
    protected Feature sandGen;
    protected Feature clayVeinGen;
    protected Feature ironGen;
    protected Feature goldGen;
    protected Feature redstoneGen;
    protected Feature flowerGen;
    protected Feature secondFlowerGen;
    protected Feature waterPatchGen;
    protected Feature lavaPatchGen;
    protected Feature reedGen;
    protected Feature cactusGen;
    /**
     * Base tree count; generate adds one more tree with a 1 in 10 chance, so the default of 0
     * still gives a tree in about a tenth of areas.
     */
    public int treesPerChunk;
    public int flowersPerChunk;
    protected int diamondPerChunk;
    protected int lapisPerChunk;
    protected int liquidPatchesPerChunk;
    protected int reedsPerChunk;
    protected int cactiPerChunk;
    protected int gravelDisksPerChunk;
    protected int sandDisksPerChunk;
    protected int clayPerChunk;

    /**
     * Builds the reusable features once, so every decorate call shares them; diamond, lapis,
     * pumpkin and spring features are instead created fresh for each placement inside generate.
     */
    public WorldDecorator(Biome resources) {
        this.sandDiskGen = new DiskFeature(7, Block.stone.id);
        this.gravelDiskGen = new DiskFeature(6, Block.dirt.id);

        this.gravelGen = new VeinFeature(Block.gravel.id, 32);
        this.dirtGen = new VeinFeature(Block.dirt.id, 32);
        this.coalGen = new VeinFeature(Block.coalOre.id, 16);
        this.sandGen = new VeinFeature(Block.sand.id, 8);
        this.clayVeinGen = new VeinFeature(Block.clay.id, 8);
        this.ironGen = new VeinFeature(Block.ironOre.id, 7);
        this.goldGen = new VeinFeature(Block.goldOre.id, 7);
        this.redstoneGen = new VeinFeature(Block.redstoneOre.id, 6);

        this.flowerGen = new PatchFeature(Block.grass.id);
        this.secondFlowerGen = new PatchFeature(Block.grass.id);
        this.waterPatchGen = new PatchFeature(Block.waterStill.id);
        this.lavaPatchGen = new PatchFeature(Block.lavaStill.id);
        this.reedGen = new ReedFeature();
        this.cactusGen = new CactusFeature();
        this.treesPerChunk = 0;
        this.flowersPerChunk = 2;
        this.diamondPerChunk = 1;
        this.lapisPerChunk = 0;
        this.liquidPatchesPerChunk = 0;
        this.reedsPerChunk = 0;
        this.cactiPerChunk = 0;
        this.gravelDisksPerChunk = 1;
        this.sandDisksPerChunk = 3;
        this.clayPerChunk = 1;

        this.biome = resources;
    }

    public void decorate(World world, Random random, int x, int z) {
        // The shared fields would be overwritten by a nested call. Nothing resets world if
        // generate throws, so after such a failure every later decorate call on this instance
        // throws here.
        if (this.world != null)
            throw new RuntimeException("Already decorating!!");
        this.world = world;
        this.random = random;
        this.blockX = x;
        this.blockZ = z;
        this.generate();
        // Only world and random are cleared; blockX and blockZ keep the last origin.
        this.world = null;
        this.random = null;
    }

    private void generate() {
        this.generateOres();

        for (int i = 0; i < this.sandDisksPerChunk; ++i) {
            // nextInt(16) + 8 places surface features at blockX+8 to blockX+23, so an origin of 32
            // gives x from 40 to 55, shifted half an area from the ore veins placed by
            // genStandardOre.
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            // The disk is placed at the height reported by getHeightValue for that column, not at
            // a random y.
            this.sandDiskGen.generate(this.world, this.random, x, this.world.getHeightValue(x, z), z);
        }

        for (int i = 0; i < this.clayPerChunk; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.clayGen.generate(this.world, this.random, x, this.world.getHeightValue(x, z), z);
        }

        for (int i = 0; i < this.gravelDisksPerChunk; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.gravelDiskGen.generate(this.world, this.random, x, this.world.getHeightValue(x, z), z);
        }

        // Copy of treesPerChunk so the random bonus tree does not change the public field.
        int count = this.treesPerChunk;

        if (this.random.nextInt(10) == 0) {
            ++count;
        }

        for (int i = 0; i < count; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            Feature feature = this.biome.getRandomTreeFeature(this.random);
            // Set before generate so the picked feature is placed at this scale.
            feature.setScale(1.0D, 1.0D, 1.0D);
            // Trees use getTopY, while the disks above use getHeightValue.
            feature.generate(this.world, this.random, x, this.world.getTopY(x, z), z);
        }

        for (int i = 0; i < this.flowersPerChunk; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            // Flower heights are uniform over 0 to 127, with no link to the surface.
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.flowerGen.generate(this.world, this.random, x, y, z);

            // A second flower attempt happens one time in four per loop pass; with the default of
            // two passes that averages half an extra attempt.
            if (this.random.nextInt(4) == 0) {
                x = this.blockX + this.random.nextInt(16) + 8;
                y = this.random.nextInt(128);
                z = this.blockZ + this.random.nextInt(16) + 8;
                this.secondFlowerGen.generate(this.world, this.random, x, y, z);
            }
        }

        for (int i = 0; i < this.diamondPerChunk; ++i) {
            // The diamond vein is built with a metadata value of 1 on every placement.
            int metadata = 1;
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new OreVeinFeature(Block.diamondOre.id, metadata)).generate(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < this.lapisPerChunk; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new PlantFeature(Block.lapisOre.id)).generate(this.world, this.random, x, y, z);
        }

        // Each pass gives a water patch at the top block with chance 1/4 and a lava patch at a
        // random height with chance 1/8; the default count of 0 skips this loop.
        for (int i = 0; i < this.liquidPatchesPerChunk; ++i) {
            if (this.random.nextInt(4) == 0) {
                int x = this.blockX + this.random.nextInt(16) + 8;
                int z = this.blockZ + this.random.nextInt(16) + 8;
                int y = this.world.getTopY(x, z);
                this.waterPatchGen.generate(this.world, this.random, x, y, z);
            }

            if (this.random.nextInt(8) == 0) {
                int x = this.blockX + this.random.nextInt(16) + 8;
                int z = this.blockZ + this.random.nextInt(16) + 8;
                int y = this.random.nextInt(128);
                this.lavaPatchGen.generate(this.world, this.random, x, y, z);
            }
        }

        // These two chances run on every call regardless of liquidPatchesPerChunk, and this water
        // patch uses a random height instead of getTopY.
        if (this.random.nextInt(4) == 0) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.waterPatchGen.generate(this.world, this.random, x, y, z);
        }

        if (this.random.nextInt(8) == 0) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.lavaPatchGen.generate(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < this.reedsPerChunk; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            this.reedGen.generate(this.world, this.random, x, y, z);
        }

        // Ten reed attempts are made on top of reedsPerChunk, so even the default of 0 still
        // places reeds.
        for (int i = 0; i < 10; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.reedGen.generate(this.world, this.random, x, y, z);
        }

        // A pumpkin attempt happens in about one call out of 32.
        if (this.random.nextInt(32) == 0) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new PumpkinFeature()).generate(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < this.cactiPerChunk; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.cactusGen.generate(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < 50; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            // The nested draw skews heights low: the inner bound is 8 to 127, so y ranges 0 to
            // 126, and an inner draw of 0 limits y to 0 to 7.
            int y = this.random.nextInt(this.random.nextInt(120) + 8);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new SpringFeature(Block.netherrack.id)).generate(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < 20; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            // Three nested draws skew even lower: the first gives 8 to 119, the second 8 to 126,
            // and y ends in 0 to 125, most often near the bottom.
            int y = this.random.nextInt(this.random.nextInt(this.random.nextInt(112) + 8) + 8);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new SpringFeature(Block.snow.id)).generate(this.world, this.random, x, y, z);
        }
    }

    /**
     * Places count features with y uniform in minY to maxY-1; maxY must be greater than minY or
     * nextInt throws IllegalArgumentException, and x and z have no +8 shift, covering blockX to
     * blockX+15.
     */
    protected void genStandardOre(int count, Feature feature, int minY, int maxY) {
        for (int i = 0; i < count; ++i) {
            int x = this.blockX + this.random.nextInt(16);
            int y = this.random.nextInt(maxY - minY) + minY;
            int z = this.blockZ + this.random.nextInt(16);
            feature.generate(this.world, this.random, x, y, z);
        }
    }

    // Heights follow a triangular distribution centred on centerY.
    protected void genTriangleOre(int count, Feature feature, int centerY, int spread) {
        for (int i = 0; i < count; ++i) {
            int x = this.blockX + this.random.nextInt(16);
            // Two draws of 0 to spread-1 sum to 0 to 2*spread-2, then shift by centerY-spread; for
            // redstone with 16 and 16 that gives y from 0 to 30, most often 15, and spread must be
            // positive.
            int y = this.random.nextInt(spread) + this.random.nextInt(spread) + (centerY - spread);
            int z = this.blockZ + this.random.nextInt(16);
            feature.generate(this.world, this.random, x, y, z);
        }
    }

    /**
     * Count per chunk and height range for each vein. For example, 20 placements at y 0 to 63 for
     * sandGen.
     */
    protected void generateOres() {
        // The calls run in this fixed order and each consumes draws from the shared Random, so
        // reordering them changes every later position.
        this.genStandardOre(20, this.gravelGen, 0, 128);
        this.genStandardOre(10, this.dirtGen, 0, 128);
        this.genStandardOre(20, this.coalGen, 0, 128);
        this.genStandardOre(20, this.sandGen, 0, 64);
        this.genStandardOre(2, this.clayVeinGen, 0, 32);
        // Iron and gold are limited to y 0 to 15, with gold attempted only once per area.
        this.genStandardOre(8, this.ironGen, 0, 16);
        this.genStandardOre(1, this.goldGen, 0, 16);
        this.genTriangleOre(1, this.redstoneGen, 16, 16);
    }
}
