/*
 * Stacks to 16 and behaves as the arrow item does: each use plays a bow sound, and only a
 * non-client world adds the arrow entity.
 */
package app.GameClient.app.app;

import app.Arrow;
import app.PlayerBase;
import app.World;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

public class BowItem 
extends Item
{
	
	
	public BowItem (int i){
		super (i);
		maxStackSize = 16;
		
	}
	 @Override
	 public ItemStack use(ItemStack stack, World world, PlayerBase player)
	 {
		 // Consumes one from the ItemStack before firing; the same ItemStack is returned.
		 stack.stackSize--;
		 // The pitch divides 0.4 by a random divisor; for example, a draw of 0.5 gives 0.4 / (0.2
		 // + 0.8) = 0.4.
		 world.playSoundAtEntity(player, "random.bow", 0.5f, 0.4f / (itemRand.nextFloat() * 0.4f + 0.8f));
		 if (!world.isClientSide)
		 {
			 world.addEntity(new Arrow(world, player));
		 }
		 return stack;
	 }


}
