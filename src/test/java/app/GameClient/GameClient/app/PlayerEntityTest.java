package app.GameClient.GameClient.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.GameSettings;
import app.StatsFile;
import app.DamageSource;
import app.Session;
import app.IngameGui;
import app.PlayerController;
import app.StoreEntry;
import app.World;
import app.WorldOptions;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;
import app.GameClient.app.GameWindow;
import app.GameClient.app.GameClient.KeyMovementInput;
import app.GameClient.render.font.FontRenderer;
import game.game.game.game.HerobrineMyth;

public class PlayerEntityTest {

    private static PlayerEntity player() {
        return new PlayerEntity(null, new World(), new Session("Player", "-"), 1);
    }

    @Test
    void freezeLocksFor600Ticks() {
        PlayerEntity player = player();
        player.setSprinting(true);
        assertTrue(player.sprinting);
        assertEquals(600, player.sprintTicksLeft);
    }

    @Test
    void unfreezeClearsTheLock() {
        PlayerEntity player = player();
        player.setSprinting(true);
        player.setSprinting(false);
        assertFalse(player.sprinting);
        assertEquals(0, player.sprintTicksLeft);
    }

    @Test
    void healingSetsHealthAndHalfTheAir() {
        PlayerEntity player = player();
        player.health = 10;
        player.airTicks = 5;
        player.setHealth(15);
        assertEquals(15, player.health);
        assertEquals(player.airTicksMax / 2, player.airTicks);
    }

    @Test
    void sameHealthOnlySetsIt() {
        PlayerEntity player = player();
        player.health = 10;
        player.airTicks = 5;
        player.setHealth(10);
        assertEquals(10, player.health);
        assertEquals(5, player.airTicks);
    }

    @Test
    void damageIsRecordedAndStartsHurtTime() {
        PlayerEntity player = player();
        player.health = 20;
        player.airTicks = 5;
        player.setHealth(14);
        assertEquals(14, player.health);
        assertEquals(6, player.damageTaken);
        assertEquals(20, player.lastHealth);
        assertEquals(player.airTicksMax, player.airTicks);
        assertEquals(10, player.hurtTime);
        assertEquals(10, player.maxHurtTime);
    }

