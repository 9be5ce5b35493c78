/*
 * Declares the one accessor through which a packet reports its PacketId.
 */
package app.GameClient.network.packet;

import app.PacketId;

public interface HasPacketId {
    
    /**
     * Returns a PacketId value rather than a plain int.
     */
    public PacketId getPacketId();
    
}
