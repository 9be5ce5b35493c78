package app.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;
import app.GameClient.GameClient.GameClient.Resources;
import app.GameClient.app.app.OreVeinFeature;

import java.util.Random;

public class WorldDecorator {
    private World world;
    private Random random;
    private int blockX;
    private int blockZ;

    private Resources resources;

    protected Feature ColorSource = new BoulderFeature(4);
    protected Feature bounceCount;
    protected Feature motionX;
    protected Feature veinFeature;
    protected Feature rainHeight;
    protected Feature ridingEntity;
    protected Feature BlockGetter;
    protected Feature rainIntensity;
    protected Feature yawOffset;
    protected Feature rainAlphas;
    protected Feature stepDistance;
    protected Feature Canvas2;
    protected Feature GuiController;
    protected Feature ParticleManager;
    protected Feature velocityY;
    protected Feature velocityZ;
    protected Feature mushroomFeature;
    public int TextRenderer;
    public int secondaryPasses;
    protected int GameClient;
    protected int Vec3;
    protected int worldSeed;
    protected int lakePasses;
    protected int springPasses;
    protected int sandPasses;
    protected int Clipboard;
    protected int gravelPasses;

    public WorldDecorator(Resources resources) {
        this.bounceCount = new OreFeature(7, Block.stone.id);
        this.motionX = new OreFeature(6, Block.dirt.id);

        this.veinFeature = new VeinFeature(Block.gravel.id, 32);
        this.rainHeight = new VeinFeature(Block.dirt.id, 32);
        this.ridingEntity = new VeinFeature(Block.coalOre.id, 16);
        this.BlockGetter = new VeinFeature(Block.sand.id, 8);
        this.rainIntensity = new VeinFeature(Block.clay.id, 8);
        this.yawOffset = new VeinFeature(Block.ironOre.id, 7);
        this.rainAlphas = new VeinFeature(Block.goldOre.id, 7);
        this.stepDistance = new VeinFeature(Block.redstoneOre.id, 6);

        this.Canvas2 = new PatchFeature(Block.grass.id);
        this.GuiController = new PatchFeature(Block.grass.id);
        this.ParticleManager = new PatchFeature(Block.waterStill.id);
        this.velocityY = new PatchFeature(Block.lavaStill.id);
        this.velocityZ = new ShrubFeature();
        this.mushroomFeature = new MushroomFeature();
        this.TextRenderer = 0;
        this.secondaryPasses = 2;
        this.GameClient = 1;
        this.Vec3 = 0;
        this.worldSeed = 0;
        this.lakePasses = 0;
        this.springPasses = 0;
        this.sandPasses = 1;
        this.Clipboard = 3;
        this.gravelPasses = 1;

        this.resources = resources;
    }

    public void decorate(World world, Random random, int x, int z) {
        // Only one decoration may run at a time per instance: a non-null world marks a run in
        // progress. It is cleared only after generate returns normally, so an exception leaves it
        // set and every later call throws here.
        if (this.world != null)
            throw new RuntimeException("Already decorating!!");
        this.world = world;
        this.random = random;
        this.blockX = x;
        this.blockZ = z;
        this.generate();
        // blockX and blockZ are not reset; they are overwritten on the next call.
        this.world = null;
        this.random = null;
    }

    /**
     * Every step draws from the shared Random in a fixed order. Moving, adding or removing a step
     * changes all later placements for the same seed.
     */
    private void generate() {
        // Runs before all surface features, so the vein placements always consume the first random
        // values.
        this.initPlacements();

        for (int i = 0; i < this.Clipboard; ++i) {
            // Gives x in blockX+8 to blockX+23. For blockX=32 that is 40 to 55, whereas
            // placeUniform would give 32 to 47.
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.bounceCount.place(this.world, this.random, x, this.world.getHeightValue(x, z), z);
        }

        for (int i = 0; i < this.gravelPasses; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.ColorSource.place(this.world, this.random, x, this.world.getHeightValue(x, z), z);
        }

        for (int i = 0; i < this.sandPasses; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.motionX.place(this.world, this.random, x, this.world.getHeightValue(x, z), z);
        }

        // Zero by default, so this loop runs at most once, with a 1-in-10 chance.
        int count = this.TextRenderer;

        if (this.random.nextInt(10) == 0) {
            ++count;
        }

        for (int i = 0; i < count; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            Feature feature = this.resources.randomSpawner(this.random);
            // Set before place so the picked feature is placed with this colour.
            feature.setColor(1.0D, 1.0D, 1.0D);
            feature.place(this.world, this.random, x, this.world.getTopY(x, z), z);
        }

        for (int i = 0; i < this.secondaryPasses; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.Canvas2.place(this.world, this.random, x, y, z);

            // A second patch with a 1-in-4 chance on each pass.
            if (this.random.nextInt(4) == 0) {
                x = this.blockX + this.random.nextInt(16) + 8;
                y = this.random.nextInt(128);
                z = this.blockZ + this.random.nextInt(16) + 8;
                this.GuiController.place(this.world, this.random, x, y, z);
            }
        }

        for (int i = 0; i < this.GameClient; ++i) {
            int size = 1;
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new OreVeinFeature(Block.diamondOre.id, size)).place(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < this.Vec3; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new PlantFeature(Block.lapisOre.id)).place(this.world, this.random, x, y, z);
        }

