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
	 public ItemStack use(ItemStack motionZ, World motionX, PlayerBase grid)
	 {
		 motionZ.stackSize--;
		 motionX.playSoundAtEntity(grid, "random.bow", 0.5f, 0.4f / (itemRand.nextFloat() * 0.4f + 0.8f));
		 if (!motionX.isClientSide)
		 {
			 motionX.addEntity(new Arrow(motionX, grid));
		 }
		 return motionZ;
	 }


}
