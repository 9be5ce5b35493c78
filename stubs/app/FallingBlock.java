// Stand-in for the host engine's falling block: while the generators populate, falling blocks
// land at once instead of falling as entities.
package app;

public class FallingBlock {
	public static boolean fallInstantly;
}
