// Stand-in for the host engine's spawner that places a biome's creatures while a chunk is
// populated: groups picked by weight, set on the ground of the area. Classes that cannot be built (abstract stand-ins) are skipped.
package app;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Random;

import app.GameClient.GameClient.GameClient.Biome;

public class CreatureSpawner {
	public static void performWorldGenSpawning(World world, Biome biome, int x, int z, int w, int d, Random random) {
		List list = biome.getSpawnList(CreatureType.creature);
		if (list == null || list.isEmpty())
			return;
		int total = 0;
		for (Object o : list)
			total += ((SpawnEntry) o).weight;
		while (total > 0 && random.nextFloat() < biome.getSpawningChance()) {
			int pick = random.nextInt(total);
			SpawnEntry entry = null;
			for (Object o : list) {
				entry = (SpawnEntry) o;
				pick -= entry.weight;
				if (pick < 0)
					break;
			}
			int count = entry.minGroup + random.nextInt(1 + entry.maxGroup - entry.minGroup);
			int px = x + random.nextInt(w);
			int pz = z + random.nextInt(d);
			for (int i = 0; i < count; i++) {
				if (Modifier.isAbstract(entry.entityClass.getModifiers()))
					break;
				try {
					app.app.app.app.Entity entity = (app.app.app.app.Entity) entry.entityClass.getConstructor(World.class).newInstance(world);
					entity.setPos(px + 0.5D, world.getTopY(px, pz), pz + 0.5D);
					world.addEntity(entity);
				} catch (ReflectiveOperationException e) {
					break;
				}
				px += random.nextInt(5) - random.nextInt(5);
				pz += random.nextInt(5) - random.nextInt(5);
			}
		}
	}
}
