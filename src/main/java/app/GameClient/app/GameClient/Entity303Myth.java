/*
 * A chasing myth that spawns particles on every tick on every side; the rest of its behaviour runs
 * only when the world is not client side. There, while it is evil and has a target, it climbs
 * toward the target, calls updateBlocks around itself, and posts wish lines to chat and stdout. It
 * also writes small text files, spawns half-height hostile minions and attacks within two blocks.
 * Without a target it wanders. Every timed action compares against tickCount, which only counts
 * ticks spent in that branch, so the schedules stop while no target is held. Join and leave lines
 * go out through Chat, and removal leaves a particle burst.
 */
package app.GameClient.app.GameClient;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.Animal;
import app.Mob;
import app.Monster;
import app.EntityRegistry;
import app.World;
import app.GameClient.app.Chat;
import app.GameClient.render.StringUtil;
import app.app.app.app.MythManager;

public class Entity303Myth extends ChasingMyth
{
    /**
     * Counts only ticks that reach the evil-with-target branch, and every next*Tick field is
     * measured against it.
     */
    private long tickCount = 0L;
    private long nextWishTick = 100L;
    private long nextSpawnTick = 100L;
    /**
     * The first log comes at counted tick 4500.
     */
    private long nextLogTick = 4500L;
    private long nextAnchorTick = 0L;
    private boolean followTarget = true;
    /**
     * The step added to anchorY when climbing, kept between 0 and 0.5 by adjustApproachSpeed.
     */
    private double approachSpeed = 0.5D;
    /**
     * The target's height, sampled every 650 counted ticks.
     */
    private double anchorY = 0.0D;

    public Entity303Myth(World world)
    {
        super(world);
        this.texturePath = "/myth/entity303.png";
        this.width = 12;
        this.height = 9.200000048f;
        broadcast("§eEntity303 joined the game.");
    }

    @Override
    public void tick()
    {
        if (isRemoved()) {
            return;
        }

        super.tick();

        // 100 particles on every tick and every side, target or not.
        for (int i = 0; i < 100; i++) {
            this.world.spawnParticle("303", this.posX + (this.random.nextDouble() - 0.5D) * this.width, this.posY + this.random.nextDouble() * this.height - 0.25D, this.posZ + (this.random.nextDouble() - 0.5D) * this.width, (this.random.nextDouble() - 0.5D) * 2.0D, -this.random.nextDouble(), (this.random.nextDouble() - 0.5D) * 2.0D);
        }

        // Particles above run on every side; chasing, chat, files and spawns below run only when
        // not server side.
        if (this.world.isClientSide()) {
            return;
        }

        if (this.target != null)
        {
            // A non-evil instance that has a target gets only the base tick and particles.
            if (this.evil)
            {
                this.tickCount += 1L;

                if (this.followTarget) {
                    if (this.posY < this.target.posY + this.approachSpeed) {
                        // The climb only happens when MythManager.isClear reports this myth clear,
                        // and otherwise spawnAura below calls updateBlocks.
                        if (MythManager.isClear(this))
                        {
                            // The height comes from the sampled anchorY, not the live target
                            // height. With anchorY 64 and approachSpeed 0.5, posY becomes 64.5,
                            // and it is set there again each tick while the target stays higher.
                            double newY = this.anchorY + this.approachSpeed;
                            this.posY = newY;
                            // All four stored heights take the same value, so none of them still
                            // holds the old y.
                            this.lastY = newY;
                            this.prevY = newY;
                            this.prevPosY = (float) newY;
                        }
                    }
                    // A one-in-five chance per tick.
                    if (this.random.nextInt(5) == 4) {
                        adjustApproachSpeed();
                    }
                }

                spawnAura();

                // tickCount rises by one per local tick, so wishes fire at 100, 200, 300 and so
                // on.
                if (this.tickCount >= this.nextWishTick)
                {
                    // Scheduled from the tick it fired on.
                    this.nextWishTick = (this.tickCount + 100L);
                    say(this.random.nextBoolean() ? "MAKE A WISH" : "303");

                    for (int i = 0; i < 2; i++) {
                        // Two independent picks, which may differ from the chat line.
                        System.out.println(this.random.nextBoolean() ? "MAKE A WISH" : "303");
                    }

                // About one wish in six also writes a file, which is roughly once per 600 counted
                // ticks.
                if (this.random.nextInt(6) == 2) {
                        // Writes a file with a random five-character name
                        MythManager.writeFile(StringUtil.randomString(5) + ".txt", this.random.nextBoolean() ? "303" : "MAKE A WISH =)");
                    }
                }

                // Minions appear at 100, then every 110 ticks (210, 320).
                if (this.tickCount >= this.nextSpawnTick)
                {
                    this.nextSpawnTick = (this.tickCount + 110L);
                    spawnMinion();
                }

                // nextLogTick is never advanced, so this runs on every tick once reached
                if (this.tickCount >= this.nextLogTick) {
                    LogWriter.log(this.toString());
                }

                // nextAnchorTick starts at 0, so anchorY takes the target's y on the first local
                // tick and is refreshed every 650 ticks after that (0, 650, 1300).
                if (this.tickCount >= this.nextAnchorTick)
                {
                    this.nextAnchorTick = (this.tickCount + 650L);
                    this.anchorY = this.target.posY;
                }

                // Checked on every counted tick, so a target within 2 blocks is attacked each
                // tick.
                if (distanceTo(this.target) <= 2.0F)
                    attackEntity(this.target);
            }
        }
        else
        {
            wander();
        }
    }

