// Stand-in for the host engine's entity registry: the type name of each entity class, and
// creation by that name.
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class EntityRegistry {
	private static final Map<String, Function<World, app.app.app.app.Entity>> byName = new HashMap<>();
	private static final Map<Class<?>, String> names = new HashMap<>();

	static {
		register("Zombie", Zombie.class, Zombie::new);
		register("Spider", Spider.class, Spider::new);
		register("Skeleton", Skeleton.class, Skeleton::new);
		register("CaveSpider", CaveSpider.class, CaveSpider::new);
		register("Creeper", Creeper.class, Creeper::new);
		register("Arrow", Arrow.class, Arrow::new);
		register("Item", ItemEntity.class, null);
	}

	public static void register(String name, Class<?> type, Function<World, app.app.app.app.Entity> factory) {
		if (factory != null) byName.put(name, factory);
		names.put(type, name);
	}

	public static app.app.app.app.Entity create(String name, World world) {
		Function<World, app.app.app.app.Entity> factory = byName.get(name);
		return factory == null ? null : factory.apply(world);
	}

	public static String getStringId(Object entity) {
		return names.get(entity.getClass());
	}
}
