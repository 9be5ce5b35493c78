package app.GameClient.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;
import app.GameClient.GameClient.WorldDecorator;
import app.GameClient.core.util.BoundedBase;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class Resources {
    /**
     * Must stay declared before the biome fields: static fields initialise in textual order, and
     * every constructor writes into this array, so it has to exist first.
     */
    public static final Resources[] biomes = new Resources[256];
    public static final Resources OCEAN = new OceanBiome(0).setParticleManager(112).setName("Ocean").setValues(-1.0F, 0.5F);
    public static final Resources PLAINS = (new PlainsBiome(1)).setParticleManager(9286496).setName("Plains").setClimate(0.8F, 0.4F);
    public static final Resources DESERT = (new DesertBiome(2)).setParticleManager(16421912).setName("Desert").stepDistance().setClimate(2.0F, 0.0F).setValues(0.1F, 0.2F);
    public static final Resources EXTREME_HILLS;
    public static final Resources FOREST;
    public static final Resources TAIGA;
    public static final Resources SWAMPLAND;
    public static final Resources RIVER;
    public static final Resources HELL;
    public static final Resources SKY;
    public static final Resources SOUL_FOREST;
    public String name;
    public int ParticleManager;
    public byte velocityY;
    public byte velocityZ;
    public int color;
    public float TextRenderer;
    public float scale;
    public float GameClient;
    public float Vec3;
    public WorldDecorator worldSeed;
    protected List monsters;
    protected List creatures;
    protected List waterCreatures;
    private boolean snowy;
    private boolean rainEnabled;
    public final int Clipboard;
    protected NormalSpawner normalSpawner;
    protected RareSpawner rareSpawner;
    protected SpawnTable spawnTable;
    protected ChunkSpawner chunkSpawner;

    /**
     * The id must lie in 0..255 or the registry write throws. A repeated id silently replaces the
     * earlier biome in the registry.
     */
    protected Resources(int id) {
        // Block ids are narrowed to byte, so an id above 127 is stored as a negative value.
        this.velocityY = (byte)Block.stone.id;
        this.velocityZ = (byte)Block.dirt.id;
        this.color = 5169201;
        this.TextRenderer = 0.1F;
        this.scale = 0.3F;
        this.GameClient = 0.5F;
        this.Vec3 = 0.5F;
        this.monsters = new ArrayList();
        this.creatures = new ArrayList();
        this.waterCreatures = new ArrayList();
        this.rainEnabled = true;
        this.normalSpawner = new NormalSpawner();
        this.rareSpawner = new RareSpawner();
        this.spawnTable = new SpawnTable();
        this.chunkSpawner = new ChunkSpawner();
        this.Clipboard = id;
        biomes[id] = this;
        // This runs inside the base constructor, so a subclass override of createDecorator sees
        // its own fields still at their defaults.
        this.worldSeed = this.createDecorator();
        this.creatures.add(new SpawnEntry(Chicken.class, 12, 4, 4));
        this.creatures.add(new SpawnEntry(PlayerBase.class, 10, 4, 4));
        this.creatures.add(new SpawnEntry(Cow.class, 10, 4, 4));
        this.creatures.add(new SpawnEntry(Rect.class, 8, 4, 4));
        this.monsters.add(new SpawnEntry(Zombie.class, 10, 4, 4));
        this.monsters.add(new SpawnEntry(Skeleton.class, 10, 4, 4));
        this.monsters.add(new SpawnEntry(Creeper.class, 10, 4, 4));
        this.monsters.add(new SpawnEntry(Spider.class, 10, 4, 4));
        this.monsters.add(new SpawnEntry(Enderman.class, 10, 4, 4));
        this.monsters.add(new SpawnEntry(Witch.class, 2, 4, 4));
        this.waterCreatures.add(new SpawnEntry(Squid.class, 10, 4, 4));
    }

    protected WorldDecorator createDecorator() {
        return new WorldDecorator(this);
    }

    /**
     * These private setters return the base type, so later calls in a chain can only use methods
     * declared here.
     */
    private Resources setClimate(float gameClient, float vec3) {
        this.GameClient = gameClient;
        this.Vec3 = vec3;
        return this;
    }

    private Resources setValues(float textRenderer, float scale) {
        this.TextRenderer = textRenderer;
        this.scale = scale;
        return this;
    }

    private Resources stepDistance() {
        this.rainEnabled = false;
        return this;
    }

    // One time in ten the rare spawner is used
    public Feature randomSpawner(Random random) {
        return random.nextInt(10) == 0 ? this.rareSpawner : this.normalSpawner;
    }

    protected Resources setName(String name) {
        this.name = name;
        return this;
    }

    protected Resources setColor(int color) {
        this.color = color;
        return this;
    }

    protected Resources setParticleManager(int particleManager) {
        this.ParticleManager = particleManager;
        return this;
    }

    /**
     * The input is scaled by a third and clamped to [-1, 1], so anything beyond ±3 gives the same
     * colour. For example, 1.5 becomes 0.5, giving hue ≈0.597, saturation 0.55 and brightness 1.
     */
    public int ColorSource(float value) {
        value /= 3.0F;
        if (value < -1.0F) {
            value = -1.0F;
        }

        if (value > 1.0F) {
            value = 1.0F;
        }

        return Color.getHSBColor(0.62222224F - value * 0.05F, 0.5F + value * 0.1F, 1.0F).getRGB();
    }

    public List getSpawnList(CreatureType type) {
        // Any other creature type yields null, so callers must check for it.
        return type == CreatureType.monster ? this.monsters : (type == CreatureType.creature ? this.creatures : (type == CreatureType.waterCreature ? this.waterCreatures : null));
    }

    public boolean isSnowy() {
        return this.snowy;
    }

    /**
     * Snow takes precedence: a snowy biome reports false whatever rainEnabled holds.
     */
    public boolean motionX() {
        return this.snowy ? false : this.rainEnabled;
    }

    public float getChance() {
        return 0.1F;
    }

    /**
     * This is a 16.16 fixed-point value that truncates toward zero; for example, 0.8 becomes
     * 52428.
     */
    public final int rainHeight() {
        return (int)(this.Vec3 * 65536.0F);
    }

    public final int ridingEntity() {
        return (int)(this.GameClient * 65536.0F);
    }

    public void populate(World world, Random random, int x, int z) {
        this.worldSeed.decorate(world, random, x, z);
    }
public static final int BlockGetter() {
        // getRGB packs an alpha of 255 into the top byte, so the result is a negative int.
        return (new Color(rainIntensity(), yawOffset(), rainAlphas())).getRGB();
    }

    public static final int rainIntensity() {
        return 116;
    }
    
    public static final int yawOffset() {
        return 122;
    }
    
    public static final int rainAlphas() {
        return 118;
    }
    static {
        EXTREME_HILLS = (new BoundedBase(3) {}).setParticleManager(6316128).setName("Extreme Hills").setValues(0.2F, 1.8F).setClimate(0.2F, 0.3F);
        FOREST = (new ForestBiome(4)).setParticleManager(353825).setName("Forest").setColor(5159473).setClimate(0.7F, 0.8F);
        TAIGA = (new TaigaBiome(5)).setParticleManager(747097).setName("Taiga").setColor(5159473).setClimate(0.3F, 0.8F).setValues(0.1F, 0.4F);
        SWAMPLAND = (new SwampBiome(6)).setParticleManager(522674).setName("Swampland").setColor(9154376).setValues(-0.2F, 0.1F).setClimate(0.8F, 0.9F);
        RIVER = (new RiverBiome(7)).setParticleManager(255).setName("River").setValues(-0.5F, 0.0F);
        HELL = (new HellBiome(8)).setParticleManager(16711680).setName("Hell").stepDistance();
        SKY = (new SkyBiome(9)).setParticleManager(8421631).setName("Sky").stepDistance();
        SOUL_FOREST = (new SoulForestBiome(10)).setParticleManager(Resources.BlockGetter()).setName("Soul Forest").stepDistance().setColor(Resources.BlockGetter()).setClimate(0.0F, 0.0F).setValues(0.0F, 0.0F);
    }
}
