/*
 * Builds a three-part box model on a 64 by 64 texture and draws it; the constructor sets each
 * part's box, scale and rotation point once, and updateParts syncs one rotation before drawing.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.ModelBase;
import app.ModelPart;

public class BoatModel extends ModelBase {
    public ModelPart bottom = (new ModelPart(this, 0, 0)).setTextureSize(64, 64);
    public ModelPart rainHeight;
    public ModelPart ridingEntity;

    public BoatModel() {
        this.bottom.addBox(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
        this.bottom.scale = 1.0F;
        this.bottom.rotationPointY = 7.0F;
        this.bottom.rotationPointZ = 15.0F;
        this.ridingEntity = (new ModelPart(this, 0, 0)).setTextureSize(64, 64);
        this.ridingEntity.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        // Unlike the other two parts, ridingEntity uses scale 8 rather than 1.
        this.ridingEntity.scale = 8.0F;
        this.ridingEntity.rotationPointY = 7.0F;
        this.ridingEntity.rotationPointZ = 15.0F;
        // Texture offset 0,19, not 0,0 as for the other parts.
        this.rainHeight = (new ModelPart(this, 0, 19)).setTextureSize(64, 64);
        this.rainHeight.addBox(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
        this.rainHeight.scale = 1.0F;
        this.rainHeight.rotationPointY = 6.0F;
        this.rainHeight.rotationPointZ = 1.0F;
    }

    public void updateParts() {
        // Copied before rendering so ridingEntity tilts with bottom in the same draw; rainHeight
        // keeps its own angle.
        this.ridingEntity.rotateAngleX = this.bottom.rotateAngleX;
        this.bottom.render(0.0625F);
        this.ridingEntity.render(0.0625F);
        this.rainHeight.render(0.0625F);
    }
}
