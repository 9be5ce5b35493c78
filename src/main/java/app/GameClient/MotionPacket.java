/*
 * Network message carrying two ints; it reads and writes them in a fixed order and passes itself
 * to the handler.
 */
package app.GameClient;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MotionPacket extends Packet {
  public int primaryValue;
  public int motionX;
  
  @Override
  public void read(DataInputStream stream) throws IOException {
    // The read order must match write, primaryValue then motionX, or the fields swap.
    primaryValue = stream.readInt();
    motionX = stream.readInt();
  }
  
  @Override
  public void write(DataOutputStream stream) throws IOException {
    stream.writeInt(primaryValue);
    stream.writeInt(motionX);
  }
  
  @Override
  public void handle(PacketHandler handler) {
    // Passing this picks the handler's overload for MotionPacket at compile time.
    handler.handle(this);
  }
  
  // Payload size in bytes: two ints
  @Override
  public int getSize() {
    return 8;
  }
}
