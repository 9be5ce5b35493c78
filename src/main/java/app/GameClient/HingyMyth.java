/*
 * A chasing myth with a wide, enlarged body that logs its arrival when constructed. Every tick it
 * sprays 100 portal particles around itself, on both sides. On the server, while it has a target
 * and evil is set, it converts nearby blocks to portal through MythManager and attacks a target
 * within 5.5 units. It never despawns while evil is set.
 */
package app.GameClient;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.World;
import app.app.app.app.Block;
import app.app.app.app.MythManager;
import app.GameClient.app.GameClient.LogWriter;

public class HingyMyth extends ChasingMyth {

	//constructor
	public HingyMyth(World world) {
		super(world);
		//pointer to some asset of texture (texture location within textures asset folder)
		texturePath = "/myth/hingy.png";
		//pointer to attributes of an animation
		width = 5;
		//some float that defines entity scale
		scale = 2.5F;

		// The log line is written only where the world is not remote. The console print below runs
		// on every side.
		if (!this.world.isClientSide()) {
			LogWriter.log("Hingy was here!");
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

		// Particles are spread across width horizontally and across height vertically, shifted
		// down by 0.25. Each gets a random sideways velocity from -1 to 1 on x and z and a
		// downward velocity between 0 and -1.
		for (int i = 0; i < 100; i++) {
			world.spawnParticle("portal", posX + (random.nextDouble() - 0.5) * width, posY+ random.nextDouble() * height - 0.25, posZ + (random.nextDouble() - 0.5) * width, (random.nextDouble() - 0.5) * 2.0, -random.nextDouble(), (random.nextDouble() - 0.5) * 2.0);
		}

		// The particle loop runs on both sides; targeting and hits below run only on the server.
		if (world.isClientSide()) {
			return;
		}

		if(target != null && evil){
			MythManager.updateBlocks(posX, posY, posZ, 3, Block.portal.id, 5);

			// Hits only within 5.5 units.
			if(distanceTo(target) <= 5.5f){
				attackEntity(target);
			}
		}
	}

	@Override
	public boolean canDespawn() {
		// An active entity never despawns.
		return !evil;
	}
}
