/*
 * Drives the game from its own thread. run starts the game once, then repeats frames until running
 * clears or the applet becomes inactive, and shuts down on the way out. Each frame advances the
 * timer, runs as many ticks as it asks for, then renders, updates the display, handles resizing
 * and counts frames per second. isGamePaused is computed at the end of a frame, freezes the
 * partial tick in the next frame and holds back most world work in tick. lastTick, set at the end
 * of tick, limits which mouse events the next tick accepts.
 */
package app.GameClient.core;

import java.awt.Component;

import app.BoundingBox;
import java.awt.Canvas;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.input.Mouse;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;
import app.GameClient.app.app.GameOverScreen;
import app.GameClient.app.GameClient.ChatTicker;

// Runs the game: starts it, then loops over ticks and frames until it is stopped.
public abstract class GameLoop extends app.app.app.GameStartup implements Runnable {
	public static final int bounceCount = 25;
	public static final String ColorSource = "Unfirmial 34";
	public static final String motionX = "2.0.3";

	public GameLoop(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		super(component, canvas, applet, width, height, fullscreen);
	}
    /**
     * Static, so one flag covers every instance. While it is true, F11 falls through to the open
     * screen or to the in-game key checks instead of toggling fullscreen.
     */
    public static boolean fullscreenKeyDisabled = false;
    /**
     * While true, the resize check is skipped, and an inactive display drops in-game focus.
     */
    private boolean minimized = false;
    /**
     * Copied from IntegrityCheck.enabled at the start of tick.
     */
    private boolean checkIntegrity;
    /**
     * Counts ticks that have both a world and a player, and wraps back to 0 at 30.
     */
    private int frameCounter;
    // Canvas width last seen by the loop
    // Canvas height last seen by the loop
    private int tickCounter = 0;

