/*
 * A small plant block. Its bounding box is centred and smaller than a full block, it can grow only
 * on grass, and it shows one texture on every side. It yields no item drop.
 */
package app.GameClient;

import app.*;
import app.app.app.app.Block;

import java.util.Random;

public class DeadBushBlock extends PlantBlock {
  protected DeadBushBlock(int blockId, int texture) {
    super(blockId, texture);
    // With half-width 0.4 the box spans 0.1 to 0.9 on x and z, centred, and is 0.8 tall.
    float halfWidth = 0.4F;
    setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.8F, 0.5F + halfWidth);
  }
  
  @Override
  protected boolean canGrowOn(int blockId) {
    return (blockId == Block.grass.id);
  }
  
  @Override
  public int getTexture(int side, int metadata) {
    // Side and metadata are both ignored, so every face shows the block's base texture.
    return textureIndex;
  }
  
  // Drops nothing
  @Override
  public int getDrop(int metadata, Random random) {
    return -1;
  }
}
