// Stand-in for the host engine's structure generator OverworldLevelSource holds. Here it cuts
// rare long tunnels.
package app.app.app.app;

import app.Carver;

public class TunnelCarver extends Carver {
	public TunnelCarver() {
		super(80, 1.5D, 1.0D, 1.0D);
	}
}
