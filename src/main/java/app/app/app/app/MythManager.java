/*
 * Keeps a static registry holding at most one myth mob per MobType, along with the world and chat
 * ticker those mobs and helpers use. spawn builds the myth for a type, places it 16 blocks along
 * or against the player's facing by ray-tracing and nudging, ticks it twice out of the world and
 * registers it, removing any earlier one of that type. A world must be set, by setChatTicker or
 * the player overload of spawn, before spawning or block changes work, and the chat ticker must be
 * set before updateBlocks or the join and leave messages run. The rest are shared helpers: block
 * replacement in a cube, plain file reads and writes, biome checks and sound playback by fixed
 * index.
 */
package app.app.app.app;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import GameClient.GameClient.GameClient.GameClient.Myth;
import app.PlayerBase;
import app.MathHelper;
import app.Vector3;
import app.World;
import app.GameClient.HingyMyth;
import app.GameClient.GameClient.GameClient.WhiteEndermanMyth;
import app.GameClient.app.NullMyth;
import app.GameClient.app.GameClient.DanienMyth;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.app.GameClient.Entity303Myth;
import app.GameClient.app.app.Myth07;
import app.GameClient.game.entity.ErrUnfirmialMyth;
import app.GameClient.world.gen.GreenSteveMyth;
import app.GameClient.graphics.engine.RayHit;
import app.ResourceLoader;
import app.GameClient.GameClient.GameClient.Biome;
import game.game.game.game.HerobrineMyth;
import app.GameClient.app.Game;

public final class MythManager {
    /**
     * Maps MobType to Myth; whenever an entry is replaced or dropped, unregister takes the old mob
     * out of its world.
     */
    private static HashMap entities = new HashMap();
    /**
     * Shared by spawning and updateBlocks; every player spawn overwrites it with that player's
     * world.
     */
    private static World world;
    /**
     * Used for block writes and chat messages; null until setChatTicker runs.
     */
    private static ChatTicker chatTicker;
    /**
     * Filled lazily by initSounds in index order.
     */
    private static URL sounds[];
    public static boolean enabled;
    /** Set while Entity Zero is near its target. */
    public static boolean aggressive;

    
    /** Sets the chat ticker and takes its world for mob spawning. */
    public static void setChatTicker(ChatTicker ticker) {
        chatTicker = ticker;
        world = chatTicker.getWorld();
    }

    
    /**
     * makeEvil is also passed as the behind flag, so evil myths are placed behind the player and
     * others ahead of them.
     */
    public static Myth spawn(PlayerBase player, boolean makeEvil, MobType mobType)
    {
        // Replaces the shared world with the player's, so later calls without a player use this one.
        // One is added to the height so the mob stands on the top block.
        world = player.world;
        Myth myth = spawn(player.posX, world.getHeight(player.posX, player.posZ) + 1, player.posZ, makeEvil, player, mobType);
        if(myth != null)
        {
            // The evil flag is set only after the myth has been ticked twice and registered, so
            // those two ticks see its default value; a null result skips it.
            myth.evil = makeEvil;
        }
        return myth;
    }

