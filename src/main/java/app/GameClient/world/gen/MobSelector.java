/*
 * Sorts a fixed set of mob types into four static lists by their rarity and spawn flags when the
 * class loads, then returns a random member of a chosen list. Every public pick method hands its
 * list to pickFrom, which drops the excluded types and draws an index from one shared Random. The
 * static block runs register before any pick can be called, so the lists are filled and the
 * generator is reseeded first. Nothing adds to the lists afterward.
 */
package app.GameClient.world.gen;

import app.app.app.app.MobType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class MobSelector {

    /**
     * These four lists are filled only by register, and they hold raw MobType entries that
     * pickFrom casts back when it reads them.
     */
    private final static List rareMobs = new ArrayList<>();

    private final static List midMobs = new ArrayList<>();

    private final static List lowMobs = new ArrayList<>();

    private final static List spawnPool = new ArrayList<>();

    /**
     * All pick methods share this one generator, and register reseeds it once.
     */
    private final static Random random = new Random();

    /**
     * 静态初始化
     */
    static {
        // register fills the static lists.
        MobType[] types = { MobType.ERR_UNFIRMIAL, MobType.ANOMALY099, MobType.WHITE_ENDERMAN, MobType.HEROBRINE, MobType.NULL, MobType.ENTITY303, MobType.ENTITYZERO, MobType.GREEN_STIVE, MobType.HINGY, MobType.$07, MobType.DANIEN, MobType.ACCOUNT671 };
        register(types);
    }

    /**
     * 从 spawnPool 中随机选取怪物类型
     *
     * @param limit: 要排除的怪物类型
     */
    public static MobType pickSpawnable(MobType... limit) {
        return pickFrom(spawnPool, limit);
    }

    /**
     * 从 lowMobs 中随机选取怪物类型
     *
     * @param limit: 要排除的怪物类型
     */
    public static MobType pickLow(MobType... limit) {
        // Picks among isLow types.
        return pickFrom(lowMobs, limit);
    }

    /**
     * 从 midMobs 中随机选取怪物类型
     *
     * @param limit: 要排除的怪物类型
     */
    public static MobType pickMid(MobType... limit) {
        // Picks among isMid types.
        return pickFrom(midMobs, limit);
    }

    /**
     * 从 rareMobs 中随机选取怪物类型
     *
     * @param limit: 要排除的怪物类型
     */
    public static MobType pickRare(MobType... limit) {
        // Picks among isRare types.
        return pickFrom(rareMobs, limit);
    }

    /**
     * 选择怪物类型，列表为空时返回 UNDEFINED
     *
     * @param pool: 候选列表
     * @param limit: 要排除的怪物类型
     */
    public static MobType pickFrom(final List pool, MobType... limit) {
        // UNDEFINED is returned for a null or empty pool, and also when the exclusions remove
        // every candidate.
        MobType ret = MobType.UNDEFINED;
        if (pool == null || pool.size() <= 0)
            return ret;

        List sort = new ArrayList();
        List<MobType> limits = null;

        if (limit.length > 0)
            limits = Arrays.asList(limit);

        // With exclusions, a filtered copy is built so the shared pool is never changed; without
        // them, the pool is sampled directly. For example, pool [A, B, C] with limit B gives sort
        // [A, C], and nextInt(2) picks one of the two.
        if (limit.length > 0) {
            for (int i = 0; i < pool.size(); i++)
            {
                MobType type = (MobType) pool.get(i);
                if (limits.contains(type))
                    continue;
                sort.add(type);
            }
        } else {
            sort = pool;
        }

        int size = sort.size();
        if (size <= 0)
            return ret;
        // nextInt(size) gives a value from 0 to size-1, so the index is always valid once size has
        // been checked to be positive.
        int next = random.nextInt(size);
        ret = (MobType) sort.get(next);
        return ret;
    }

    /**
     * 按各类型的标志把怪物加入对应列表
     */
    private static void register(MobType[] mt) {
        // Seeding from a fresh Random's nextLong gives a different pick sequence on each class
        // load.
        random.setSeed(new Random().nextLong());
        if (mt.length <= 0)
            return;

        for (int i = 0; i < mt.length; i++)
        {
            MobType type = mt[i];

            // Each flag is tested on its own rather than with else-if, so a type with several
            // flags joins several lists and a type with none joins no list.
            if (type.isRare())
                rareMobs.add(type);

            if (type.isMid())
                midMobs.add(type);

            if (type.isLow())
                lowMobs.add(type);

            if (type.hasSpawn())
                spawnPool.add(type);
        }
    }
}
