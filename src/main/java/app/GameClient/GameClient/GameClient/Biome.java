/*
 * Holds the registry of world-generation biomes and the defaults they all start from. Each
 * constructor sets stone and dirt surface blocks, a mild climate, tree features, a decorator and
 * the standard creature, monster and water spawn lists, and records the biome in the static biomes
 * array by id. The fixed biomes are built through chained setters, some in their declarations and
 * the rest in the static block, which runs after those declarations. Callers read climate as
 * floats or 16.16 integers, fetch spawn lists by creature type, pick tree features at random and
 * pass chunk decoration to the decorator.
 */
package app.GameClient.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;
import app.GameClient.GameClient.WorldDecorator;
import app.GameClient.core.util.HillsBiome;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class Biome {
    /**
     * Must stay declared before the biome fields: static fields initialise in textual order, and
     * every constructor writes into this array, so it has to exist first.
     */
    public static final Biome[] biomes = new Biome[256];
    /**
     * These declarations fill registry slots 0 to 2. The static block continues with ids 3 to 10.
     */
    public static final Biome OCEAN = new OceanBiome(0).setMapColor(112).setName("Ocean").setMinMaxHeight(-1.0F, 0.5F);
    public static final Biome PLAINS = (new PlainsBiome(1)).setMapColor(9286496).setName("Plains").setClimate(0.8F, 0.4F);
    public static final Biome DESERT = (new DesertBiome(2)).setMapColor(16421912).setName("Desert").disableRain().setClimate(2.0F, 0.0F).setMinMaxHeight(0.1F, 0.2F);
    public static final Biome EXTREME_HILLS;
    public static final Biome FOREST;
    public static final Biome TAIGA;
    public static final Biome SWAMPLAND;
    public static final Biome RIVER;
    public static final Biome HELL;
    public static final Biome SKY;
    public static final Biome SOUL_FOREST;
    public String name;
    public int mapColor;
    public byte topBlock;
    public byte fillerBlock;
    public int color;
    public float minHeight;
    public float maxHeight;
    public float temperature;
    public float rainfall;
    public WorldDecorator decorator;
    protected List monsters;
    protected List creatures;
    protected List waterCreatures;
    private boolean snowy;
    private boolean rainEnabled;
    /**
     * Fixed at construction and equal to this biome's index in biomes.
     */
    public final int biomeId;
    protected TreeFeature treeFeature;
    protected BigTreeFeature bigTreeFeature;
    protected TallTreeFeature tallTreeFeature;
    protected LowTreeFeature lowTreeFeature;

    /**
     * The id must lie in 0..255 or the registry write throws. A repeated id silently replaces the
     * earlier biome in the registry.
     */
    protected Biome(int id) {
        // Block ids are narrowed to byte, so an id above 127 is stored as a negative value.
        this.topBlock = (byte)Block.stone.id;
        this.fillerBlock = (byte)Block.dirt.id;
        this.color = 5169201;
        this.minHeight = 0.1F;
        this.maxHeight = 0.3F;
        this.temperature = 0.5F;
        this.rainfall = 0.5F;
        this.monsters = new ArrayList();
        this.creatures = new ArrayList();
        this.waterCreatures = new ArrayList();
        this.rainEnabled = true;
        this.treeFeature = new TreeFeature();
        this.bigTreeFeature = new BigTreeFeature();
        this.tallTreeFeature = new TallTreeFeature();
        this.lowTreeFeature = new LowTreeFeature();
        this.biomeId = id;
        // The registry write comes before the decorator and spawn lists are set up, so the array
        // briefly holds a biome still under construction.
        biomes[id] = this;
        // This runs inside the base constructor, so a subclass override of createDecorator sees
        // its own fields still at their defaults.
        this.decorator = this.createDecorator();
        // Every biome starts with these same lists. A subclass that needs different ones has to
        // change them after this constructor returns.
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

    /**
     * Called once from the constructor. An override supplies a different decorator.
     */
    protected WorldDecorator createDecorator() {
        return new WorldDecorator(this);
    }

    /**
     * These private setters return the base type, so later calls in a chain can only use methods
     * declared here.
     */
    private Biome setClimate(float temp, float rain) {
        this.temperature = temp;
        this.rainfall = rain;
        return this;
    }

    private Biome setMinMaxHeight(float min, float max) {
        this.minHeight = min;
        this.maxHeight = max;
        return this;
    }

    private Biome disableRain() {
        this.rainEnabled = false;
        return this;
    }

    // One time in ten the rare spawner is used
    public Feature getRandomTreeFeature(Random random) {
        return random.nextInt(10) == 0 ? this.bigTreeFeature : this.treeFeature;
    }

    protected Biome setName(String name) {
        this.name = name;
        return this;
    }

    protected Biome setColor(int color) {
        this.color = color;
        return this;
    }

    protected Biome setMapColor(int particleManager) {
        this.mapColor = particleManager;
        return this;
    }

    /**
     * The input is scaled by a third and clamped to [-1, 1], so anything beyond ±3 gives the same
     * colour. For example, 1.5 becomes 0.5, giving hue ≈0.597, saturation 0.55 and brightness 1.
     */
    public int getSkyColorByTemp(float value) {
        value /= 3.0F;
        if (value < -1.0F) {
            value = -1.0F;
        }

        if (value > 1.0F) {
            value = 1.0F;
        }

        // Across the clamped range, hue falls from about 0.672 at -1 to 0.572 at 1, and saturation
        // rises from 0.4 to 0.6.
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
    public boolean canRain() {
        return this.snowy ? false : this.rainEnabled;
    }

    public float getSpawningChance() {
        return 0.1F;
    }

    /**
     * This is a 16.16 fixed-point value that truncates toward zero; for example, 0.8 becomes
     * 52428.
     */
    public final int getIntRainfall() {
        return (int)(this.rainfall * 65536.0F);
    }

    public final int getIntTemperature() {
        // Uses the same 16.16 form, so the default 0.5 becomes 32768.
        return (int)(this.temperature * 65536.0F);
    }

    public void populate(World world, Random random, int x, int z) {
        // All decoration is passed unchanged to the decorator made in the constructor.
        this.decorator.decorate(world, random, x, z);
    }
public static final int getSoulForestColor() {
        // getRGB packs an alpha of 255 into the top byte, so the result is a negative int.
        return (new Color(soulForestRed(), soulForestGreen(), soulForestBlue())).getRGB();
    }

    public static final int soulForestRed() {
        return 116;
    }
    
    public static final int soulForestGreen() {
        return 122;
    }
    
    public static final int soulForestBlue() {
        return 118;
    }
    static {
        // HillsBiome is subclassed anonymously here, so this biome's runtime class is an unnamed
        // subclass rather than HillsBiome itself.
        EXTREME_HILLS = (new HillsBiome(3) {}).setMapColor(6316128).setName("Extreme Hills").setMinMaxHeight(0.2F, 1.8F).setClimate(0.2F, 0.3F);
        FOREST = (new ForestBiome(4)).setMapColor(353825).setName("Forest").setColor(5159473).setClimate(0.7F, 0.8F);
        TAIGA = (new TaigaBiome(5)).setMapColor(747097).setName("Taiga").setColor(5159473).setClimate(0.3F, 0.8F).setMinMaxHeight(0.1F, 0.4F);
        SWAMPLAND = (new SwampBiome(6)).setMapColor(522674).setName("Swampland").setColor(9154376).setMinMaxHeight(-0.2F, 0.1F).setClimate(0.8F, 0.9F);
        RIVER = (new RiverBiome(7)).setMapColor(255).setName("River").setMinMaxHeight(-0.5F, 0.0F);
        // HELL and SKY keep the default climate of 0.5 and 0.5 and the default height range of 0.1
        // to 0.3.
        HELL = (new HellBiome(8)).setMapColor(16711680).setName("Hell").disableRain();
        SKY = (new SkyBiome(9)).setMapColor(8421631).setName("Sky").disableRain();
        // One packed colour is used for both mapColor and color. Climate and height range are all
        // zero.
        SOUL_FOREST = (new SoulForestBiome(10)).setMapColor(Biome.getSoulForestColor()).setName("Soul Forest").disableRain().setColor(Biome.getSoulForestColor()).setClimate(0.0F, 0.0F).setMinMaxHeight(0.0F, 0.0F);
    }
}
