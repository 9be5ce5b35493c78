// Stand-in for the host engine's render manager: the renderers in use, shared by every view.
package app.game.client.render;

import app.ItemRenderer;

public class RenderManager {

	public static RenderManager instance = new RenderManager();
	public ItemRenderer itemRenderer;

	public static void reset() {
		instance = new RenderManager();
	}
}
