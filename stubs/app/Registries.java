// Stand-in for the host engine's registries: the list every registered item is added to.
package app;

import java.util.ArrayList;
import java.util.List;

import app.app.app.app.Item;

public class Registries {
	public static final List<Item> items = new ArrayList<Item>();
}
