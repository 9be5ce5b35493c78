package app.GameClient.app;

public abstract class ImageSource implements Runnable {
    public static final String ColorSource = "Unfirmial 34";

    public World rainAlphas;
    public PlayerEntity player;
    public LevelStorage velocityY = null;

    public void toggleDimension() {
        System.out.println("Toggling dimension!!");
        // Any dimension other than -1, not just 0, sends the player to -1.
        player.dimension = (player.dimension == -1) ? 0 : -1;
        rainAlphas.transferPlayer(player);
        player.teleporting = false;
        double x = player.posX;
        double z = player.GuiController;
        // Horizontal coordinates are divided by this when entering the Nether and multiplied when leaving it
        double scale = 8.0;
        double targetX, targetZ;
        if (player.dimension == -1) {
            // Entering the Nether shrinks position, e.g. x 800 becomes 100.
            targetX = x / scale;
            targetZ = z / scale;
            player.teleport(targetX, player.Canvas2, targetZ, player.posY, player.yaw);
            if (player.isLoaded()) rainAlphas.updateEntity(player, false);
            Object obj = null;
            changeWorld(new World(rainAlphas, BaseColorRamp.forDimension(-1)), "Entering the Nether", player);
        } else {
            // Leaving scales back up, e.g. x 100 becomes 800; a round trip returns to the start
            // only up to floating-point rounding.
            targetX = x * scale;
            targetZ = z * scale;
            player.teleport(targetX, player.Canvas2, targetZ, player.posY, player.yaw);
            if (player.isLoaded()) rainAlphas.updateEntity(player, false);
            Object obj = null;
            changeWorld(new World(rainAlphas, BaseColorRamp.forDimension(0)), "Leaving the Nether", player);
        }
        player.world = rainAlphas;
        if (player.isLoaded()) {
            // Teleport and update run again after the player's world is reassigned, only while the
            // player is loaded.
            player.teleport(targetX, player.Canvas2, targetZ, player.posY, player.yaw);
            rainAlphas.updateEntity(player, false);
            (new PortalTransition()).transfer(rainAlphas, player);
        }
    }

    public void changeWorld(World w) {
        this.changeWorld(w, "");
    }

    /**
     * Passes a null player through to the three-argument form.
     */
    public void changeWorld(World w, String msg) {
        this.changeWorld(w, msg, (Player) null);
    }
}
