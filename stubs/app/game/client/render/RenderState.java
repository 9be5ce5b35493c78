// Stand-in for the host engine's render manager: the renderers in use, shared by every view.
package app.game.client.render;

import app.Renderer;

public class RenderState {

	public static RenderState instance = new RenderState();
	public Renderer ridingEntity;

	public static void reset() {
		instance = new RenderState();
	}
}
