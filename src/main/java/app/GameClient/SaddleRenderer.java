/*
 * A renderer with an extra pass model that loads the saddle texture and allows that pass only for
 * slot 0 while the player is on the ground. shouldRenderPass overrides the base per-pass check by
 * casting the entity and deferring to canUseSaddle.
 */
package app.GameClient;

import app.Drawable;
import app.PlayerBase;
import app.ModelBase;
import app.app.app.app.EntitySurroundings;

public class SaddleRenderer extends Drawable
{

    protected boolean canUseSaddle(PlayerBase player, int slot, float height)
    {
        // The texture is loaded on every call, including calls for slots that are then refused.
        loadTexture("/mob/saddle.png");
        // Only slot 0 renders, and only while the player stands on the ground.
        return slot == 0 && player.isOnGround();
    }

    public SaddleRenderer(ModelBase model, ModelBase passModel, float shadowSize)
    {
        super(model, shadowSize);
        setRenderPassModel(passModel);
    }

    // Forwards the generic entity callback to the player-specific check.
    @Override
    protected boolean shouldRenderPass(EntitySurroundings entity, int slot, float height)
    {
        // Any entity that is not a PlayerBase throws ClassCastException here.
        return canUseSaddle((PlayerBase) entity, slot, height);
    }
}
