// Stand-in for the host engine's player on a server world: the player with its connection. Each
// tick it hands the packets that arrived to the client's handler.
package app;

import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.ImageSource;

public class ConnectedPlayer extends PlayerEntity {

	public Connection connection;

	public ConnectedPlayer(ImageSource game, World world, LevelStorage session, Connection connection) {
		super(game, world, session, 0);
		this.connection = connection;
	}

	@Override
	public void tick() {
		super.tick();
		connection.processReadPackets();
	}
}