    @Override
    public void run() {
        // Set before startGame, so running is already true during start-up; clearing it ends the
        // frame loop after the current pass.
        running = true;

        try {
            startGame();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed start is reported through fail, and the method returns without entering the
            // loop.
            fail(new ReportedException("Failed to start game", e));
            return;
        }

        try {
            // lastSecond marks the start of the current one-second window, and frames counts the
            // frames inside it.
            long lastSecond = System.currentTimeMillis();
            int frames = 0;

            while (running) {
                try {
                    // An inactive applet ends the loop, which then shuts down.
                    if (applet != null && !applet.isActive()) {
                        break;
                    }

                    // Both are called at the top of every frame, before any tick or render work.
                    BoundingBox.beginFrame();
                    Vector3.initFrame();
                    // Checked only when there is no canvas; a close request is passed to
                    // closeListener with a null event.
                    if (canvas == null && Display.isCloseRequested()) {
                        closeListener.windowClosing(null);
                    }

                    if (isGamePaused && world != null) {
                        // Keep the partial tick unchanged while paused
                        float partialTick = timer.partialTick;
                        // advance still runs while paused, and only partialTick is put back, so
                        // 0.4 stays 0.4 whatever advance computed.
                        timer.advance();
                        timer.partialTick = partialTick;
                    } else {
                        timer.advance();
                    }

                    long tickStart = System.nanoTime();

                    // A GameTickException in one tick drops the world and shows the crash screen,
                    // but the remaining ticks of this frame still run.
                    for (int tick = 0; tick < timer.tickCount; ++tick) {
                        // Counted before the call, so a tick that throws still counts.
                        ++tickCounter;

                        try {
                            tick();
                        } catch (GameTickException e) {
                            world = null;
                            changeWorld(null);
                            setScreen(new GameOverScreen("gui.crash", "gui.crash.info"));
                        }
                    }

                    // Only tick time is measured here; it is passed to drawFrameGraph when timings
                    // are shown.
                    long tickTime = System.nanoTime() - tickStart;
                    checkGlError("Pre render");
                    // Refreshed every frame, so a change to the graphics setting takes effect on
                    // the next frame.
                    WeatherState.activeMode = settings.graphicsMode;
                    // The listener follows the player at the interpolated partial tick.
                    soundManager.setListener(player, timer.partialTick);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);

                    if (world != null) {
                        world.refresh();
                    }

                    // With F7 held, the display is updated later in the frame
                    if (!Keyboard.isKeyDown(Keyboard.KEY_F7)) {
                        Display.update();
                    }

                    // While not suspended, the title music plays only when there is no world and
                    // IngameGui.suppressed is false.
                    if (!MainMenuScreen.suspended) {
                        if (world == null && !IngameGui.suppressed && !isMusicPlaying(musicUrl)) {
                            playMusic(musicUrl);
                        } else if (world != null && isMusicPlaying(musicUrl)) {
                            stopMusic(musicUrl);
                        }
                    }

                    // Being inside a wall switches altView off on every frame that condition
                    // holds.
                    if (player != null && player.isInsideWall()) {
                        settings.altView = false;
                    }

                    if (!fullscreen || fullscreen) {
                        if (playerController != null) {
                            playerController.draw(timer.partialTick);
                        }

                        frameRenderer.update(timer.partialTick);
                    }

                    // Focus is dropped only when the display is inactive and minimized is also
                    // true.
                    if (!Display.isActive() && minimized) {
                        setIngameNotInFocus();
                    }

                    if (settings.showTimings) {
                        drawFrameGraph(tickTime);
                    } else {
                        // With timings off, only the frame timestamp is kept.
                        lastFrameTime = System.nanoTime();
                    }

                    soundManager.tick();
                    Thread.yield();
                    // Second half of the F7 check: the display is updated after the sound tick
                    // instead.
                    if (Keyboard.isKeyDown(Keyboard.KEY_F7)) {
                        Display.update();
                    }

                    handleKeyInput();
                    // Resizes only when the canvas size changed and the window is not minimized; a
                    // zero or negative size is stored as 1.
                    if (canvas != null && !minimized && (canvas.getWidth() != displayWidth || canvas.getHeight() != displayHeight)) {
                        displayWidth = canvas.getWidth();
                        displayHeight = canvas.getHeight();
                        // For example, a canvas 0 wide and 300 high gives displayWidth 1 and
                        // displayHeight 300.
                        if (displayWidth <= 0) {
                            displayWidth = 1;
                        }

                        if (displayHeight <= 0) {
                            displayHeight = 1;
                        }

                        updateViewport(displayWidth, displayHeight);
                    }

                    checkGlError("Post render");
                    ++frames;
                    // Recomputed every frame and read on the next, where it keeps the partial tick
                    // frozen.
                    isGamePaused = !isMultiplayerWorld() && currentScreen != null && currentScreen.pausesGame();

                    // Catches up one second per pass so the window stays aligned to lastSecond;
                    // after a stall longer than two seconds, the later passes report 0 fps, since
                    // frames is reset on the first pass.
                    while (System.currentTimeMillis() >= lastSecond + 1000L) {
                        // The chunk update counter is reset along with the frame count, so both
                        // figures cover the same second.
                        fpsText = frames + " fps, " + ChunkStats.updates + " chunk updates";
                        ChunkStats.updates = 0;
                        lastSecond += 1000L;
                        frames = 0;
                    }
                } catch (GameTickException e) {
                    // A tick exception that escapes the per-tick catch, or one thrown while
                    // rendering, ends only this pass: the world is dropped, the crash screen is
                    // shown and the loop goes on.
                    world = null;
                    changeWorld(null);
                    setScreen(new GameOverScreen("gui.crash", "gui.crash.info"));
                } catch (OutOfMemoryError e) {
                    // Memory is freed before the screen is created and collection is requested,
                    // and the loop keeps running afterwards.
                    freeMemory();
                    setScreen(new GameOverScreen("gui.outOfMemory", "gui.outOfMemory.info"));
                    System.gc();
                }
            }
        } catch (LoadInterruptedException ignored) {
        } catch (Throwable e) {
            // Any other throwable frees memory first, then is printed and reported, and finally
            // still calls shutdown.
            freeMemory();
            e.printStackTrace();
            fail(new ReportedException("Unexpected error", e));
        } finally {
            // Runs after any exit from the loop, but not when startGame fails, since that path
            // returns earlier.
            shutdown();
        }
    }

    /**
     * A static array of 10485760 bytes, which is 10 * 1024 * 1024.
     */
    public static byte[] memoryReserve = new byte[10485760];
    private boolean initialized;


    /**
     * One game tick, called timer.tickCount times per frame by run. An open screen handles its
     * input before the mouse and keyboard queues are drained here, and the world is ticked only
     * after all input.
     */
    public void tick() {
        if(!initialized) {
            checkIntegrity = IntegrityCheck.enabled;
            if(checkIntegrity) {
                // Nudge the window by up to five pixels each way and retitle it
                int offsetX = random.nextInt(6);
                int offsetY = random.nextInt(6);
                if(random.nextBoolean()) {
                    offsetX = -offsetX;
                }
                if(random.nextBoolean()) {
                    offsetY = -offsetY;
                }
                frame.setLocation(windowSize.width + offsetX, windowSize.height + offsetY);
                frame.setTitle(randomLetters(20));
            }
        }

        // Counts down by one per tick and stops at 0.
        if(rightClickDelay > 0) {
            rightClickDelay--;
        }

        // This fires only when the counter equals 6000 exactly, not on any later value.
        if(tickCounter == 6000) {
            forceReload();
        }

        soundManager.update();
        ingameGui.updateTick();
        frameRenderer.updateRenderer(1.0F);

        if(player != null) {
            // Only a ChunkCache gets a new centre. Shifting right by 4 turns a block column into
            // its 16-wide chunk index, so an x of 40.7 gives 40 and then chunk 2.
            ChunkSource chunkSource = world.getChunkSource();
            if(chunkSource instanceof ChunkCache) {
                ((ChunkCache) chunkSource).setCenter(MathHelper.floor((int) player.posX) >> 4, MathHelper.floor((int) player.posZ) >> 4);
            }
        }

        // The controller is updated only while the game is not paused and a world exists.
        if(!isGamePaused && world != null) {
            playerController.updateController();
        }

        // The terrain texture is bound on every tick, paused or not, before the dynamic textures
        // update.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureManager.loadTexture("/terrain.png"));
        if(!isGamePaused) {
            textureManager.updateDynamicTextures();
        }

        if(currentScreen == null && player != null) {
            // Health is checked first, so the ServerDeathScreen branch is reached only while health is
            // positive.
            if(player.health <= 0) {
                setScreen(null);
            } else if(player.isDead() && world != null && world.isClientSide) {
                setScreen(new ServerDeathScreen());
            }
        } else if(currentScreen != null && currentScreen instanceof ServerDeathScreen && !player.isDead()) {
            setScreen(null);
        }

        if(currentScreen != null) {
            // The timer is held at 10000 while any screen is open and counts down one per tick
            // only after input is processed.
            resumeTimer = 10000;
        }

        if(currentScreen != null) {
            currentScreen.handleInput();
            // The screen is read again because update() may have replaced or cleared it.
            if(currentScreen != null) {
                currentScreen.guiParticles.update();
                currentScreen.tick();
            }
        }

        long now;
        // The whole input section runs only with no screen open, or while the screen reports
        // dragging. Otherwise this tick skips it, including the resumeTimer countdown, the
        // use-item repeat and the attack state.
        if(currentScreen == null || currentScreen.dragging) {
            while(Mouse.next()) {
                // Mouse buttons are shifted down by 100 so they never collide with the
                // non-negative key codes passed to the same KeyBinding calls.
                KeyBinding.setKeyBindState(Mouse.getEventButton() - 100, Mouse.getEventButtonState());
                // onPress is called only for presses, while the state call above records releases
                // too.
                if(Mouse.getEventButtonState()) {
                    KeyBinding.onPress(Mouse.getEventButton() - 100);
                }

                now = System.currentTimeMillis();
                // Mouse events are handled only within 200 ms of the previous tick's end. After a
                // longer stall the queue is still drained, but those events are dropped.
                if(now - lastTick <= 200L) {
                    int wheel = Mouse.getEventDWheel();
                    if(wheel != 0) {
                        player.inventory.changeCurrentItem(wheel);

                        // The wheel delta is clamped to one step, so each event moves scrollAmount
                        // by exactly 0.25 whatever its size. A delta of 120 adds 0.25. The
                        // inventory above still gets the raw delta.
                        if(settings.zoomEnabled) {
                            if(wheel > 0) {
                                wheel = 1;
                            }

                            if(wheel < 0) {
                                wheel = -1;
                            }

                            settings.scrollAmount += wheel * 0.25F;
                        }
                    }

                    if(currentScreen == null) {
                        // Without active focus, a click with no screen open grabs focus, and the
                        // click is still recorded in the key binding above.
                        if(!active && Mouse.getEventButtonState()) {
                            setIngameFocus();
                        }
                    } else if(currentScreen != null) {
                        currentScreen.handleMouseInput();
                    }
                }
            }

            if(resumeTimer > 0) {
                resumeTimer--;
            }

            int slot;
            while(Keyboard.next()) {
                // Every key event updates the binding state, presses and releases alike, before
                // any handling that reacts only to presses.
                KeyBinding.setKeyBindState(Keyboard.getEventKey(), Keyboard.getEventKeyState());
                if(Keyboard.getEventKeyState()) {
                    KeyBinding.onPress(Keyboard.getEventKey());
                }

                if(Keyboard.getEventKeyState()) {
                    // F11 is tested before screen dispatch, so it works with a screen open unless
                    // ridingEntity is set.
                    if(Keyboard.getEventKey() == Keyboard.KEY_F11 && !fullscreenKeyDisabled) {
                        toggleFullscreen();
                    } else if(currentScreen != null) {
                        currentScreen.handleKeyboardInput();
                    } else {
                        // Escape reaches this check only with no screen open; with a screen, the
                        // key goes to handleKeyboardInput instead.
                        if(Keyboard.getEventKey() == Keyboard.KEY_ESCAPE) {
                            displayInGameMenu();
                        }

                        // F3 acts as a modifier for S and F here, but pressing F3 itself also
                        // toggles the debug info below.
                        if(Keyboard.getEventKey() == Keyboard.KEY_S && Keyboard.isKeyDown(Keyboard.KEY_F3)) {
                            forceReload();
                        }

                        if(Keyboard.getEventKey() == Keyboard.KEY_F && Keyboard.isKeyDown(Keyboard.KEY_F3)) {
                            // Holding either Shift steps the render distance down instead of up.
                            boolean shift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) | Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
                            settings.setOptionValue(Option.RENDER_DISTANCE, shift ? -1 : 1);
                        }

                        if(Keyboard.getEventKey() == Keyboard.KEY_F1) {
                            settings.hideGUI = !settings.hideGUI;
                        }

                        if(Keyboard.getEventKey() == Keyboard.KEY_F3) {
                            settings.showDebugInfo = !settings.showDebugInfo;
                        }

                        if(Keyboard.getEventKey() == Keyboard.KEY_F5) {
                            settings.thirdPersonView = !settings.thirdPersonView;
                        }
                    }

                    // Key codes 2 to 10 select slots 0 to 8. This runs even when a screen consumed
                    // the key.
                    for(slot = 0; slot < 9; ++slot) {
                        if(Keyboard.getEventKey() == Keyboard.KEY_1 + slot) {
                            player.inventory.selected = slot;
                        }
                    }
                }
            }

            // Each loop drains every queued press, so several presses within one tick are all
            // acted on.
            while(settings.keyBindInventory.isPressed()) {
                // A new InventoryScreen is created for every queued press.
                setScreen(new InventoryScreen(player));
            }

            while(settings.keyBindDrop.isPressed()) {
                // One item is dropped for each queued press.
                player.dropOneItem();
            }

            while(settings.keyBindChat.isPressed()) {
                setScreen(new ChatScreen());
            }

            // While the player is busy, the attack, use and pick presses are not read here.
            // onStoppedUsingItem is called on every tick that use-item is not held.
            if(player.isBusy()) {
                if(!settings.keyBindUseItem.held) {
                    playerController.onStoppedUsingItem(player);
                }
            } else {
                while(settings.keyBindAttack.isPressed()) {
                    // 0 is passed for the attack binding and 1 for the use binding.
                    clickMouse(0);
                }

                while(settings.keyBindUseItem.isPressed()) {
                    clickMouse(1);
                }

                while(settings.keyBindPickBlock.isPressed()) {
                    applyRayHit();
                }
            }

            // The held action repeats only once the cooldown has reached zero.
            if(settings.keyBindUseItem.held && rightClickDelay == 0 && !player.isBusy()) {
                clickMouse(1);
            }

            // false is passed whenever a screen is open, the attack key is not held or focus is
            // not active.
            sendClickBlockToController(0, currentScreen == null && settings.keyBindAttack.held && active);
        }

        if(world != null) {
            if(player != null) {
                frameCounter++;
                // This runs once every 30 ticks.
                if(frameCounter == 30) {
                    frameCounter = 0;
                    world.spawnEntity(player);
                }
            }

            world.difficulty = settings.difficulty;
            if(world.isClientSide) {
                // The host forces the value to 1, overriding the difficulty assigned just above,
                // so the order matters.
                world.difficulty = 1;
            }

            // While paused, the frame renderer texture, the world renderer, the sky flash
            // countdown, the world tick and the particles all stop.
            if(!isGamePaused) {
                frameRenderer.bindTexture();
            }

            if(!isGamePaused) {
                worldRenderer.update();
            }

            if(!isGamePaused) {
                if(world.skyFlashTicks > 0) {
                    world.skyFlashTicks--;
                }

                world.tick();
            }

            // In multiplayer this keeps running even while focus is lost.
            if(!isGamePaused || isMultiplayerWorld()) {
                // The first flag is true only when difficulty is above 0, so difficulty 0 gives
                // false; the second flag is always true.
                world.setAllowedSpawnTypes(settings.difficulty > 0, true);
                world.refreshEntities();
            }

            if(!isGamePaused && world != null) {
                // Only world is checked here, so player must be set whenever a world exists and
                // the game is not paused.
                world.onFocus(MathHelper.floor(player.posX), MathHelper.floor(player.posY), MathHelper.floor(player.posZ));
            }

            if(!isGamePaused) {
                particleManager.update();
            }

        }

        // This stamp starts the 200 ms window that the next tick's mouse handling is measured
        // against.
        now = System.currentTimeMillis();
        lastTick = now;
        // ChatTicker advances once per tick even when there is no world.
        ChatTicker.getInstance().tick();
    }
}
