// Stand-in for the host engine's cave carver.
package app;

public class CaveCarver extends Carver {
}
