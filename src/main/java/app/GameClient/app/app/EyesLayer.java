/*
 * Draws the Anomaly099Myth entity through an EyesModel. It copies the entity's angry flag into the
 * model and jitters the position while angry. For render pass 0 it sets up an additive-blended
 * eyes texture. The overridden bridges cast their argument and forward to the typed methods, which
 * call the superclass's bounds versions.
 */
package app.GameClient.app.app;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

import app.Drawable;
import app.EyesModel;
import app.LivingEntity;
import app.app.app.app.Anomaly099Myth;
import app.app.app.app.Entity;

public class EyesLayer extends Drawable {
    /**
     * Same object as mainModel, kept typed so its per-frame flags can be set.
     */
    private EyesModel eyesModel;

    public EyesLayer() {
        super(new EyesModel(), 0.5F);

        // Reads back the model given to super; the cast fails unless mainModel holds an
        // EyesModel.
        this.eyesModel = (EyesModel)this.mainModel;
        this.setRenderPassModel(this.eyesModel);
    }

    private Random random = new Random();

    public void doRender(Anomaly099Myth entity, double posX, double posY, double posZ, float rotationYaw, float partialTick) {
        // Both flags are rewritten every frame, so nothing lingers from the previous entity drawn.
        eyesModel.glowing = false;
        eyesModel.angry  = entity.angry;

        if(entity.angry){
            // Gaussian offsets with standard deviation 0.02 shift X and Z only, redrawn each
            // frame.
            double jitterScale = 0.02;
            posX += random.nextGaussian() * jitterScale;
            posZ += random.nextGaussian() * jitterScale;
        }

        // Calls the superclass directly, since this class's doRenderBounds override would route
        // straight back into doRender.
        super.doRenderBounds(entity, posX, posY, posZ, rotationYaw, partialTick);
    }

    protected void preRender(Anomaly099Myth entity, float partialTick) {
        super.preRenderBounds(entity, partialTick);
    }

    protected boolean setupEyesPass(Anomaly099Myth entity, int pass, float partialTick) {
        if (pass != 0) return false;

        bindTexture("/mob/myth/anomaly099_eyes.png");

        float alpha = 1.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        // Adding source to destination means black texels leave the scene unchanged.
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        GL11.glDisable(GL11.GL_LIGHTING);

        int i = 61680;
        // Splits into low and high 16 bits: 61680 gives j = 61680 and k = 0.
        int j = i % 65536;
        int k = i / 65536;
        GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, j / 1.0F, k / 1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_LIGHTING);

        GL11.glColor4f(1F, 1F, 1F, alpha);
        return true;
    }

    // --- Bounds compatibility bridges ---
    @Override
    protected boolean setupEyesPassBounds(LivingEntity entity, int pass, float partialTick) {
        // These bridges cast the argument to Anomaly099Myth, so any other entity type throws
        // ClassCastException.
        return setupEyesPass((Anomaly099Myth) entity, pass, partialTick);
    }

    @Override protected void preRenderBounds(LivingEntity entity, float partialTick) {
        preRender((Anomaly099Myth) entity, partialTick);
    }

    @Override public void doRenderBounds(LivingEntity entity, double posX, double posY, double posZ, float rotationYaw, float partialTick) {
        doRender((Anomaly099Myth) entity, posX, posY, posZ, rotationYaw, partialTick);
    }

    /**
     * The entity arrives untyped here but gets the same cast as the bounds bridges.
     */
    @Override public void doRenderEntity(Entity entity, double posX, double posY, double posZ, float rotationYaw, float partialTick) {
        doRender((Anomaly099Myth) entity, posX, posY, posZ, rotationYaw, partialTick);
    }
}
