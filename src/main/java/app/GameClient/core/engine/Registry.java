package app.GameClient.core.engine;

import app.app.app.app.Block;
import app.app.app.app.Counter;
import app.app.app.app.Factory;

import java.util.HashMap;
import java.util.Map;

public class Registry {

	
	private static final Registry instance = new Registry();
	
	public static final Registry getInstance() {
		return instance;
	}
	
	// input id -> resulting stack
	private Map recipes;

	private Registry() {
		recipes = new HashMap();

		
		addRecipe(Block.oreIron.blockID, new Counter(Factory.ingotIron));
		
		addRecipe(Block.oreGold.blockID, new Counter(
				Factory.ingotGold));
		
		addRecipe(Block.oreDiamond.blockID, new Counter(
				Factory.diamond));
		
		addRecipe(Block.sand.blockID, new Counter(			
				Block.glass));
		
		
		
		addRecipe(Factory.porkRaw.itemID, new Counter(						 
				Factory.porkCooked));
		
		addRecipe(Factory.beefRaw.itemID, new Counter(
				Factory.beefCooked));
		
		addRecipe(Factory.chickenRaw.itemID, new Counter(
				Factory.chickenCooked));
	
		addRecipe(Factory.fishRaw.itemID, new Counter(
				Factory.fishCooked));
		
		
		
		addRecipe(Block.cobblestone.blockID, new Counter(
				Block.stone));
	
	addRecipe(Factory.clay.itemID, new Counter(
			Factory.brick));
	
	addRecipe(Block.cactus.blockID, new Counter(
			Factory.dyePowder, 1, 2));
		
		
		addRecipe(Block.wood.blockID, new Counter(
				Factory.coal, 1, 1));
	
	}
	
	public void addRecipe(int id, Counter result) {
		// One result per input id; a later add replaces the earlier one. Block and item ids share
		// this key space.
		recipes.put(id, result);
	}
	
	
	public Counter getResult(int id) {

		// Returns null when the id has no recipe.
		return (Counter) recipes.get(id);
	}
	
	
	public Map getRecipes() {
		// The live map is returned, so changes to it reach the registry.
		return recipes;
	}
}
