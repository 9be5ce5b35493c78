/*
 * A chasing myth that is tall and thin, steps up full blocks and rejects all damage. The first
 * time a target appears, it strikes that target once for 8 damage, and only on the non-client
 * side. ChasingMyth supplies the target, which super.onUpdate keeps current. isAttacking mirrors
 * whether a target exists on every tick, so rendering can react to it.
 */
package app.GameClient.GameClient.GameClient;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.DamageSource;
import app.World;

public class WhiteEndermanMyth extends ChasingMyth
{
    private boolean hasTarget = false;
    /** Set while it has a target; EndermanEyesRenderer then shakes it and opens its head. */
    public boolean isAttacking = false;

    public WhiteEndermanMyth(World world)
    {
        super(world);
        this.setSize(0.6F, 2.9F);
        this.stepHeight = 1.0F;
        this.texturePath = "/myth/white_enderman.png";
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();
        // Recomputed on every tick after super.onUpdate, and before the client-side return below.
        // It therefore follows the current target on both sides.
        isAttacking = target != null;

        // Attack logic runs only where the world is not remote, so a remote copy never applies the
        // damage.
        if (world.isClientSide()) return;

        // Attack the target only once, the first time one is set
        if (!hasTarget && target != null)
        {
            // Set before attacking and never cleared, so a later or changed target gets no hit.
            hasTarget = true;
            target.attackEntityFrom(DamageSource.mobAttack(this), 8);
        }

    }

    @Override
    public boolean attackEntityFrom(DamageSource source, int amount)
    {
        // Rejects every damage source, whatever the amount.
        return false;
    }
}