    /**
     * player must be non-null, since its position, yaw and pitch are read for placement; a null
     * mobType makes the switch throw.
     */
    public static Myth spawn(double x, double y, double z, boolean behind, PlayerBase player, MobType mobType)
    {
        // Until a world has been set, through setChatTicker or a player, nothing can be spawned.
        if(world == null)
        {
            System.out.println("Error Unfirmial: Error 3");
            return null;
        }
        // Only one mob per type is kept; an earlier one is removed from its world before the new
        // one is made.
        if(getMyth(mobType) != null)
        {
            remove(mobType);
        }

        Myth myth;
        switch(mobType)
        {
            case ERR_UNFIRMIAL:
            myth = new ErrUnfirmialMyth(world);
            break;
            case ANOMALY099:
            myth = new Anomaly099Myth(world);
            break;
            case WHITE_ENDERMAN:
            myth = new WhiteEndermanMyth(world);
            break;
            case HEROBRINE:
            myth = new HerobrineMyth(world);
            break;
            case NULL:
            myth = new NullMyth(world);
            break;
            case ENTITY303:
            myth = new Entity303Myth(world);
            break;
            case ENTITYZERO:
            myth = new EntityZeroMyth(world);
            break;
            case GREEN_STIVE:
            myth = new GreenSteveMyth(world);
            break;
            case HINGY:
            myth = new HingyMyth(world);
            break;
            case $07:
            myth = new Myth07(world);
            break;
            case DANIEN:
            myth = new DanienMyth(world);
            break;
            case ACCOUNT671:
            myth = new Account671Myth(world);
            break;
            // Any type not listed gets a plain Myth.
            default:
            myth = new Myth(world);
        }
        // Position is set here and then overwritten by attach, which moves the mob 16 blocks along
        // the player's facing.
        myth.setPosition(x, y, z, player.yaw, player.pitch);
        attach(player, myth, behind);

        // Removed from the world and ticked twice before being registered.
        removeAndTick(myth);
        // register unregisters the type again, which finds nothing here because remove already
        // ran.
        register(mobType, myth);

        return myth;
    }

    /**
     * Defaults to placing the myth behind the entity.
     */
    public static void attach(Entity entity, Myth myth)
    {
        attach(entity, myth, true);
    }

    public static boolean isClear(Entity entity)
    {
        if(entity == null)
        {
            return false;
        }

        // Each coordinate is floored, so -0.5 reads block -1.
        return !entity.world.isSolid(MathHelper.floor(entity.posX), MathHelper.floor(entity.posY), MathHelper.floor(entity.posZ));
    }

    public static void attach(Entity entity, Myth myth, boolean behind)
    {
        // Example: an entity at (100, 64, 200) with yaw 90 has facing 1; behind gives distance
        // -16, so the ray target is (84, 64, 200).
        int j = 16;
        // behind true puts the target 16 blocks behind the facing, false 16 ahead; the offset is
        // added to the entity's own position.
        Vector3 direction = directionVector(entity, (double)(!behind ? j : -j) ).add(entity.posX, entity.posY, entity.posZ);
        // The ray is cast in the myth's world, not the entity's.
        Vector3 to = findSpot(Vector3.of(entity.posX, entity.posY, entity.posZ), direction, getDirection(entity), behind, myth.world);
        // If the entity's own block is solid, the target keeps x and z but is lifted to one above
        // the column's top.
        if(!isClear(entity))
        {
            to.y = myth.world.getHeight(to.x, to.z) + 1;
        }
        myth.setPos(to.x, to.y, to.z);
    }

    public static void removeAndTick(Entity entity)
    {
        // Removal comes first, so both updates run after the world has dropped the entity.
        removeFromWorld(entity);
        for(int j = 0; j < 2; j++)
        {
            entity.onUpdate();
        }

    }

    public static void removeFromWorld(Entity entity)
    {
        entity.world.removeEntity(entity);
    }
    
    public static void translate(Entity entity, Vector3 vector)
    {
        // Adds straight to the position fields, with no setPos call or collision step.
        entity.posX += vector.x;
        entity.posY += vector.y;
        entity.posZ += vector.z;
    }

    /** Facing from the yaw: 0 to 3, a quarter turn each. */
    private static int getDirection(Entity entity)
    {
        // Adding 0.5 before flooring rounds to the nearest quarter turn: yaw 0 gives 0, 90 gives
        // 1, 180 gives 2, 270 gives 3, while 44 still gives 0 and 45 gives 1. The & 3 wraps
        // negative and large yaws, so -90 gives floor(-0.5) = -1, then 3.
        return MathHelper.floor((double)(entity.yaw * 4.0F / 360.0F) + 0.5D) & 3;
    }

