/*
 * Holds one registry that maps an input block or item id to the stack that smelting produces. The
 * instance is built when the class initializes, and its constructor fills the map with the fixed
 * recipes through addRecipe. Callers then look up results with getResult or register more recipes.
 */
package app.GameClient.core.engine;

import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

import java.util.HashMap;
import java.util.Map;

public class SmeltingRecipes {

	
	/**
	 * Created eagerly at class initialization, so the Block and Item static fields read by the
	 * constructor must already hold their values when this class first loads.
	 */
	private static final SmeltingRecipes instance = new SmeltingRecipes();
	
	public static final SmeltingRecipes getInstance() {
		return instance;
	}
	
	// input id -> resulting stack
	private Map recipes;

	/**
	 * Private, so getInstance is the only way to reach the registry.
	 */
	private SmeltingRecipes() {
		recipes = new HashMap();

		
		addRecipe(Block.ironOre.id, new ItemStack(Item.ingotIron));
		
		addRecipe(Block.goldOre.id, new ItemStack(
				Item.ingotGold));
		
		addRecipe(Block.diamondOre.id, new ItemStack(
				Item.diamond));
		
		addRecipe(Block.sand.id, new ItemStack(			
				Block.glass));
		
		
		
		addRecipe(Item.porkRaw.id, new ItemStack(						 
				Item.porkCooked));
		
		addRecipe(Item.beefRaw.id, new ItemStack(
				Item.beefCooked));
		
		addRecipe(Item.chickenRaw.id, new ItemStack(
				Item.chickenCooked));
	
		addRecipe(Item.fishRaw.id, new ItemStack(
				Item.fishCooked));
		
		
		
		addRecipe(Block.cobblestone.id, new ItemStack(
				Block.stone));
	
	addRecipe(Item.clay.id, new ItemStack(
			Item.brick));
	
	addRecipe(Block.cactus.id, new ItemStack(
			Item.dyePowder, 1, 2));
		
		
		addRecipe(Block.wood.id, new ItemStack(
				Item.coal, 1, 1));
	
	}
	
	public void addRecipe(int id, ItemStack result) {
		// One result per input id; a later add replaces the earlier one. Block and item ids share
		// this key space.
		recipes.put(id, result);
	}
	
	
	/**
	 * The int is boxed to Integer, the same form addRecipe used for its keys, so lookups match the
	 * stored entries.
	 */
	public ItemStack getResult(int id) {

		// Returns null when the id has no recipe.
		return (ItemStack) recipes.get(id);
	}
	
	
	public Map getRecipes() {
		// The live map is returned, so changes to it reach the registry.
		return recipes;
	}
}
