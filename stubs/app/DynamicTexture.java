// Stand-in for the host engine's animated texture: a 16x16 RGBA tile that the texture manager
// refreshes every tick (prepare) and copies into a tile of the terrain or items texture (upload).
package app;

import app.GameClient.app.app.TextureManager;

public class DynamicTexture {
	// RGBA bytes of one 16x16 tile
	public byte[] imageData = new byte[1024];
	// Tile slot in a 16-per-row grid of 16-pixel cells
	public int tileIndex;
	// Anaglyph setting, copied in by the texture manager before each prepare
	public boolean grayscale = false;
	// A texture of its own, when above 0
	public int textureId = 0;
	// Tiles per side that take the same pixels
	public int tileCount = 1;
	// Texture the tile goes into: 0 the terrain, 1 the items
	public int tileImage = 0;

	public DynamicTexture(int tileIndex) {
		this.tileIndex = tileIndex;
	}

	// Computes the next frame into imageData
	public void prepare() {
	}

	// Binds the texture the tile goes into
	public void upload(TextureManager manager) {
		if (tileImage == 0) {
			manager.bindTexture(manager.loadTexture("/terrain.png"));
		} else if (tileImage == 1) {
			manager.bindTexture(manager.loadTexture("/gui/items.png"));
		}
	}
}
