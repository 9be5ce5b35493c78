package app.GameClient;

public class SaddleMob extends Drawable
{

    protected boolean canUseSaddle(Player player, int slot, float height)
    {
        loadTexture("/mob/saddle.png");
        // Only slot 0 renders, and only while the player stands on the ground.
        return slot == 0 && player.isOnGround();
    }

    public SaddleMob(Level level, Level level1, float height)
    {
        super(level, height);
        attachLevel(level1);
    }

    // Forwards the generic entity callback to the player-specific check.
    @Override
    protected boolean shouldRenderPass(Entity entity, int slot, float height)
    {
        // Any entity that is not a Player throws ClassCastException here.
        return canUseSaddle((Player) entity, slot, height);
    }
}