    @Override
    public void onRemoved()
    {
        // Only the local client-side instance sends the farewell, but particles are spawned on
        // every side.
        if ((this.evil) && (!this.world.isClientSide()))
        {
            say("You win. Goodbye");
            broadcast("§eEntity303 left the game.");
        }

        // Particles spawn on every side and for every instance, evil or not.
        spawnParticles();
        super.onRemoved();
    }

    private void spawnParticles()
    {
        for (int i = 0; i < 55; i++) {
            // Velocities are ±0.2 in x and z with no vertical part, so 110 particles fly out along
            // the four diagonals.
            this.world.spawnParticle("void", this.posX, this.posY, this.posZ, randomSign() * 0.2D, 0.0D, randomSign() * 0.2D);

            this.world.spawnParticle("303", this.posX, this.posY, this.posZ, randomSign() * 0.2D, 0.0D, randomSign() * 0.2D);
        }
    }

    /**
     * Keeps approachSpeed strictly between 0 and 0.5; a step of 0.05 that would reach or pass
     * either bound is skipped, so from the starting 0.5 it can only fall first.
     */
    private void adjustApproachSpeed() {
        if (this.random.nextBoolean()) {
            if (this.approachSpeed + 0.05D < 0.5D) this.approachSpeed += 0.05D;
        }
        else if (this.approachSpeed - 0.05D > 0.0D) this.approachSpeed -= 0.05D;
    }

    @Override
    public boolean canDespawn()
    {
        // Only non-local instances may despawn.
        return !this.evil;
    }

    private void spawnAura() {
        // Needs a non-null target; it is called only from the branch where target is set.
        if (!MythManager.isClear(this))
            MythManager.updateBlocks(this.posX, this.target.posY, this.posZ, 5, 0);
    }

    private void spawnMinion()
    {
        Mob mob = randomMob();
        // Minions are made half height and non-persistent.
        mob.canTarget = false;
        mob.height *= 0.5F;
        mob.persistent = false;

        // Passing false leaves the minion's AI running.
        if ((mob instanceof Monster)) {
            ((Monster)mob).setNoAi(false);
        }
        else if ((mob instanceof Animal)) {
            ((Animal)mob).setNoAi(false);
        }

        this.world.addEntity(mob);
        this.world.notifyEntityAdded(mob);

        // The minion lands 0 to 1 block away in x and z.
        double x = this.posX + this.random.nextDouble();
        double z = this.posZ + this.random.nextDouble();
        double y = this.posY;
        mob.moveTo(x, y, z, this.random.nextFloat() * 360.0F, 0.0F);

        // The smoke is shifted a further 0 to 1 block in x only.
        this.world.spawnParticle("smoke", x + this.random.nextDouble(), y, z, 0.0D, 0.0D, 0.0D);
    }

    private Mob randomMob()
    {
        // The five cases cover every value of nextInt(5); the return after the switch exists
        // because the language requires one.
        switch (this.random.nextInt(5)) {
            case 0:
                return createMob("Zombie");
            case 1:
                return createMob("Skeleton");
            case 2:
                return createMob("Spider");
            case 3:
                return createMob("CaveSpider");
            case 4:
                return createMob("Creeper");
        }

        return createMob("Zombie");
    }

    private Mob createMob(String mobType) {
        // Only the five names in randomMob are passed here.
        return (Mob)EntityRegistry.create(mobType, this.world);
    }

    private double randomSign() {
        if (this.random.nextBoolean()) return 1.0D;
        return -1.0D;
    }

    private void say(String message) {
        broadcast("<Entity303> " + message);
    }

    private void broadcast(String message) {
        Chat.send(message);
    }
}
