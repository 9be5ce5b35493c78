// Stand-in for the host engine's light kinds: light from the sky and light from blocks.
package app;

public enum LightType {
	Sky, Block
}
