/*
 * Immutable record pairing a packet payload with its stream type and key-frame flag.
 */
package unnamed;

public final class PacketData {
    public final byte[] payload;
    public final int streamType;
    public final boolean keyFrame;

    public PacketData(byte[] payload, int type, boolean flag) {
        this.streamType = type;
        this.payload = payload;
        this.keyFrame = flag;
    }
}
