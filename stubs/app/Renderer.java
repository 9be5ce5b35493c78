// Stand-in for the host engine's item renderer; the renderers are not rebuilt here.
package app;

public class Renderer {

	public Renderer(Object game) {
	}

	public void resetEquip() {
	}

	public void resetEquipAfterUse() {
	}
}