    /** Solid ground below y 64, air above. */
    static class FloorWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return 0;
        }

        @Override
        public boolean isSolid(int x, int y, int z) {
            return y < 64;
        }
    }

    /** A player standing at y 64 whose keys are the game's settings, read through KeyMovementInput. */
    private static PlayerEntity playerWithKeys() throws Exception {
        return playerWithKeys(new FloorWorld());
    }

    /** A game with its settings, a font built without a display, and its player controller. */
    public static GameWindow game() throws Exception {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        game.settings = new GameSettings(game, null);
        // The font needs a display to be built; the player only sets a field on it.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        game.fontRenderer = (FontRenderer) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(FontRenderer.class);
        game.playerController = new PlayerController(game);
        game.statsFile = new StatsFile(new Session("Player", "-"), new File("target"));
        return game;
    }

    private static PlayerEntity playerWithKeys(World world) throws Exception {
        GameWindow game = game();
        PlayerEntity player = new PlayerEntity(game, world, new Session("Player", "-"), 1);
        player.movementInput = new KeyMovementInput(game.settings);
        player.setPos(0.5D, 64.0D + player.eyeHeight, 0.5D);
        player.onGround = true;
        return player;
    }

    @Test
    void doubleForwardFreezes() throws Exception {
        PlayerEntity player = playerWithKeys();
        GameSettings keys = player.game.settings;
        keys.keyBindForward.pressed = true;
        player.onUpdate();
        keys.keyBindForward.pressed = false;
        player.onUpdate();
        assertFalse(player.sprinting);
        keys.keyBindForward.pressed = true;
        player.onUpdate();
        assertTrue(player.sprinting);
        assertEquals(600, player.sprintTicksLeft);
    }

    @Test
    void doubleJumpTogglesFlightOnlyWhereItMayFly() throws Exception {
        PlayerEntity player = playerWithKeys();
        player.setPos(0.5D, 100.0D, 0.5D);
        player.onGround = false;
        GameSettings keys = player.game.settings;
        for (int i = 0; i < 2; i++) {
            keys.keyBindJump.pressed = true;
            player.onUpdate();
            keys.keyBindJump.pressed = false;
            player.onUpdate();
        }
        assertFalse(player.abilities.flying);
        player.abilities.canFly = true;
        for (int i = 0; i < 2; i++) {
            keys.keyBindJump.pressed = true;
            player.onUpdate();
            keys.keyBindJump.pressed = false;
            player.onUpdate();
        }
        assertTrue(player.abilities.flying);
    }

    /** The floor world with a portal block at 0 64 0 while open is set. */
    static class PortalWorld extends FloorWorld {
        boolean open = true;

        @Override
        public int getBlockId(int x, int y, int z) {
            return open && x == 0 && y == 64 && z == 0 ? Block.portal.id : 0;
        }
    }

    @Test
    void portalProgressRisesInAPortalAndDecaysOutOfIt() throws Exception {
        PortalWorld world = new PortalWorld();
        PlayerEntity player = playerWithKeys(world);
        // A touch during one tick's move raises the progress in the next tick.
        for (int i = 0; i < 9; i++) {
            player.onUpdate();
        }
        assertEquals(0.1F, player.portalProgress, 1.0E-5F);
        world.open = false;
        player.onUpdate();
        float left = player.portalProgress;
        player.onUpdate();
        assertEquals(left - 0.05F, player.portalProgress, 1.0E-5F);
    }

    @Test
    void hurtByAMythPutsTheErrorLinesInTheChat() throws Exception {
        PlayerEntity player = playerWithKeys();
        List<String> chat = new ArrayList<>();
        player.game.ingameGui = new IngameGui(player.game) {
            @Override
            public void addMessage(String text) {
                chat.add(text);
            }
        };
        player.health = 20;
        player.attackEntityFrom(DamageSource.mobAttack(new HerobrineMyth(player.world)), 2);
        assertEquals(5, chat.size());
        assertEquals("CRITICAL ERROR: {1234567891011}", chat.get(0));
        assertEquals(18, player.health);
    }

    @Test
    void waterTakesTheAirAndLavaSetsOnFireFromTheWorldsBlocks() throws Exception {
        World world = new World();
        world.setBlock(0, 100, 0, Block.waterStill.id);
        world.setBlock(0, 101, 0, Block.waterStill.id);
        world.setBlock(8, 100, 0, Block.lavaStill.id);
        PlayerEntity player = playerWithKeys(world);
        player.setPos(0.5D, 100.0D + player.eyeHeight, 0.5D);
        player.onUpdate();
        assertTrue(player.inWater);
        assertEquals(player.airTicksMax - 1, player.airTicks);
        player.setPos(8.5D, 100.0D + player.eyeHeight, 0.5D);
        player.onUpdate();
        assertFalse(player.inWater);
        assertTrue(player.inLava);
        assertTrue(player.fireTicks > 0);
        assertTrue(player.health < 20);
    }

    @Test
    void belowTheWorldThePlayerDiesInsteadOfLeavingTheWorld() throws Exception {
        PlayerEntity player = playerWithKeys(new World());
        player.setPos(0.5D, -70.0D, 0.5D);
        for (int tick = 0; tick < 100 && !player.isDead; tick++) {
            player.onUpdate();
        }
        assertTrue(player.isDead);
        assertFalse(player.removed);
    }

    @Test
    void heldJumpRisesThroughDeepWater() throws Exception {
        World world = new World();
        world.setBlock(0, 99, 0, Block.stone.id);
        for (int y = 100; y < 104; y++) {
            world.setBlock(0, y, 0, Block.waterStill.id);
        }
        PlayerEntity player = playerWithKeys(world);
        player.setPos(0.5D, 100.0D + player.eyeHeight, 0.5D);
        player.game.settings.keyBindJump.pressed = true;
        double highest = 0.0D;
        for (int tick = 0; tick < 100; tick++) {
            player.onUpdate();
            highest = Math.max(highest, player.boundingBox.minY);
        }
        assertTrue(highest > 103.0D, "feet reached " + highest);
    }

    @Test
    void inventoryAndChestSlotsSurviveASaveAndALoad(@TempDir File dir) {
        StoreEntry store = new StoreEntry("w", dir);
        World world = new World(store, "w", new WorldOptions(1L, 0, false));
        world.setBlock(0, 100, 0, Block.CHEST.id);
        ((Block.ChestTile) world.getChunkFromBlock(0, 0).getTileEntity(0, 100, 0)).slots.setItem(5, new ItemStack(Block.stone, 12));
        PlayerEntity player = new PlayerEntity(null, world, new Session("Player", "-"), 1);
        player.inventory.setItem(3, new ItemStack(Item.seeds, 7));
        world.spawnEntity(player);
        world.save();

        World loaded = new World(store, "w", new WorldOptions(1L, 0, false));
        PlayerEntity back = new PlayerEntity(null, loaded, new Session("Player", "-"), 1);
        loaded.placePlayer(back);
        assertEquals(7, back.inventory.getItem(3).stackSize);
        assertEquals(Item.seeds.id, back.inventory.getItem(3).itemId);
        ItemStack chest = ((Block.ChestTile) loaded.getChunkFromBlock(0, 0).getTileEntity(0, 100, 0)).slots.getItem(5);
        assertEquals(12, chest.stackSize);
        assertEquals(Block.stone.id, chest.itemId);
    }
}
