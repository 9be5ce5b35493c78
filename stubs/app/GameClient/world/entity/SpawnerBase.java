// Stand-in for the host engine's structure generator, under the name MineshaftGenerator extends.
package app.GameClient.world.entity;

public abstract class SpawnerBase extends app.GameClient.app.GameClient.StructureGenerator {
}
