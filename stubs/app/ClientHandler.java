// Stand-in for the host's client-side packet handler: acts on what the server sends. The login
// answer makes a world of the server's (isClientSide, the world's one remote flag) and the
// connected player in it; leaving that world sends the leave packet and closes the connection. The
// spawn and time packets set the world's spawn point and time; the position packet places the
// player, is sent back as the host's client does, and closes the connecting screen.
package app;

import app.GameClient.app.Game;
import app.app.app.app.PacketHandler;
import GameClient.GameClient.GameClient.GameClient.PositionRotationPacket;

public class ClientHandler extends PacketHandler {

    private final Game game;
    public Connection connection;
    public World world;
    public ConnectedPlayer player;

    public ClientHandler(Game game) {
        this.game = game;
    }

    @Override
    public void handle(LoginPacket p) {
        game.playerController = new PlayerController(game);
        world = new World() {
            @Override
            public void saveWorld(LoadingScreen progress) {
                connection.send(new LeavePacket());
                connection.close("Quitting");
            }
        };
        world.isClientSide = true;
        player = new ConnectedPlayer(game, world, game.session, connection);
        player.entityId = p.entityId;
        game.player = player;
        game.changeWorld(world, "Downloading terrain", player);
    }

    @Override
    public void handle(SpawnPacket p) {
        world.spawnX = p.x;
        world.spawnY = p.y;
        world.spawnZ = p.z;
    }

    @Override
    public void handle(TimerPacket p) {
        world.worldTime = p.time;
    }

    @Override
    public void handle(PositionPacket p) {
        if (p instanceof PositionRotationPacket) {
            player.setPosition(p.x, p.y, p.z, p.yaw, p.pitch);
            connection.send(p);
            if (game.currentScreen instanceof ServerConnector) {
                game.setScreen(null);
            }
        }
    }

    @Override
    public void handle(ChatPacket p) {
        game.ingameGui.addMessage(p.message);
    }

    @Override
    public void handle(LeavePacket p) {
        connection.close("Disconnected by the server");
    }

    @Override
    public boolean dispatch() {
        return true;
    }
}
