/*
 * Tests PacketHandler's default routing. Each packet's handle(PacketHandler) calls the matching
 * typed handle overload, and by default that overload forwards the packet to dispatch(Packet).
 * Recorder overrides dispatch(Packet) to keep what arrives, in order. The tests check that four
 * packet types arrive in order, that IgnoredPacket and the name-and-arguments handle never reach
 * dispatch, and that overriding one typed handler takes that type out of dispatch.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import app.ChatPacket;
import app.IgnoredPacket;
import app.LoginPacket;
import app.Packet;
import app.GameClient.MotionPacket;
import app.GameClient.core.render.PixelPacket;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PacketHandlerTest {

    static class Recorder extends PacketHandler {
        final List<Packet> dispatched = new ArrayList<>();

        @Override
        public boolean dispatch() {
            return false;
        }

        @Override
        public void dispatch(Packet p) {
            dispatched.add(p);
        }
    }

    @Test
    void typedHandlersForwardToDispatch() {
        Recorder handler = new Recorder();
        Packet login = new LoginPacket();
        Packet chat = new ChatPacket();
        Packet pixels = new PixelPacket();
        Packet motion = new MotionPacket();
        login.handle(handler);
        chat.handle(handler);
        pixels.handle(handler);
        motion.handle(handler);
        assertEquals(List.of(login, chat, pixels, motion), handler.dispatched);
    }

    @Test
    void ignoredPacketNeverReachesDispatch() {
        Recorder handler = new Recorder();
        new IgnoredPacket().handle(handler);
        // handle(String, Object[]) is the untyped entry; with a name and a single argument it
        // dispatches nothing either.
        handler.handle("name", new Object[] { 1 });
        assertTrue(handler.dispatched.isEmpty());
    }

    @Test
    void overridingOneTypedHandlerKeepsThatTypeFromDispatch() {
        List<Packet> typed = new ArrayList<>();
        Recorder handler = new Recorder() {
            @Override
            public void handle(ChatPacket p) {
                typed.add(p);
            }
        };
        Packet chat = new ChatPacket();
        chat.handle(handler);
        assertEquals(List.of(chat), typed);
        assertTrue(handler.dispatched.isEmpty());
    }
}
