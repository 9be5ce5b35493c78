// Stand-in for the host engine's view with its block selector (the block picked for placing).
package app;

public class GameCanvas {

	public final Selector selector = new Selector();

	public static class Selector {

		public int block;
		public boolean rendered;

		public void setFace(int block, boolean rendered) {
			this.block = block;
			this.rendered = rendered;
		}
	}
}
