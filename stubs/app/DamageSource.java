// Stand-in for the host engine's damage source: a named cause and, for attacks, the entity behind it.
package app;

public class DamageSource {
	public static final DamageSource GENERIC = new DamageSource("generic", null);
	public static final DamageSource LAVA = new DamageSource("lava", null);
	public static final DamageSource ON_FIRE = new DamageSource("onFire", null);
	public static final DamageSource IN_FIRE = new DamageSource("inFire", null);

	public final String name;
	private final app.app.app.app.Entity entity;

	public DamageSource(String name, app.app.app.app.Entity entity) {
		this.name = name;
		this.entity = entity;
	}

	public app.app.app.app.Entity getEntity() {
		return entity;
	}

	// An attack by a mob.
	public static DamageSource mobAttack(app.app.app.app.Entity mob) {
		return new DamageSource("mob", mob);
	}
}
