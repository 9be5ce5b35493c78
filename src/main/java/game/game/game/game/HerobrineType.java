package game.game.game.game;

public class HerobrineType extends Entity {

    private long ticks = 0;
    /**
     * The first spawn happens once the counter has reached 75, on the 76th counted tick.
     */
    private long nextSpawnTick = 75;

    public HerobrineType(World level) {
        super(level);
        this.texturePath = "/myth/herobrine.png";
        this.textureFrames = 8;
        this.scale = 0.65f;
    }

    @Override
    public void tick() {
        if (isDead()) return;

        super.tick();

        // In peaceful mode the base tick still runs, but targeting, attacks and zombie spawns
        // stop.
        if (GameWorld.isPeaceful()) {
            return;
        }

        if (target != null) {
            float distance = distanceTo((LivingEntity) target);
            if (distance <= 4.5f) {
                if (canAttack) attack();
            }

            // The spawn timer only advances while attacking is allowed; the check uses the value before the increment.
            if (canAttack && ticks++ >= nextSpawnTick) {
                // The gap is 70 to 144 ticks; draws below 70 become 70, so 70 comes up about half
                // the time.
                int delta = random.nextInt(145);
                if (delta < 70) delta = 70;

                nextSpawnTick = ticks + delta;

                spawnZombie();
            }
        } else {
            findTarget();
        }
    }

    @Override
    public boolean hurt(DamageSource source, int amount) {
        return false;
    }

    @Override
    public boolean shouldDespawn() {
        if (canAttack) {
            return false;
        }
        return true;
    }

    private void spawnZombie() {
        Zombie zombie = (Zombie) EntityRegistry.create("Zombie", level);
        zombie.spawnedNaturally = false;
        zombie.setPersistent(false);
        zombie.scale = 0.85f;
        zombie.canDespawn = false;
        Logger.add(zombie);

        level.addEntity(zombie);
        zombie.setPosition(x + random.nextDouble(), y, z + random.nextDouble(), random.nextFloat() * 360f, 0f);
    }
}
