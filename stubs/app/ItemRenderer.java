// Stand-in for the host engine's item renderer; the renderers are not rebuilt here.
package app;

public class ItemRenderer {

	public ItemRenderer(Object game) {
	}

	public void resetEquip() {
	}

	public void resetEquipAfterUse() {
	}
}
