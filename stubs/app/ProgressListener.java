// Stand-in for the host engine's progress listener that saving reports to.
package app;

public interface ProgressListener {
}
