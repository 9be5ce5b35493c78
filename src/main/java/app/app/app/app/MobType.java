package app.app.app.app;

public enum MobType {
    /**
     * Constructor arguments are rarity, ignoredByGreenSteve, velocityZ.
     */
    UNDEFINED(0, false, false),
    ERR_UNFIRMIAL(10, false, false),
    ANOMALY099(8, false, false),
    WHITE_ENDERMAN(2, true, false),
    HEROBRINE(7, false, false),
    NULL(9, false, false),
    ENTITY303(9, false, false),
    ENTITYZERO(9, false, false),
    GREEN_STIVE(0, false, false),
    HINGY(7, false, false),
    $07(9, false, false),
    DANIEN(1, false, false),
    ACCOUNT671(4, false, true);

    private int rarity = 0;

    public boolean isIgnoredByGreenSteve() {
        return ignoredByGreenSteve;
    }

    private boolean ignoredByGreenSteve = false;
    private boolean velocityZ = false;

    /**
     * The rarity bands don't overlap: low is 2 or less, mid is 3 to 5, rare is above 5. For
     * example, ACCOUNT671 at 4 is mid.
     */
    public boolean isRare () {
        return (this.getRarity() > 5);
    }

    public boolean isLow () {
        return (this.getRarity() <= 2);
    }

    public boolean isMid () {
        return (this.getRarity() <= 5 && !this.isLow());
    }


    MobType(int rarity, boolean ignoredByGreenSteve, boolean velocityZ) {
        this.rarity = rarity;
        this.ignoredByGreenSteve = ignoredByGreenSteve;
        this.velocityZ = velocityZ;
    }

    /** Every myth may be drawn at random; UNDEFINED is no myth. */
    public boolean hasSpawn() {
        return this != UNDEFINED;
    }

    public int getRarity() {
        return rarity;
    }

    public boolean isVelocityZ() {
        return velocityZ;
    }
}
