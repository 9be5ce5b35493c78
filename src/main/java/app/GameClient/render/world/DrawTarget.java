/*
 * Declares a drawing callback whose overloads take integer block coordinates, named effects with
 * double positions, entities, strings or tiles, and player events.
 */
package app.GameClient.render.world;

import app.*;
import app.app.app.app.Entity;

public interface DrawTarget {
	void draw(int x, int y, int z);

	/**
	 * Takes a start point plus a second integer triple, unlike the three-argument form.
	 */
	void draw(int x, int y, int z, int dx, int dy, int dz);

	void draw(String name, double x, double y, double z, float volume, float pitch);

	void draw(String name, double x, double y, double z, double dx, double dy, double dz);
	
	void draw(Entity e);
	
	/**
	 * Counterpart to draw(Entity) for taking an entity out.
	 */
	void remove(Entity e);

	void draw(String block, int u, int v, int l);

	void draw(int block, int u, int v, TileEntity side);

	void draw(PlayerBase player, int type, int x, int y, int z, int data);
}
