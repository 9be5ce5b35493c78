package app.GameClient.GameClient.GameClient;

public class EndermanResources extends Resources
{
    public EndermanResources(int id)
    {
        super(id);
        // Drops inherited entries so the single spawn entry below is all that remains.
        this.mobList.clear();
        this.spawnList.clear();
        this.biomeList.clear();
        this.spawnList.add(new SpawnEntry(Enderman.class, 10, 4, 4));
    }

    @Override
    public int getColor(float value)
    {
        return 12632319;
    }
}
