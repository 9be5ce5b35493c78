// Stand-in for the host engine's kinds of spawned mobs.
package app;

public enum CreatureType {
	monster, creature, waterCreature
}
