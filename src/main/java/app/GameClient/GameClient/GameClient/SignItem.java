/*
 * An item that places a sign against a clicked block face. A top face gets a standing sign rotated
 * to the player's facing, and the four sides get a wall sign. It then uses up one item and opens
 * the editor for the tile entity at the new sign. Any failed check returns false and leaves both
 * the world and the stack untouched.
 */
package app.GameClient.GameClient.GameClient;

import app.PlayerBase;
import app.MathHelper;
import app.World;
import app.GameClient.app.GameClient.Message;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

public class SignItem extends Item
{
    public SignItem(int id)
    {
        super(id);
        // Signs never stack beyond one.
        this.maxStackSize = 1;
    }

    @Override
    public boolean useOn(ItemStack stack, PlayerBase player, World world, int x, int y, int z, int side)
    {
        // Clicks on side 0 never place anything.
        if (side == 0)
        {
            return false;
        }
        else if (!world.getBlock(x, y, z).isSolid())
        {
            // Only the clicked block must be solid. The cell the sign goes into is checked later.
            return false;
        }
        else
        {
            // Move to the position next to the clicked face
            if (side == 1)
            {
                y += 1;
            }

            if (side == 2)
            {
                z -= 1;
            }

            if (side == 3)
            {
                z += 1;
            }

            if (side == 4)
            {
                x -= 1;
            }

            if (side == 5)
            {
                x += 1;
            }

            // This check and the next use the moved coordinates, so they test the cell beside the
            // clicked face.
            if (!player.canEdit(x, y, z))
            {
                return false;
            }
            else if (!Block.signPost.canPlaceBlockAt(world, x, y, z))
            {
                // The standing-sign placement rule is checked even when a wall sign is about to be
                // placed.
                return false;
            }
            else
            {

                if (side == 1) {
                    // Maps facing to 16 steps of 22.5 degrees; a rotation of 0 gives floor(8.5) =
                    // 8, and & 15 wraps 360 back to 0.
                    int rotation = MathHelper.floor((player.yaw + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
                    world.setBlock(x, y, z, Block.signPost.id, rotation);
                } else {
                    // Side faces store the clicked side (2 to 5) as block data.
                    world.setBlock(x, y, z, Block.wallSign.id, side);
                }
                // One item is used only after the block is set.
                stack.stackSize -= 1;
                // Any tile entity found here is cast to Message, so one of another class throws
                // ClassCastException.
                Message message = (Message)world.getTileEntity(x, y, z);

                // No tile entity there means nothing is added to the grid.
                if (message != null)
                {
                    player.openSignEditor(message);
                }
                // Success is reported even when no editor opens.
                return true;
            }
        }
    }
}
