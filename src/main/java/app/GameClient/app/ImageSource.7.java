package app.GameClient.app;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Random;

import javax.imageio.ImageIO;
import org.lwjgl.Sys;

public abstract class ImageSource implements Runnable {
    public static final String VERSION = "Unfirmial 34";
    public static final int TICK_RATE = 25;
    private static PrintStream logStream = null;
    public PlayerController playerController;
    public World world;
    public ClientPlayer player;
    public LivingEntity viewEntity;
    public LevelStorage velocityY = null;
    public Renderer renderer;
    public BaseMenuScreen currentScreen = null;
    public GameSettings settings;
    public static Frame frame;
    private static WindowCloseHandler closeListener;

    public void respawn(boolean ignoreBed, int dimension) {
        // On a local world whose provider forbids respawning, the dimension is changed before a
        // spawn point is chosen.
        if (!world.isRemote && !world.provider.canRespawnHere()) {
            changeDimension();
        }
        BlockPos bedPos = null;
        BlockPos spawnPos = null;
        boolean useBed = true;
        if (player != null && !ignoreBed) {
            bedPos = player.getBedLocation();
            if (bedPos != null) {
                spawnPos = PlayerEntity.getBedSpawn(world, bedPos);
                if (spawnPos == null) {
                    player.sendMessage("tile.bed.notValid");
                }
            }
        }
        // Without a valid bed the player goes back to the world spawn.
        if (spawnPos == null) {
            spawnPos = world.getSpawnPoint();
            useBed = false;
        }
        ChunkSource chunkSource = world.getChunkSource();
        // Block coordinates become chunk coordinates by an arithmetic shift of 4, which floors
        // negatives too: x = 37 gives chunk 2, and x = -1 gives chunk -1.
        if (chunkSource instanceof CachingChunkSource) {
            ((CachingChunkSource) chunkSource).setCenter(spawnPos.x >> 4, spawnPos.z >> 4);
        }
        world.resetSpawn();
        world.refreshEntities();
        int entityId = 0;
        if (player != null) {
            entityId = player.entityId;
            world.removeEntity(player);
        }
        viewEntity = null;
        player = (ClientPlayer) playerController.createPlayer(world);
        player.dimension = dimension;
        viewEntity = player;
        player.resetForSpawn();
        // Only a valid bed sets the position here. The +0.5 offsets centre the player on the
        // block, and +0.1 lifts them just above it.
        if (useBed) {
            player.setBedLocation(bedPos);
            player.setPositionAndRotation(spawnPos.x + 0.5F, spawnPos.y + 0.1F, spawnPos.z + 0.5F, 0.0F, 0.0F);
        }
        playerController.preparePlayer(player);
        world.addPlayer(player);
        player.movementInput = new OptionsMovementInput(settings);
        // The new player object takes over the removed player's entity id, or 0 when there was no
        // previous player.
        player.entityId = entityId;
        player.afterSpawn();
        playerController.setupPlayer(player);
        log("Respawning");
        if (currentScreen instanceof GameOverScreen) {
            setScreen((BaseMenuScreen) null);
        }
    }

    /** Utility method to wire handler and execute game */
    public static void launch(String username, String sessionId, String server) {
        boolean enableConsole = false;
        ImageSource.logStream = System.out;
        setupLogger();

        Frame mcFrame = new Frame(new String("UNFIRMIAL 34"));
        ImageSource.frame = mcFrame;
        Canvas mcCanvas = new Canvas();
        GameWindow mcApplet = new GameWindow(mcFrame, mcCanvas, null, 854, 480, enableConsole, mcFrame);
        mcFrame.setLayout(new BorderLayout());
        mcFrame.add(mcCanvas, "Center");
        mcCanvas.setPreferredSize(new Dimension(854, 480));
        mcFrame.pack();
        mcFrame.setLocationRelativeTo((Component)null);

        try {
        	// One of ico0.png to ico2.png is picked at random. A read failure is only printed, so
        	// the frame keeps its default icon.
        	mcFrame.setIconImage(ImageIO.read(ResourceLoader.getResource("/icon/ico"+new Random().nextInt(3)+".png")));
        } catch (IOException e1) {
			e1.printStackTrace();
		}
        mcApplet.lastSize = new Dimension(mcFrame.getX(), mcFrame.getY());
        Thread mcThread = new Thread(mcApplet, "Minecraft main thread");
        mcThread.setPriority(Thread.MAX_PRIORITY);
        mcApplet.host = "www.minecraft.net";
        if(username != null && sessionId != null){
        	mcApplet.velocityY = new LevelStorage(username, sessionId);
        }else{
        	// With no credentials, the name ends in the last three digits of the clock, 0 to 999.
        	// A time ending in ...1234567 gives "Player567", and the session id is left empty.
        	mcApplet.velocityY = new LevelStorage("Player"+(System.currentTimeMillis() % 1000L), "");
        }
        if (server != null) {
            String[] serverInfo = server.split(":");
            // The server must be given as "host:port". Without a colon, indexing [1] throws
            // ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
            mcApplet.connect(serverInfo[0], Integer.parseInt(serverInfo[1]));
        }
        mcFrame.setVisible(true);
        mcFrame.addWindowListener(closeListener = new WindowCloseHandler(mcApplet, mcThread));
        mcThread.start();
    }

    /** Utility method to wire handler and execute game */
    public static void launch(String username, String sessionId) {
        launch(username, sessionId, null);
    }

    public Connection getConnection() {
        // Returns null unless the player is a ConnectedPlayer.
        return player instanceof ConnectedPlayer
                ? ((ConnectedPlayer) player).connection
                : null;
    }

    public static void alert(String title, String message) {
        if (!worldSeed()) {
            return;
        }
        Sys.alert(title, message);
    }
}
