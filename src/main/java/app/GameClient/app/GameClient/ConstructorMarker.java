/*
 * Empty marker type whose instance unlocks DirectoryNameFilter's package-level constructor.
 */
package app.GameClient.app.GameClient;

class ConstructorMarker {}
