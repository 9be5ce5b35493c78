package app.GameClient.network.packet;

public interface Node {
    
    /**
     * Returns a PacketId value rather than a plain int.
     */
    public PacketId getPacketId();
    
}
