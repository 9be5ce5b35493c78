/*
 * Checks how the client acts once it has joined a server. Each test builds a game through
 * PlayerEntityTest.game() and gives it a session and an in-game GUI. It then feeds a ClientHandler
 * the server's login answer, and the tests read handler.world and handler.player right after that.
 * The handler's Connection keeps every outgoing packet in its outgoing list, so the tests read
 * what was sent from the tail of that list. After each test, null is registered with the shared
 * ChatTicker instance, because a singleton outlives the test that set it.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import GameClient.GameClient.GameClient.GameClient.PositionRotationPacket;
import app.GameClient.app.GameWindow;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.GameClient.app.PlayerEntityTest;

class ServerWorldTest {

    private GameWindow game;

    /** The game after the server's login answer, with a connection that keeps what is sent. */
    private ClientHandler joined() throws Exception {
        game = PlayerEntityTest.game();
        game.session = new Session("Player", "-");
        game.ingameGui = new IngameGui(game);
        ClientHandler handler = new ClientHandler(game);
        // The connection is set before the login answer, so every packet sent from then on lands
        // in its outgoing list.
        handler.connection = new Connection();
        handler.handle(new LoginPacket(7, ""));
        return handler;
    }

    @AfterEach
    void leaveTheMythsWithoutAWorld() {
        ChatTicker.getInstance().register(null);
    }

    @Test
    void aWorldMadeForAServerIsRemote() throws Exception {
        ClientHandler handler = joined();
        assertTrue(game.isMultiplayerWorld());
        assertTrue(handler.world.isClientSide());
        assertTrue(handler.world.isClientSide());
    }

    @Test
    void onAServerTheServerOwnsDamage() throws Exception {
        ClientHandler handler = joined();
        // On a multiplayer world the local hit of 5 is refused: attackEntityFrom returns false and
        // health stays at the full 20.
        assertFalse(handler.player.attackEntityFrom(DamageSource.GENERIC, 5));
        assertEquals(20, handler.player.health);
    }

    @Test
    void theConnectedPlayerSendsItsChatLinesAndItsMoves() throws Exception {
        ClientHandler handler = joined();
        List<Packet> sent = handler.connection.outgoing;
        handler.player.sendChat("hello");
        assertEquals("hello", ((ChatPacket) sent.get(sent.size() - 1)).message);
        // Placed at y 70 by the server, it falls to the ground, then stands: standing sends nothing.
        handler.handle(new PositionRotationPacket(0.5D, 70.0D, 71.62D, 0.5D, 0.0F, 0.0F, false));
        // Thirty updates cover the fall from y 70 to the floor. The next update is the one checked
        // to add nothing to the outgoing list.
        for (int i = 0; i < 30; i++) {
            handler.player.onUpdate();
        }
        int count = sent.size();
        handler.player.onUpdate();
        assertEquals(count, sent.size());
        // The last packet sent before standing still carries a stance equal to the player's posY
        // and is marked on ground.
        PositionRotationPacket last = (PositionRotationPacket) sent.get(count - 1);
        assertEquals(handler.player.posY, last.stance);
        assertTrue(last.onGround);
    }

    @Test
    void leavingAServerWorldSendsTheLeavePacketAndCloses() throws Exception {
        ClientHandler handler = joined();
        // Changing to a null world leaves the server world. The last packet out must then be a
        // LeavePacket, and the connection must be closed with the reason Quitting.
        game.changeWorld((World) null);
        List<Packet> sent = handler.connection.outgoing;
        assertTrue(sent.get(sent.size() - 1) instanceof LeavePacket);
        assertEquals("Quitting", handler.connection.closedReason);
    }
}