    public static Vector3 directionVector(Entity entity, double distance)
    {
        // Both offsets start at 0 and exactly one branch applies, since getDirection returns one
        // of 0 to 3.
        double zOffset = 0.0D;
        double xOffset = 0.0D;
        int direction = getDirection(entity);
        if(direction == 3)
        {
            zOffset -= distance;
        }
        if(direction == 2)
        {
            xOffset += distance;
        }
        if(direction == 1)
        {
            zOffset += distance;
        }
        if(direction == 0)
        {
            xOffset -= distance;
        }
        // The value built as zOffset is the x component and xOffset the z one. With distance = 16: facing
        // 3 gives (-16, 0, 0), 1 gives (16, 0, 0), 2 gives (0, 0, 16), 0 gives (0, 0, -16). Any
        // other facing gives a zero vector.
        return Vector3.of(zOffset, 0.0D, xOffset);
    }

    /**
     * A null world returns the start point, so attach would put the myth on the entity's own
     * position.
     */
    public static Vector3 findSpot(Vector3 from, Vector3 to, int facing, boolean behind, World world)
    {
        if(world == null)
        {
            return from;
        }
        // With no hit the far end is used as is; with a hit, the hit point itself is nudged in
        // place and returned.
        RayHit hit = world.rayTrace(from, to);
        if(hit == null || hit.hitPos == null)
        {
            return to;
        } else
        {
            nudge(hit.hitPos, facing, behind, world);
            return hit.hitPos;
        }
    }

    /**
     * Each case moves opposite to the ray directionVector builds for the same facing and behind
     * flag, so the point steps one block back toward the ray's start: facing 0 without behind
     * casts toward z - 16 and is nudged by z + 1.
     */
    public static void nudge(Vector3 vector, int facing, boolean behind, World world)
    {
        double step = 1.0D;
        if(behind)
        {
            step = -1D;
        }
        // Only moves the point when it sits inside a non-empty block: one block along the axis of
        // facing, sign flipped by behind. A facing outside 0 to 3 leaves it unchanged.
        if(world.getBlockId(MathHelper.floor(vector.x), MathHelper.floor(vector.y), MathHelper.floor(vector.z)) != 0)
        {
            if(facing == 0)
            {
                vector.z += step;
            } else
            if(facing == 1)
            {
                vector.x += -step;
            } else
            if(facing == 2)
            {
                vector.z += -step;
            } else
            if(facing == 3)
            {
                vector.x += step;
            }
        }
    }
    
    public static void register(MobType mobType, Myth myth)
    {
        // Because of this call, registering the same myth again still takes it out of its world
        // and calls onRemoved before storing it.
        unregister(mobType);
        entities.put(mobType, myth);
    }

    public static void remove(MobType mobType)
    {
        unregister(mobType);
    }

    public static Myth getMyth(MobType mobType)
    {
        // Null when the type has no entry.
        return (Myth)entities.get(mobType);
    }

    public static void unregister(MobType mobType)
    {
        // The entry leaves the map before the removal hooks run, so getMyth already returns null
        // inside onRemoved.
        if(entities.containsKey(mobType))
        {
            Myth myth = (Myth)entities.get(mobType);
            entities.remove(mobType);
            if(myth != null)
            {
                // A myth still in a world is taken out through it, otherwise discarded directly.
                // onRemoved runs in both cases.
                if(myth.world != null)
                {
                    myth.world.removeEntity(myth);
                } else
                {
                    myth.discard();
                }
                myth.onRemoved();
            }
        }
    }

    public static URL resource(String path)
    {
        return ResourceLoader.getResource(path);
    }
    
    public static void updateBlocks(double x, double y, double z,
            int radius, int blockID, int meta)
    {
        // The int cast truncates toward zero, so -0.5 becomes 0, unlike the floor used in isClear.
        updateBlocks((int)x, (int)y, (int)z, radius, blockID, meta);
    }
    
    public static void updateBlocks(double x, double y, double z,
            int radius, int blockID)
    {
        updateBlocks((int)x, (int)y, (int)z, radius, blockID);
    }

    public static void updateBlocks(int x, int y, int z,
            int radius, int blockID)
    {
        // Meta defaults to 0.
        updateBlocks(x, y, z, radius, blockID, 0);
    }

