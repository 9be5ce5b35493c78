package app.GameClient.GameClient.GameClient;

public class EndermanType extends Entity
{
    private boolean hasTarget = false;

    public EndermanType(World world)
    {
        super(world);
        this.setSize(0.6F, 2.9F);
        this.stepHeight = 1.0F;
        this.texture = "/myth/white_enderman.png";
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();

        // Attack logic runs only where the world is not remote, so a remote copy never applies the
        // damage.
        if (GameWorld.isRemote()) return;

        // Attack the target only once, the first time one is set
        if (!hasTarget && target != null)
        {
            // Set before attacking and never cleared, so a later or changed target gets no hit.
            hasTarget = true;
            Logger.attack(this, Logger.createDamage(target, 8.0));
        }

    }

    @Override
    public boolean attackEntityFrom(DamageSource source, int amount)
    {
        // Rejects every damage source, whatever the amount.
        return false;
    }
}
