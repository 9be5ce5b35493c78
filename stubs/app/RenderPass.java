// Stand-in for the host engine's flame animation (one per flame tile). The animation is not
// rebuilt: with no tiles to fill, the terrain keeps its tiles as the art draws them.
package app;

public class RenderPass extends DynamicTexture {
	public RenderPass(int tile) {
		super(0);
		tileCount = 0;
	}
}
