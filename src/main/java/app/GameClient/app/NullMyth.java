/*
 * A chasing myth that sprays void particles around itself on every update. Where the world is not
 * the client side, it also works on its target. When evil and not fake, it turns nearby blocks
 * into bedrock and attacks a target within 5.5, logging a fixed line each time. With no target, it
 * calls updateTarget instead.
 */
package app.GameClient.app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.World;
import app.app.app.app.Block;
import app.app.app.app.MythManager;
import app.GameClient.app.GameClient.LogWriter;
import app.GameClient.render.StringUtil;

public class NullMyth extends ChasingMyth {

    public NullMyth(World w) {
        super(w);
        // width also sets the horizontal spread of the particles, so 10 gives offsets from -5 to
        // 5.
        texturePath = "/myth/null.png";
        width = 10;
        scale = 8.2F;
    }

    @Override
    public boolean isEnabled() {
        // Disabled whenever evil is set.
        return !evil;
    }

    @Override
    public void onUpdate() {
        if(isRemoved()) {
            return;
        }

        super.onUpdate();

        // Runs on both sides every tick. Each offset subtracts 0.5 so particles spread evenly
        // around the entity, and the vertical velocity is always downward.
        for(int i = 0; i < 100; i++) {
            world.spawnParticle("void", posX + (random.nextDouble() - 0.5D) * width, posY + random.nextDouble() * height - 0.25D, posZ + (random.nextDouble() - 0.5D) * width, (random.nextDouble() - 0.5D) * 2D, -random.nextDouble(), (random.nextDouble() - 0.5D) * 2D);
        }

        // Target handling below runs only when the world is not remote.
        if(world.isClientSide()) {
            return;
        }

        if(target != null) {
            if(!fake && evil) {
                // Called on every tick while a target is held, with a radius of 5 around the
                // entity's position.
                MythManager.updateBlocks(posX, posY, posZ, 5, Block.bedrock.id);
                if(distanceTo(target) <= 5.5F) {
                    attackEntity(target);
                    // Logged and printed on every tick the target stays in range, so a target in
                    // range yields one pair of lines per tick. The console copy is padded with new
                    // random text each time.
                    LogWriter.log("ERROR NULLABLE NUM {1234Q}");
                    System.out.println(StringUtil.randomString(5) + "ERROR NULLABLE NUM " + StringUtil.randomString(5) + StringUtil.randomString(5));
                }
            }
        } else {
            // Without a target, the defaults are restored on every tick.
            updateTarget();
        }
    }
}
