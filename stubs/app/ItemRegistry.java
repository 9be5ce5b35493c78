// Stand-in for the host engine's crafting manager: shaped recipes (pattern rows, then each pattern
// character and the block or item it stands for) matched against a crafting grid.
package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;
import app.app.app.app.RecipeRegistration;

public class ItemRegistry {
	private static final ItemRegistry instance = new ItemRegistry();

	private final List<Recipe> recipes = new ArrayList<Recipe>();

	private static class Recipe {
		int width;
		int height;
		// Item id per cell, -1 for an empty cell.
		int[] ids;
		ItemStack result;
	}

	public static ItemRegistry getInstance() {
		return instance;
	}

	private ItemRegistry() {
		new RecipeRegistration().addRecipes(this);
	}

	public void addRecipe(ItemStack result, Object... args) {
		int i = 0;
		List<String> rows = new ArrayList<String>();
		while (i < args.length && args[i] instanceof String) {
			rows.add((String) args[i++]);
		}
		Map<Character, Integer> keys = new HashMap<Character, Integer>();
		for (; i + 1 < args.length; i += 2) {
			Object what = args[i + 1];
			int id = what instanceof Block ? ((Block) what).id
					: what instanceof Item ? ((Item) what).id
					: ((ItemStack) what).itemId;
			keys.put((Character) args[i], id);
		}
		Recipe recipe = new Recipe();
		recipe.height = rows.size();
		recipe.width = rows.isEmpty() ? 0 : rows.get(0).length();
		recipe.ids = new int[recipe.width * recipe.height];
		for (int y = 0; y < recipe.height; y++) {
			for (int x = 0; x < recipe.width; x++) {
				Integer id = keys.get(rows.get(y).charAt(x));
				recipe.ids[x + y * recipe.width] = id == null ? -1 : id;
			}
		}
		recipe.result = result;
		recipes.add(recipe);
	}

	// The result for what lies in the grid, or null when no recipe fits.
	public ItemStack getItem(CraftGrid grid) {
		for (Recipe recipe : recipes) {
			for (int ox = 0; ox <= grid.width - recipe.width; ox++) {
				for (int oy = 0; oy <= grid.height - recipe.height; oy++) {
					if (matches(recipe, grid, ox, oy)) {
						return recipe.result.copy();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Compares item ids only and tries the pattern only as written, unlike the host's shaped
	 * recipe, which also checks damage values and accepts the left-right mirror of the pattern.
	 */
	private boolean matches(Recipe recipe, CraftGrid grid, int ox, int oy) {
		for (int x = 0; x < grid.width; x++) {
			for (int y = 0; y < grid.height; y++) {
				int rx = x - ox;
				int ry = y - oy;
				int want = rx >= 0 && ry >= 0 && rx < recipe.width && ry < recipe.height
						? recipe.ids[rx + ry * recipe.width] : -1;
				ItemStack there = grid.getItemAt(x, y);
				if (want == -1 ? there != null : there == null || there.itemId != want) {
					return false;
				}
			}
		}
		return true;
	}
}
