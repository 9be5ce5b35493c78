/*
 * An item that stacks to 16; each use takes one from the stack, plays a bow sound and, only off
 * the client side, spawns an arrow from the player.
 */
package app.GameClient.app.app;

import app.Arrow;
import app.PlayerBase;
import app.World;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

public class ArrowItem 
extends Item
{
	
	
	public ArrowItem (int i){
		super (i);
		maxStackSize = 16;
		
	}
	 @Override
	 public ItemStack use(ItemStack stack, World world, PlayerBase player)
	 {
		 stack.stackSize--;
		 world.playSoundAtEntity(player, "random.bow", 0.5f, 0.4f / (itemRand.nextFloat() * 0.4f + 0.8f));
		 if (!world.isClientSide)
		 {
			 world.addEntity(new Arrow(world, player));
		 }
		 return stack;
	 }


}
