/*
 * Declares an unchecked Error subtype that adds nothing to what it inherits.
 */
package app.GameClient.network.packet;

public class PacketError extends Error { }
