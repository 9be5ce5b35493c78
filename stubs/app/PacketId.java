// Stand-in for the host protocol's packet number type (HasPacketId.getPacketId returns it).
package app;

public final class PacketId {

    public final int id;

    public PacketId(int id) {
        this.id = id;
    }
}
