/*
 * Defines a chasing mob that carries a player name, posts chat lines to the in-game GUI through
 * the shared ChatTicker, and handles incoming damage. attackEntityFrom applies damage, updates the
 * hurt-resistance window, target and knockback, and on a fatal hit calls hurt, which registers the
 * entity with MythManager under its mob type. tickAndRegister registers it the same way after each
 * tick, on the server side only. chatPending is cleared on construction and in resetFlags.
 */
package app.GameClient.client.entity;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.DamageSource;
import app.PlayerBase;
import app.Pet;
import app.World;
import app.GameClient.app.GameClient.ChatTicker;
import app.app.app.app.Entity;
import app.app.app.app.MythManager;

public class ChatPlayer extends ChasingMyth {
	public ChatPlayer(World world) {
		super(world);
		this.chatPending = false;
		// The ChatTicker singleton is fetched once here, and sendChatMessage reaches the game GUI
		// through it.
		this.chatTicker = ChatTicker.getInstance();
	}
	
	/**
	 * Client name
	 */
	private String playerName;
	
	/** Cleared when built and on resetFlags. */
	private boolean chatPending;
	
	protected ChatTicker chatTicker;
	
	@Override
	public void hurt(DamageSource source) {
		super.hurt(source);
		
		if (source.getEntity() instanceof PlayerBase) {
			this.resetState();
		}
		
		// Registration runs on every hurt call, whatever the source, after any reset.
		MythManager.register(this.getMobType(), this);
	}
	
	public void resetState() {
		
	}
	
	public void tickAndRegister() {
		super.tick();
		
		// Client-side worlds still tick but skip registration.
		if (!this.world.isClientSide) {
			MythManager.register(this.getMobType(), this);
		}
	}
	
	public String getPlayerName() {
		return this.playerName;
	}
	
	public void setPlayerName(String name) {
		this.playerName = name;
	}
	
	public void sendChatMessage(String message) {
		// An unset playerName is concatenated as the text null, so "hi" becomes "<null> hi".
		this.chatTicker.getGame().ingameGui.addMessage("<" + this.playerName + "> " + message);
	}
	
	@Override
	public void resetFlags() {
		this.chatPending = false;
		super.resetFlags();
	}
	

    @Override
    public boolean attackEntityFrom(DamageSource source, int amount) {
        if (this.invulnerable || this.world.isClientSide) {
            return false;
        }

        this.idleTimer = 0;

        // An already dead entity returns here, before its limb swing is changed.
        if (this.health <= 0) {
            return false;
        }

        this.limbSwingAmount = 1.5F;
        boolean fullHit = true;

        // While hurtResistTicks exceeds half of maxHurtResistTicks, only the part of amount above
        // lastDamage is applied, with no event, knockback or sound. For example, with a last
        // value of 4, a new 6 applies 2, and a new 4 or less is rejected.
        if (this.hurtResistTicks > this.maxHurtResistTicks / 2.0F) {
            if (amount <= this.lastDamage) {
                return false;
            }

            int excess = amount - this.lastDamage;

            applyDamage(source, excess);
            // The full amount is stored, not the excess, so a later hit in the same window must
            // beat this larger value.
            this.lastDamage = amount;
            fullHit = false;
        }
        else {
            this.lastDamage = amount;
            this.lastHealth = this.health;
            // Raising hurtResistTicks to maxHurtResistTicks sends the following hits into the reduced branch
            // above.
            this.hurtResistTicks = this.maxHurtResistTicks;
            applyDamage(source, amount);
            this.hurtTime = 10;
            this.maxHurtTime = 10;
        }

        this.attackedAtYaw = 0.0F;
        Entity attacker = source.getEntity();
        if (attacker != null) {
            if (attacker instanceof PlayerBase) {
                this.recentlyHitTicks = 60;
                // A player attacker becomes the target, a sitting Pet clears the target, and any
                // other attacker leaves it unchanged.
                this.target = (PlayerBase)attacker;
            }
            else if (attacker instanceof Pet && ((Pet)attacker).isSitting()) {
                this.recentlyHitTicks = 60;
                this.target = null;
            }
        }

        if (fullHit) {
            this.world.broadcastEvent(this, (byte)2);
            setBeenAttacked();

            if (attacker != null) {
                double dx = attacker.posX - this.posX;
                double dz = attacker.posZ - this.posZ;

                // pick a small random direction when both are at the same spot
                while (dx * dx + dz * dz < 1.0E-4D) {
                    // Each component lies in (-0.01, 0.01), so only points near the corners of
                    // that square reach a squared distance of 1.0E-4, and the loop may run several
                    // times.
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }

                // Converts the atan2 result from radians to degrees, then subtracts bodyYaw.
                this.attackedAtYaw = (float)(Math.atan2(dz, dx) * 180.0D / (float) Math.PI) - this.bodyYaw;
                knockback(attacker, amount, dx, dz);
            }
            else {
                // The cast yields 0 or 1, so the yaw is 0 or 180 degrees.
                this.attackedAtYaw = (int)(Math.random() * 2.0D) * 180;
            }
        }

        if (this.health <= 0) {
            if (fullHit) {
                this.world.playSoundAtEntity(this, getDeathSound(), getSoundVolume(), (this.random.nextFloat() - this.random.nextFloat()) * 0.2F - 1.0F);
            }

            // A fatal hit calls this class's hurt, so a kill by a player runs resetState, and the
            // entity is registered with MythManager.
            hurt(source);
        }
        else if (fullHit) {
            this.world.playSoundAtEntity(this, getHurtSound(), getSoundVolume(), (this.random.nextFloat() - this.random.nextFloat()) * 0.2F - 1.0F);
        }

        // Reduced hits also return true.
        return true;
    }
}