    /** Replaces the non-empty blocks in a cube around the point; two kinds also get the block above replaced, three kinds are skipped. */
    public static void updateBlocks(int x, int y, int z,
            int radius, int blockID, int meta)
    {
        // Blocks are changed only on the server side and only after a world is known.
        if (world == null || world.isClientSide) return;
        int minX = -radius;
        int minY = -radius;
        int minZ = -radius;
        int maxX = radius;
        int maxY = radius;
        int maxZ = radius;
        // Offsets run from -radius to radius, so radius 2 covers 5 x 5 x 5 = 125 positions. A
        // radius of 0 touches only the point itself, a negative one nothing.
        for (int x2 = minX; x2 <= maxX; x2++) {
            for (int y2 = minY; y2 <= maxY; y2++) {
                for (int z2 = minZ; z2 <= maxZ; z2++) {
                    // Reads come from the shared world while writes go through chatTicker, so
                    // chatTicker must be set once any non-empty block is in range.
                    int id = world.getBlockId(x + x2,
                                              y + y2,
                                              z + z2);
                    if (id != 0) {
                        // These two kinds also have the block directly above replaced, even if
                        // that block is empty.
                        if (id == Block.grass.id || id == Block.dirt.id) {
                            chatTicker.updateBlock(x + x2,
                                                   y + y2,
                                                   z + z2,
                                                   blockID,
                                                   meta);
                            // For grass or dirt in the top layer this write lands one above the
                            // cube, and it replaces that block whatever it is, including the three
                            // kinds skipped below.
                            chatTicker.updateBlock(x + x2,
                                                   y + y2 + 1,
                                                   z + z2,
                                                   blockID,
                                                   meta);
                        } else if (id == Block.bedrock.id || id == Block.waterStill.id || id == Block.lavaStill.id) {
                            // these blocks stay untouched
                        } else {
                            chatTicker.updateBlock(x + x2,
                                                   y + y2,
                                                   z + z2,
                                                   blockID,
                                                   meta);
                        }
                    }
                }
            }
        }
    }

    public static void writeFile(String filePath, String writeLine) {
        writeFile(filePath, new String[] {writeLine});
    }
    /**
     * A missing parent directory makes createNewFile throw; the error is printed and nothing is
     * written.
     */
    public static void writeFile(String filePath, String[] writeLine) {
        try {
            File f = new File(filePath);
            if(!f.exists()) {
                f.createNewFile();
            }
        
            // FileWriter replaces any existing content. Lines are joined by newlines with none
            // after the last; an empty array gives an empty file.
            BufferedWriter writer = new BufferedWriter(new FileWriter(f));
            for(int i = 0; i < writeLine.length; i++) {
                writer.write(writeLine[i]);
                if(i+1 < writeLine.length) {
                    writer.newLine();
                }
            }
            writer.flush();
            writer.close();
        } catch(Throwable t) {t.printStackTrace();}
    }

    public static void writeBoolean(String filePath, boolean value) {
        try {
            File f = new File(filePath);
            // An existing directory at the path is left as is, and nothing is written.
            if(f.isDirectory()) {
                if(!f.exists()) {
                    f.mkdirs();
                }
                return;
            }
            
            if(!f.exists()) {
                f.createNewFile();
            }
            
            // Writes a single byte, 1 for true and 0 for false, replacing any earlier content.
            DataOutputStream out = new DataOutputStream(new FileOutputStream(filePath));
            out.writeBoolean(value);
            out.close();
        } catch(IOException ex) { ex.printStackTrace(); }
    }
    
    public static boolean readBoolean(String filePath) {
        try {
            File f = new File(filePath);
            // A missing file or a directory reads as false. An empty file throws EOFException,
            // which is also returned as false.
            if(!f.exists() || f.isDirectory()) {
                return false;
            }
            
            try (DataInputStream in = new DataInputStream(new FileInputStream(filePath))) {
                // Only the first byte is read, and any non-zero byte reads as true.
                return in.readBoolean();
            }
        } catch(IOException ex) { ex.printStackTrace(); return false; }
    }
    
