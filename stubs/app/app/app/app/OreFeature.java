// Stand-in for the host engine's structure generator OverworldLevelSource holds as OreFeature
// (its own package: the decorator's OreFeature is the disk feature in package app). Here it cuts
// rare long tunnels.
package app.app.app.app;

import app.Carver;

public class OreFeature extends Carver {
	public OreFeature() {
		super(80, 1.5D, 1.0D, 1.0D);
	}
}
