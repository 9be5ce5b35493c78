package app.GameClient;

public class HingyType extends Entity {

	//constructor
	public HingyType(World world) {
		super(world);
		//pointer to some asset of texture (texture location within textures asset folder)
		texturePath = "/myth/hingy.png";
		//pointer to attributes of an animation
		frameCount = 5;
		//some float that defines entity scale
		scale = 2.5F;

		if (!GameWorld.isClientSide()) {
			GameWorld.logger.info("Hingy was here!");
		}
		System.out.println("Hingy C#mes T# Y#u");
	}

	//(invoked every tick action, updated state)
	@Override
	public void tick() {

		// Removed entities return before super.tick(), so they neither update nor spawn particles.
		if (isRemoved()) {
			return;
		}

		super.tick();

		for (int i = 0; i < 100; i++) {
			BlockGetter.addParticle("portal", stepDistance + (random.nextDouble() - 0.5) * spread, Canvas2+ random.nextDouble() * yOffsetScale - 0.25, GuiController + (random.nextDouble() - 0.5) * spread, (random.nextDouble() - 0.5) * 2.0, -random.nextDouble(), (random.nextDouble() - 0.5) * 2.0);
		}

		// The particle loop runs on both sides; targeting and hits below run only on the server.
		if (GameWorld.isClientSide()) {
			return;
		}

		if(target != null && isActive){
			Logger.addParticle(stepDistance, Canvas2, GuiController, 3, Block.particles.portal, Vector3.ofScale(5));

			// Hits only within 5.5 units.
			if(distanceTo((LivingEntity) target) <= 5.5f){
				hitTarget();
			}
		}
	}

	@Override
	public boolean canDespawn() {
		// An active entity never despawns.
		return !isActive;
	}
}
