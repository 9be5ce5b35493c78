/*
 * Routes incoming network packets to a subclass, one overload per packet type. Java picks the
 * overload from the argument's static type at compile time, so a caller must hold each packet as
 * its concrete type to reach the matching method. Every typed overload except the IgnoredPacket
 * one passes its packet on to the single dispatch(Packet) sink. A subclass can therefore act on
 * all packets in one place, or override just the overloads it cares about. The class holds no
 * fields and keeps no state between calls.
 */
package app.app.app.app;

import app.*;
import app.GameClient.EntityPositionPacket;
import app.GameClient.MotionPacket;
import app.GameClient.core.render.PixelPacket;
import app.GameClient.net.packet.WeatherPacket;
import app.GameClient.network.packet.MobMotionPacket;

/**
 * It is abstract only because of the no-argument dispatch(); every handle overload has a default
 * body.
 */
public abstract class PacketHandler {

    /**
     * Unlike the other typed overloads, this body never reaches dispatch(Packet), so overriding
     * the sink does not catch these packets; override this method to act on them.
     */
    public void handle(final IgnoredPacket p) {
    }

    /**
     * Takes a packet as a name plus loose values rather than a typed object; the default drops it
     * without forwarding, so a subclass needing such input must override this overload.
     */
    public void handle(final String name, final Object[] values) {
    }

    /**
     * Like each typed overload below, this widens the argument to Packet and hands it to the sink;
     * overriding one overload affects that type alone, and omitting the super call keeps it from
     * reaching the sink.
     */
    public void handle(final LoginPacket p) {
        this.dispatch(p);
    }

    public void handle(final LeavePacket p) {
        this.dispatch(p);
    }

    public void handle(final JoinPacket p) {
        this.dispatch(p);
    }

    public void handle(final MovePacket p) {
        this.dispatch(p);
    }

    public void handle(final ChatPacket p) {
        this.dispatch(p);
    }

    public void handle(final DamagePacket p) {
        this.dispatch(p);
    }

    public void handle(final StatePacket p) {
        this.dispatch(p);
    }

    public void handle(final SpawnPacket p) {
        this.dispatch(p);
    }

    public void handle(final ResultPacket p) {
        this.dispatch(p);
    }

    public void handle(final MapPacket p) {
        this.dispatch(p);
    }

    public void handle(final ChunkPacket p) {
        this.dispatch(p);
    }

    public void handle(final EntityPacket p) {
        this.dispatch(p);
    }

    /**
     * PixelPacket comes from another package yet takes the same path, which compiles only because
     * it is assignable to Packet.
     */
    public void handle(final PixelPacket p) {
        this.dispatch(p);
    }

    public void handle(final ScorePacket p) {
        this.dispatch(p);
    }

    public void handle(final ItemPacket p) {
        this.dispatch(p);
    }

    public void handle(final ToggleToggle p) {
        this.dispatch(p);
    }

    public void handle(final SessionPacket p) {
        this.dispatch(p);
    }

    public void handle(final CameraPacket p) {
        this.dispatch(p);
    }

    public void handle(final ColorPacket p) {
        this.dispatch(p);
    }

    public void handle(final TimerPacket p) {
        this.dispatch(p);
    }

    public void handle(final ViewPacket p) {
        this.dispatch(p);
    }

    public void handle(final PingPacket p) {
        this.dispatch(p);
    }

    public void handle(final WorldPacket p) {
        this.dispatch(p);
    }

    public void handle(final ZonePacket p) {
        this.dispatch(p);
    }

    /**
     * WeatherPacket is likewise imported from the client packet package and is forwarded
     * unchanged.
     */
    public void handle(final WeatherPacket p) {
        this.dispatch(p);
    }

    public void handle(final ErrorPacket p) {
        this.dispatch(p);
    }

    public void handle(final NamePacket p) {
        this.dispatch(p);
    }

