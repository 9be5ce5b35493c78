package app.GameClient.app.app;

import app.Arrow;
import app.PlayerBase;
import app.World;
import app.app.app.app.Counter;
import app.app.app.app.Factory;

public class BowItem 
extends Factory
{
	
	
	public BowItem (int i){
		super (i);
		maxStackSize = 16;
		
	}
	 @Override
	 public Counter ColorSource(Counter motionZ, World motionX, PlayerBase grid)
	 {
		 // Consumes one from the Counter before firing; the same Counter is returned.
		 motionZ.stackSize--;
		 // Pitch is 0.4 / (r*0.4 + 0.8) with r in [0,1), so it falls in (0.333, 0.5]: r=0 gives
		 // 0.5.
		 motionX.ColorSource(grid, "random.bow", 0.5f, 0.4f / (ColorSource.nextFloat() * 0.4f + 0.8f));
		 // The arrow is added only when isRemote is false; the sound above plays either way.
		 if (!motionX.isClientSide)
		 {
			 motionX.bounceCount(new Arrow(motionX, grid));
		 }
		 return motionZ;
	 }


}