    public static byte[] readBytes(String filePath) {
        try {
            FileInputStream in = new FileInputStream(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 16 KB chunks until end of stream; the output buffer grows as needed.
            byte[] buf = new byte[16384];
            
            try {
                int n;
                // A read error partway through returns the bytes gathered so far; a missing file
                // returns null.
                while((n = in.read(buf, 0, buf.length)) != -1) {
                    out.write(buf, 0, n);
                }
            } catch(IOException ex) { ex.printStackTrace(); }
            // The stream is closed even after a read error, before the partial bytes are returned.
            try { in.close(); } catch(IOException ex) { ex.printStackTrace(); }
            
            return(out.toByteArray());
        } catch(FileNotFoundException e) { e.printStackTrace(); return null; }
    }
    
    public static boolean isOverEmptyTile(Entity entity) {
        // Coordinates are truncated toward zero, so tiles at negative positions differ from the
        // floored ones used by isClear.
        return(isEmptyTile(entity.world, (int)entity.posX, (int)entity.posZ));
    }
    
    public static boolean isEmptyTile(World level, int x, int z) {
        // equals is called on the looked-up biome, so getBiome must not return null here.
        return(getTile(level, x, z).equals(Biome.SKY));
    }
    
    public static Biome getTile(World level, int x, int z) {
        return(level.getBiome(x, z));
    }
    
    public static void onPlayerJoin(PlayerBase player) {
        // Needs chatTicker set and its game's ingameGui present; the message is the fixed prefix,
        // the username and the text.
        chatTicker.getGame().ingameGui.addMessage("\u00a7e" + player.username + " joined the game.");
    }
    
    public static void onPlayerLeave(PlayerBase player) {
        chatTicker.getGame().ingameGui.addMessage("\u00a7e" + player.username + " left the game.");
    }

    public static void unregisterAll()
    {
        // An empty registry returns at once, skipping the key copy.
        if(entities.size() <= 0)
        {
            return;
        }
        try
        {
            // Keys are copied first because unregister removes from the map while the loop runs.
            // An exception stops the loop and leaves the remaining types registered.
            MobType mobTypes[] = (MobType[])entities.keySet().toArray(new MobType[0]);
            for(int i = 0; i < mobTypes.length; i++)
            {
                unregister(mobTypes[i]);
            }

        }
        catch(Exception e) { }
    }
    
    private static void initSounds() {
        // Built once on first use. The sound index must be 0 to 11, or the array access throws.
        if(sounds == null) {
            // Each index maps to one resource path, and resource is called once per entry, on
            // first use.
            sounds = new URL[] {
                resource("/sounds/glitches/glitch.ogg"), //0
                resource("/sounds/glitches/anomaly099/glitch1.ogg"), //1
                resource("/sounds/glitches/anomaly099/glitch2.ogg"), //2
                resource("/sounds/screams/scream1.ogg"), //3
                resource("/sounds/screams/scream2.ogg"), //4
                resource("/sounds/screams/scream3.ogg"), //5
                resource("/sounds/music/11.ogg"), //6
                resource("/sounds/glitches/glitch1.ogg"), //7
                resource("/sounds/glitches/glitch2.ogg"), //8
                resource("/sounds/glitches/glitch3.ogg"), //9
                resource("/sounds/glitches/glitch4.ogg"), //10
                resource("/sounds/a113.ogg") //11
            };
        }
    }
    
    public static boolean isSoundPlaying(Game game, int sound) {
        initSounds();
        return(game.isMusicPlaying(sounds[sound]));
    }
    
    public static void playSound(Game game, int sound) {
        initSounds();
        URL url = sounds[sound];
        // Loaded only when absent, so repeated calls don't load the same URL twice.
        if(!game.isMusicPlaying(url)) {
            game.playMusic(url);
        }
    }
    
    public static void stopSound(Game game, int sound) {
        initSounds();
        URL url = sounds[sound];
        // Stops a sound only while it is playing, mirroring the check in playSound.
        if(game.isMusicPlaying(url)) {
            game.stopMusic(url);
        }
    }
}
