/*
 * A chasing myth that sends a chat line when created on the non-client side and sprays red
 * particles on every tick. While it has a target and evil is set, it turns nearby blocks into
 * still lava, attacks within 5.3, repeats a chat line every 265 counted ticks, and after 750
 * counted ticks may spawn one mob of another type through MythManager. Only mythSpawned is saved,
 * so that single spawn chance stays used across a reload.
 */
package app.GameClient.app.app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.CompoundTag;
import app.PlayerBase;
import app.World;
import app.GameClient.app.Chat;
import app.app.app.app.Block;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;
import app.app.app.app.MobTypes;

public class Myth07 extends ChasingMyth {
    /**
     * Counts only the ticks on which a target is set and evil is true; a new instance starts at 0.
     */
    private long tickCount = 0;
    /**
     * The count at which the next chat line goes out; it moves to the current count plus 265 each
     * time it fires.
     */
    private long nextThreshold = 265;
    /**
     * The count at which the extra spawn becomes possible; it stays fixed at 750.
     */
    private long mythThreshold = 750;
    /**
     * Becomes true the first time the count reaches mythThreshold, whether or not anything
     * spawned.
     */
    private boolean mythSpawned = false;

    public Myth07(World world) {
        super(world);
        texturePath = "/myth/$07.png";
        // width also sets the particle spread, so 5.5 gives offsets from -2.75 to 2.75.
        width = 5.5f;
        health = 15;
        // Only the non-client side sends the greeting, so a client-side copy of this myth posts
        // nothing.
        if (!this.world.isClientSide()) {
            broadcastBinary();
        }
    }

    @Override
    public void tick() {
        if (isRemoved()) return;
        super.tick();
        for (int i = 0; i < 100; i++) {
            world.spawnParticle("red",
                    posX + (random.nextDouble() - 0.5) * width,
                    posY + random.nextDouble() * height - 0.25,
                    posZ + (random.nextDouble() - 0.5) * width,
                    (random.nextDouble() - 0.5) * 2,
                    -random.nextDouble(),
                    (random.nextDouble() - 0.5) * 2
            );
        }
        if (world.isClientSide()) return;
        if (target != null && evil) {
            MythManager.updateBlocks(posX, posY, posZ, 5, Block.lavaStill.id);
            // The distance must be strictly below 5.3, and the attack repeats on every tick the
            // target stays that close.
            if (distanceTo(target) < 5.3f) attackEntity(target);
            // Counting only runs while a target exists and is lost, so both thresholds measure
            // ticks spent in that state.
            tickCount++;
            // Repeat the chat message every 265 ticks
            if (tickCount >= nextThreshold) {
                // Messages go out at ticks 265, 530, 795 and so on.
                nextThreshold = tickCount + 265;
                broadcastBinary();
            }
            // Once past the threshold, spawn at most one other mob type
            if (tickCount >= mythThreshold && !mythSpawned) {
                // Set before the coin flip, so a losing flip still uses up the single chance.
                mythSpawned = true;
                if (random.nextBoolean()) {
                    MobType type = MobTypes.randomType();
                    // A draw of this mob's own default type spawns nothing, so the overall odds
                    // stay below one half.
                    if (type != getMobType()) MythManager.spawn((PlayerBase) target, true, type);
                }
            }
        }
    }

    @Override
    public boolean canDespawn() {
        // Only a myth without evil set can despawn.
        return !evil;
    }

    private void sendMessage(String message) {
        // Every line gets the myth's tag in front before it goes to Chat.send.
        Chat.send("<$07> " + message);
    }

    private void broadcastBinary() {
        // One of two fixed strings, picked by a coin flip on the entity's random.
        sendMessage(random.nextBoolean() ? "01010101010101010101010101100100101010100101010100" : "010101001001010101011010101010010100101010101010111010101 :-)");
    }

    @Override
    public void writeNbt(CompoundTag tag) {
        super.writeNbt(tag);
        // Only this flag is stored; after loading, the tick counters restart from zero.
        tag.setBoolean("MythSpawned", mythSpawned);
    }

    @Override
    public void readNbt(CompoundTag tag) {
        super.readNbt(tag);
        mythSpawned = tag.getBoolean("MythSpawned");
    }
}