    public void handle(final ConfigPacket p) {
        this.dispatch(p);
    }

    public void handle(final ScreenPacket p) {
        this.dispatch(p);
    }

    public void handle(final SkillPacket p) {
        this.dispatch(p);
    }

    public void handle(final ScenePacket p) {
        this.dispatch(p);
    }

    public void handle(final SkinPacket p) {
        this.dispatch(p);
    }

    public void handle(final AudioPacket p) {
        this.dispatch(p);
    }

    public void handle(final LevelPacket p) {
        this.dispatch(p);
    }

    public void handle(final SavePacket p) {
        this.dispatch(p);
    }

    public void handle(final StatsPacket p) {
        this.dispatch(p);
    }

    public void handle(final RolePacket p) {
        this.dispatch(p);
    }

    public void handle(final EmotePacket p) {
        this.dispatch(p);
    }

    public void handle(final MenuPacket p) {
        this.dispatch(p);
    }

    public void handle(final TutorialPacket p) {
        this.dispatch(p);
    }

    public void handle(final TitlePacket p) {
        this.dispatch(p);
    }

    public void handle(final BanPacket p) {
        this.dispatch(p);
    }

    public void handle(final TeamPacket p) {
        this.dispatch(p);
    }

    public void handle(final LobbyPacket p) {
        this.dispatch(p);
    }

    public void handle(final GuildPacket p) {
        this.dispatch(p);
    }

    public void handle(final EventPacket p) {
        this.dispatch(p);
    }

    public void handle(final BossPacket p) {
        this.dispatch(p);
    }

    public void handle(final ReplayPacket p) {
        this.dispatch(p);
    }

    public void handle(final ProfilePacket p) {
        this.dispatch(p);
    }

    public void handle(final HudPacket p) {
        this.dispatch(p);
    }

    public void handle(final CursorPacket p) {
        this.dispatch(p);
    }

    public void handle(final MatchPacket p) {
        this.dispatch(p);
    }

    public void handle(final TradePacket p) {
        this.dispatch(p);
    }

    public void handle(final FriendPacket p) {
        this.dispatch(p);
    }

    public void handle(final SoundPacket p) {
        this.dispatch(p);
    }

    public void handle(final QuestPacket p) {
        this.dispatch(p);
    }

    public void handle(final VotePacket p) {
        this.dispatch(p);
    }

    public void handle(final BuffPacket p) {
        this.dispatch(p);
    }

    public void handle(final MailPacket p) {
        this.dispatch(p);
    }

    public void handle(final HelpPacket p) {
        this.dispatch(p);
    }

    public void handle(final ToolPacket p) {
        this.dispatch(p);
    }

    public void handle(final InventoryPacket p) {
        this.dispatch(p);
    }

    public void handle(final NoticePacket p) {
        this.dispatch(p);
    }

    public void handle(final RankPacket p) {
        this.dispatch(p);
    }

    public void handle(final ShopPacket p) {
        this.dispatch(p);
    }

    public void handle(final ChannelPacket p) {
        this.dispatch(p);
    }

    public void handle(final ChatLogPacket p) {
        this.dispatch(p);
    }

    /**
     * The last four overloads cover position and motion types from the client packages and forward
     * to the sink exactly as the rest do.
     */
    public void handle(final EntityPositionPacket p) {
        this.dispatch(p);
    }

    public void handle(final MotionPacket p) {
        this.dispatch(p);
    }

    public void handle(final MobMotionPacket p) {
        this.dispatch(p);
    }

    public void handle(final PositionPacket p) {
        this.dispatch(p);
    }

    /**
     * Distinct from the one-argument sink: it takes no packet, returns a boolean, and nothing in
     * this class calls it, so its meaning rests entirely on the implementing subclass.
     */
    public abstract boolean dispatch();

    // Common sink for the typed handlers above; does nothing unless overridden.
    public void dispatch(final Packet p) {
    }
}
