// Stand-in for the host engine's dimension provider: which world it belongs to, its biome source,
// its chunk generator, its sky and fog, and where a player may spawn.
package app;

import app.GameClient.GameClient.GameClient.Biome;
import app.app.app.app.Block;
import app.app.app.app.OverworldLevelSource;
import app.app.app.app.SineColorRamp;

public class WorldProvider {
	public World worldObj;
	public BiomeSource biomeSource;
	// Dimension id.
	public int dimensionId;
	// Set where the dimension has no sky.
	public boolean hasNoSky;

	// 0 is the overworld, 1 the sky dimension; -1 (the nether) has no generator of its own here
	// and uses the overworld's terrain under the hell biome.
	public static WorldProvider forDimension(int id) {
		if (id == 1)
			return new SineColorRamp();
		WorldProvider provider = new WorldProvider();
		provider.dimensionId = id;
		return provider;
	}

	public void registerWorld(World world) {
		worldObj = world;
		registerBiomeSource();
	}

	public void registerBiomeSource() {
		if (dimensionId == -1) {
			biomeSource = new SingleBiomeSource(Biome.HELL, 1.0F, 0.0F);
			hasNoSky = true;
		} else {
			biomeSource = new BiomeSource(worldObj.getSeed());
		}
	}

	public LevelSource createLevelSource() {
		return new OverworldLevelSource(worldObj, worldObj.getSeed(), true);
	}

	// Angle of the sun, 0 to 1, from the world time.
	public float getCelestialAngle(long time, float partialTicks) {
		int t = (int) (time % 24000L);
		float f = ((float) t + partialTicks) / 24000.0F - 0.25F;
		if (f < 0.0F)
			f++;
		if (f > 1.0F)
			f--;
		return f;
	}

	public float[] calcSunriseSunsetColors(float angle, float partialTicks) {
		return null;
	}

	public Vector3 getFogColor(float angle, float partialTicks) {
		float light = MathHelper.cos(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F;
		if (light < 0.0F)
			light = 0.0F;
		if (light > 1.0F)
			light = 1.0F;
		return Vector3.create(0.75F * light, 0.85F * light, 1.0F * light);
	}

	public boolean isSurfaceWorld() {
		return true;
	}

	// Cloud height.
	public float getCloudHeight() {
		return 108.0F;
	}

	public boolean canCoordinateBeSpawn(int x, int z) {
		int id = worldObj.getSurfaceBlockId(x, z);
		return id == Block.grass.id || id == Block.sand.id || id != 0 && id == biomeSource.getBiomeAt(x, z).topBlock;
	}
	// Players wake in the overworld only.
	public boolean canRespawnHere() {
		return dimensionId == 0;
	}
}
