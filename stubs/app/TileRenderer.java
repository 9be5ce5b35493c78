// Stand-in for the host engine's lava flow animation. The animation is not rebuilt: with no
// tiles to fill, the terrain keeps its tiles as the art draws them.
package app;

public class TileRenderer extends DynamicTexture {
	public TileRenderer() {
		super(0);
		tileCount = 0;
	}
}
