/*
 * Sets up a world with one fixed sky biome, a frozen celestial angle, no sunrise colours and fog
 * that brightens and darkens with time; spawns need a solid surface block.
 */
package app.app.app.app;

import app.*;
import app.GameClient.GameClient.GameClient.Biome;

public class SineColorRamp extends WorldProvider {
	@Override
	public void registerBiomeSource() {
		biomeSource =
				new SingleBiomeSource(Biome.SKY, 0.5F, 0.0F);
		dimensionId = 1;
	}

	@Override
	public RandomLevelSource createLevelSource() {
		return new RandomLevelSource(worldObj, worldObj.getSeed());
	}

	@Override
	public float getCelestialAngle(long time, float ltime) {
		return 0;
	}

	@Override
	public float[] calcSunriseSunsetColors(float startTime, float endTime) {
		return null;
	}

	@Override
	public Vector3 getFogColor(float time, float duration) {
		int colour = 0x8080A0;

		// Blend is 2·cos(2πt)+0.5 clamped to 0..1: time 0 gives 2.5, clamped to 1, so full colour;
		// time 0.25 gives 0.5.
		float blend = MathHelper.cos(time * (float) Math.PI * 2) * 2 + 0.5f;
		if (blend < 0) blend = 0;
		if (blend > 1) blend = 1;

		// At blend 0, red and green keep 6% and blue keeps 9%.
		return Vector3.create(
				((colour >> 16) & 0xff) / 255f * (0.06f + blend * 0.94f),
				((colour >> 8) & 0xff) / 255f * (0.06f + blend * 0.94f),
				(colour & 0xff) / 255f * (0.09f + blend * 0.91f));
	}

	@Override
	public boolean isSurfaceWorld() {
		return false;
	}

	@Override
	public float getCloudHeight() {
		return 8.0f;
	}

	@Override
	public boolean canCoordinateBeSpawn(int x, int y) {
		int z = worldObj.getSurfaceBlockId(x, y);
		// Id 0 returns false before Block.blocks is indexed.
		if (z == 0) return false;
		return Block.blocks[z].material
				.isSolid();
	}
}
