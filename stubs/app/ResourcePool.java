// Stand-in for the host engine's pool of reusable render resources the game keeps.
package app;

public class ResourcePool {
}