        // Zero by default, so only the two single chances below apply.
        for (int i = 0; i < this.worldSeed; ++i) {
            if (this.random.nextInt(4) == 0) {
                int x = this.blockX + this.random.nextInt(16) + 8;
                int z = this.blockZ + this.random.nextInt(16) + 8;
                int y = this.world.getTopY(x, z);
                this.ParticleManager.place(this.world, this.random, x, y, z);
            }

            if (this.random.nextInt(8) == 0) {
                int x = this.blockX + this.random.nextInt(16) + 8;
                int z = this.blockZ + this.random.nextInt(16) + 8;
                int y = this.random.nextInt(128);
                this.velocityY.place(this.world, this.random, x, y, z);
            }
        }

        if (this.random.nextInt(4) == 0) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.ParticleManager.place(this.world, this.random, x, y, z);
        }

        if (this.random.nextInt(8) == 0) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.velocityY.place(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < this.lakePasses; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int z = this.blockZ + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            this.velocityZ.place(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < 10; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.velocityZ.place(this.world, this.random, x, y, z);
        }

        if (this.random.nextInt(32) == 0) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new ReedFeature()).place(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < this.springPasses; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(128);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            this.mushroomFeature.place(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < 50; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            // Nested bound is 8 to 127, so y ranges over 0 to 126 and lower heights are more
            // likely.
            int y = this.random.nextInt(this.random.nextInt(120) + 8);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new SpringFeature(Block.netherrack.id)).place(this.world, this.random, x, y, z);
        }

        for (int i = 0; i < 20; ++i) {
            int x = this.blockX + this.random.nextInt(16) + 8;
            // Three nested draws skew y even further toward the bottom. The middle bound is 8 to
            // 126, so y ranges over 0 to 125.
            int y = this.random.nextInt(this.random.nextInt(this.random.nextInt(112) + 8) + 8);
            int z = this.blockZ + this.random.nextInt(16) + 8;
            (new SpringFeature(Block.snow.id)).place(this.world, this.random, x, y, z);
        }
    }

    /**
     * y lies in [minY, maxY) and maxY must exceed minY, or nextInt throws. Unlike generate, x and
     * z carry no +8 offset.
     */
    protected void placeUniform(int count, Feature feature, int minY, int maxY) {
        for (int i = 0; i < count; ++i) {
            int x = this.blockX + this.random.nextInt(16);
            int y = this.random.nextInt(maxY - minY) + minY;
            int z = this.blockZ + this.random.nextInt(16);
            feature.place(this.world, this.random, x, y, z);
        }
    }

    // Heights follow a triangular distribution centred on centerY.
    protected void placeTriangle(int count, Feature feature, int centerY, int spread) {
        for (int i = 0; i < count; ++i) {
            int x = this.blockX + this.random.nextInt(16);
            // Each draw lies in 0 to spread-1, so y lies in centerY-spread to centerY+spread-2.
            // With 16 and 16 that is 0 to 30, peaking near 15. spread must be positive.
            int y = this.random.nextInt(spread) + this.random.nextInt(spread) + (centerY - spread);
            int z = this.blockZ + this.random.nextInt(16);
            feature.place(this.world, this.random, x, y, z);
        }
    }

    /**
     * Count per chunk and height range for each vein. For example, 20 placements at y 0 to 63 for
     * BlockGetter.
     */
    protected void initPlacements() {
        this.placeUniform(20, this.veinFeature, 0, 128);
        this.placeUniform(10, this.rainHeight, 0, 128);
        this.placeUniform(20, this.ridingEntity, 0, 128);
        this.placeUniform(20, this.BlockGetter, 0, 64);
        this.placeUniform(2, this.rainIntensity, 0, 32);
        this.placeUniform(8, this.yawOffset, 0, 16);
        this.placeUniform(1, this.rainAlphas, 0, 16);
        this.placeTriangle(1, this.stepDistance, 16, 16);
    }
}
