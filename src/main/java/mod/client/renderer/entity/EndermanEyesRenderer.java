/*
 * Draws the white enderman myth with an enderman model and an additive eye layer. The generic
 * render overrides cast to WhiteEndermanMyth and forward to typed overloads. The positional
 * overload copies the attack flag into the model and jitters the position before the superclass
 * draws. The pass overload sets up the eye texture and blending on pass 0 only.
 */
package mod.client.renderer.entity;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

import app.Drawable;
import app.EndermanModel;
import app.LivingEntity;
import app.GameClient.GameClient.GameClient.WhiteEndermanMyth;
import app.app.app.app.EntitySurroundings;

public class EndermanEyesRenderer
  extends Drawable
{
  /**
   * Same object as the superclass mainModel, held with its concrete type so its flags can be set
   * without casting.
   */
  private EndermanModel endermanModel;
  private Random random = new Random();
  
  public EndermanEyesRenderer()
  {
    super(new EndermanModel(), 0.5F);
    // The cast holds because the constructor passed a new EndermanModel to super.
    this.endermanModel = ((EndermanModel)this.mainModel);
    setRenderPassModel(this.endermanModel);
  }
  
  public void render(WhiteEndermanMyth enderman, double x, double y, double z, float yaw, float partialTicks)
  {
    this.endermanModel.isCarrying = false;
    this.endermanModel.isAttacking = enderman.isAttacking;
    if (enderman.isAttacking)
    {
      // Shake the model sideways while attacking
      double jitter = 0.02D;
      // nextGaussian has mean 0 and standard deviation 1, so offsets mostly stay within about
      // 0.04; y is never shifted.
      x += this.random.nextGaussian() * jitter;
      
      z += this.random.nextGaussian() * jitter;
    }
    super.render(enderman, x, y, z, yaw, partialTicks);
  }
  
  protected void render(WhiteEndermanMyth enderman, float partialTicks)
  {
    super.render(enderman, partialTicks);
  }
  
  protected boolean render(WhiteEndermanMyth enderman, int pass, float partialTicks)
  {
    if (pass != 0) {
      return false;
    }
    bindTexture("/mob/myth/white_enderman_eyes.png");
    
    float alpha = 1.0F;
    
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    // GL_ONE, GL_ONE adds texel color to the frame, so black texels leave the body unchanged.
    GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
    GL11.glDisable(GL11.GL_LIGHTING);
    
    // Full-bright lightmap coordinates so the eyes glow
    int brightness = 61680;
    // 61680 % 65536 is 61680 and 61680 / 65536 is 0, giving coordinates (61680, 0) on texture unit
    // 1.
    int j = brightness % 65536;
    int k = brightness / 65536;
    GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, j / 1.0F, k / 1.0F);
    
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    
    GL11.glEnable(GL11.GL_LIGHTING);
    
    GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    
    return true;
  }
  
  @Override
  protected boolean render(LivingEntity entity, int pass, float partialTicks)
  {
    return render((WhiteEndermanMyth)entity, pass, partialTicks);
  }
  
  @Override
  protected void render(LivingEntity entity, float partialTicks)
  {
    render((WhiteEndermanMyth)entity, partialTicks);
  }
  
  @Override
  public void render(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks)
  {
    render((WhiteEndermanMyth)entity, x, y, z, yaw, partialTicks);
  }
  
  @Override
  public void render(EntitySurroundings entity, double x, double y, double z, float yaw, float partialTicks)
  {
    // The cast is unchecked, so any entity that is not a WhiteEndermanMyth throws ClassCastException.
    render((WhiteEndermanMyth)entity, x, y, z, yaw, partialTicks);
  }
}
