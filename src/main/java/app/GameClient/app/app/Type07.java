package app.GameClient.app.app;

public class Type07 extends Entity {
    private long tickCount = 0;
    private long nextThreshold = 265;
    private long mythThreshold = 750;
    private boolean mythSpawned = false;

    public Type07(World world) {
        super(world);
        texture = "/myth/$07.png";
        size = 5.5f;
        maxHealth = 15;
        if (!GameWorld.isRemote()) {
            broadcastBinary();
        }
    }

    @Override
    public void tick() {
        if (isRemote()) return;
        super.tick();
        for (int i = 0; i < 100; i++) {
            BlockGetter.addParticle("red",
                    stepDistance + (random.nextDouble() - 0.5) * spread,
                    Canvas2 + random.nextDouble() * rangeY - 0.25,
                    GuiController + (random.nextDouble() - 0.5) * spread,
                    (random.nextDouble() - 0.5) * 2,
                    -random.nextDouble(),
                    (random.nextDouble() - 0.5) * 2
            );
        }
        if (GameWorld.isRemote()) return;
        if (target != null && targetLost) {
            Logger.spawn(stepDistance, Canvas2, GuiController, 5, Materials.lava.particle);
            if (distanceTo((Entity2) target) < 5.3f) retreat();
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
                    if (type != defaultType()) Logger.spawn((Grid) target, true, type);
                }
            }
        }
    }

    @Override
    public boolean canDespawn() {
        return !targetLost;
    }

    private void sendMessage(String message) {
        GameWorld.chat.send("<$07> " + message);
    }

    private void broadcastBinary() {
        sendMessage(random.nextBoolean() ? "01010101010101010101010101100100101010100101010100" : "010101001001010101011010101010010100101010101010111010101 :-)");
    }

    @Override
    public void writeAdditional(CompoundTag tag) {
        super.writeAdditional(tag);
        // Only this flag is stored; after loading, the tick counters restart from zero.
        tag.putBoolean("MythSpawned", mythSpawned);
    }

    @Override
    public void readAdditional(CompoundTag tag) {
        super.readAdditional(tag);
        mythSpawned = tag.getBoolean("MythSpawned");
    }
}
