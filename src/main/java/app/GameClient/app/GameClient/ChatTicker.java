/*
 * Keeps one shared ticker that the game registers itself with, and drives the myths from each game
 * tick. Every tick it checks whether the world has changed, so it can hand itself to MythManager
 * or clear the myths, then pumps ReplyEngine. It moves answered chat from the pending list into
 * the in-game chat, updates myths held outside the world's entity list, and runs at most one
 * scheduled extra world tick. Player chat enters through the two-argument addMessage, and menu
 * actions enter through setTickRate, scheduleTick and the show methods. Nothing reaches the chat
 * until register has run, because every output path checks game for null.
 */
package app.GameClient.app.GameClient;

import java.util.ArrayList;
import java.util.List;

import GameClient.GameClient.GameClient.GameClient.Myth;
import app.World;
import app.GameClient.app.Game;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;

/**
 * The one schedule the myths run on: it knows the game, follows its world, hands typed chat to
 * ReplyEngine and shows the answers, runs the effects the answers name, and carries the tick rate
 * and the scheduled ticks the myth menu sets.
 */
public final class ChatTicker {

    /**
     * Created by the first getInstance call and then kept for the rest of the run.
     */
    private static ChatTicker instance;

    private Game game;
    /**
     * The world seen at the last tick, compared by reference on each tick to notice a new world or
     * a world that was left.
     */
    private World world;
    private final ReplyEngine replies = new ReplyEngine();
    /** Messages handed to ReplyEngine whose answer has not come yet. */
    private final List pending = new ArrayList();
    /** Extra world ticks still to run, one per game tick. */
    private long scheduledTicks = 0L;

    private ChatTicker() {
        // Replies are loaded once, when the single instance is built.
        replies.initReplies();
    }

    public static ChatTicker getInstance() {
        if (instance == null) {
            instance = new ChatTicker();
        }
        return instance;
    }

    /** Called by the game when it is built. */
    public void register(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    public World getWorld() {
        // Null before register has run and while the game has no world loaded.
        return game == null ? null : game.world;
    }

    /** Runs once per game tick. */
    public void tick() {
        // MythManager spawns into the world the ticker had when it was last handed over.
        World w = getWorld();
        if (w != world) {
            world = w;
            if (w != null) {
                MythManager.setChatTicker(this);
                // The myth menu opens once the myths have a world.
                MythManager.enabled = true;
            } else {
                // The world was left for the title: its myths go with it.
                MythManager.unregisterAll();
            }
        }

        replies.onTick();
        // In typed order, so answers given at one drain show in the order they were asked.
        for (int i = 0; i < pending.size(); i++) {
            Message message = (Message)pending.get(i);
            // A message leaves pending once ReplyEngine stops holding it, and i-- keeps the index
            // on the element that slid into the freed slot.
            if (!replies.isQueued(message)) {
                pending.remove(i--);
                // An answer replaced the typed lines; an effect left them as they were.
                if (message.reply.length > 0 && !message.reply[0].equals(message.typed)) {
                    for (int j = 0; j < message.reply.length; j++) {
                        // Empty reply lines are skipped rather than shown as blank chat lines.
                        if (message.reply[j].length() > 0) {
                            addMessage(message.reply[j]);
                        }
                    }
                }
            }
        }

        if (world != null) {
            // The pause flag is copied on every tick, so pausing the game also pauses the world.
            world.paused = game.isGamePaused;
            // The myths MythManager spawned live outside the world's list: they run here.
            MobType[] types = MobType.values();
            for (int i = 0; i < types.length; i++) {
                Myth myth = MythManager.getMyth(types[i]);
                // Myths already in world.entities are updated by the world itself, so skipping
                // them keeps onUpdate to once per tick.
                if (myth != null && !world.entities.contains(myth)) {
                    myth.onUpdate();
                }
            }
        }

        // Scheduled ticks are spent one per game tick, so scheduling 20 gives 20 extra world ticks
        // across the next 20 game ticks. With no world the count waits unchanged.
        if (scheduledTicks > 0L && world != null) {
            scheduledTicks--;
            world.tick();
        }
    }

    /** Shows a line in the in-game chat. */
    public void addMessage(String line) {
        // Lines sent before register are dropped.
        if (game != null) {
            game.ingameGui.addMessage(line);
        }
    }

    /** Typed chat from the player: shown, then handed to ReplyEngine. */
    public void addMessage(String text, String name) {
        addMessage("<" + name + "> " + text);
        Message message = new Message(text);
        replies.enqueue(message);
        // Only messages still queued after enqueue are kept for tick to collect.
        if (replies.isQueued(message)) {
            pending.add(message);
        }
    }

    public void updateBlock(int x, int y, int z, int blockID, int meta) {
        World w = getWorld();
        if (w != null) {
            w.setBlock(x, y, z, blockID, meta);
        }
    }

    public void setTickRate(int rate) {
        if (game != null) {
            // Ignored until a game is registered.
            game.timer.ticksPerSecond = (float)rate;
        }
    }

    public void scheduleTick(long ticks) {
        // Adds to any ticks still outstanding instead of replacing them. A negative argument
        // lowers the count, and a count at or below zero runs nothing.
        scheduledTicks += ticks;
    }

    /** "invoke ERR_UNFIRMIAL": the myth comes, behind the player. */
    public void showError() {
        if (game != null && game.player != null) {
            MythManager.spawn(game.player, true, MobType.ERR_UNFIRMIAL);
        }
    }

    /** "404" (gl404, a glitch): the glitch sound and the glitch line in the chat. */
    public void show404() {
        if (game != null) {
            MythManager.playSound(game, 0);
        }
        // The chat line is tried even without a game, and addMessage drops it in that case.
        addMessage("\u00a7c404");
    }

    /** "A113": plays the A113 sound. */
    public void showAlpha() {
        if (game != null) {
            MythManager.playSound(game, 11);
        }
    }
}
