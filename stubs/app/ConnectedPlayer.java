// Stand-in for the host engine's player on a server world: the player with its connection. Each
// tick it sends its position (as the login echo does) when it has moved, and hands the packets
// that arrived to the client's handler; each typed chat line also goes to the server.
package app;

import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.Game;
import GameClient.GameClient.GameClient.GameClient.PositionRotationPacket;

public class ConnectedPlayer extends PlayerEntity {

	public Connection connection;
	private double sentX, sentY, sentZ;

	public ConnectedPlayer(Game game, World world, Session session, Connection connection) {
		super(game, world, session, 0);
		this.connection = connection;
	}

	@Override
	public void tick() {
		super.tick();
		if (posX != sentX || posY != sentY || posZ != sentZ) {
			sentX = posX;
			sentY = posY;
			sentZ = posZ;
			connection.send(new PositionRotationPacket(posX, boundingBox.minY, posY, posZ, yaw, pitch, onGround));
		}
		connection.processReadPackets();
	}

	@Override
	public void sendChat(String text) {
		super.sendChat(text);
		connection.send(new ChatPacket(text));
	}
}
