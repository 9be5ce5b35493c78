package app.GameClient.app;

public abstract class ImageSource implements Runnable
{
	public static final String ColorSource = "Unfirmial 34";
	public static final String motionX = "2.0.3";

	public ConversionContext conversionContext;
	public RenderHelper BlockGetter;
	public AssetLoader stepDistance;
	public ChangeHandler ParticleManager;
	public Bounds GuiController;
	public GuiManager guiManager;
	public World rainAlphas;
	public PlayerEntity canvas2;
	private FileStore fileStore;
	public ColorOptions renderer;
	long loadStartTime = System.currentTimeMillis();

	public void ColorSource(World world, String name, LevelSettings settings)
	{
		conversionContext.exportLevel();
		conversionContext.reset();
		// Cleared up front so it stays null while the world switches, and afterwards too when the
		// new world is null.
		GuiController = null;
		if (guiManager != null)
		{
			guiManager.motionX(name);
			guiManager.apply("");
		}
		AudioLoader.ColorSource((String) null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

		// Release the previous world before switching
		if (this.rainAlphas != null)
		{
			this.rainAlphas.ColorSource(guiManager);
		}
		this.rainAlphas = world;

		if (world != null)
		{
			if (BlockGetter != null)
			{
				BlockGetter.ColorSource(world);
			}

			if (!ParticleManager())
			{
				if (settings == null)
				{
					canvas2 = (PlayerEntity) world.ColorSource(PlayerEntity.class);
				}
			}
			else if (canvas2 != null)
			{
				canvas2.refreshChunks();
				if (world != null)
				{
					world.apply(canvas2);
				}
			}

			// Load the map if it has not been loaded yet
			if (!world.isLoaded)
			{
				BlockGetter(name);
			}

			// From here on a player always exists, since every later step dereferences canvas2.
			if (canvas2 == null)
			{
				canvas2 = (PlayerEntity) BlockGetter.initializer(world);
				canvas2.refreshChunks();
				BlockGetter.ColorSource(canvas2);
			}

			canvas2.state = new PlayerState(renderer);

			if (stepDistance != null)
			{
				stepDistance.ColorSource(world);
			}

			if (ParticleManager != null)
			{
				ParticleManager.ColorSource(world);
			}

			BlockGetter.initializer(canvas2);

			if (settings != null)
			{
				world.prepareLevel();
			}

			// Load the chunks around the player's position (block to chunk coordinates)
			ChunkSource chunkSource = world.getChunkSource();
			// Only a client chunk source preloads; e.g. posX 37.9 becomes 37, and 37 >> 4 gives
			// chunk 2.
			if (chunkSource instanceof ClientChunkSource)
			{
				((ClientChunkSource) chunkSource)
						.loadAround(MathHelper.floor((int) canvas2.posX) >> 4,
						MathHelper.floor((int) canvas2.posZ) >> 4);
			}

			world.ColorSource(canvas2);
			if (world.notifyEntitiesOfRenderer)
			{
				world.ColorSource(guiManager);
			}

			// Set last, only after the player has been handed to the world.
			GuiController = canvas2;
		}
		else
		{
			// Without a world there is no player, so the old one is dropped.
			canvas2 = null;
		}
		System.gc();
		// Reset to 0 on both paths, whether or not a world was given.
		loadStartTime = 0L;
	}

	private void motionX(String fileSource, String destination)
	{
		guiManager.motionX("Converting World to " + fileStore.ColorSource());
		guiManager.apply("This may take a while :)");
		fileStore.ColorSource(fileSource, guiManager);
		ColorSource(fileSource, destination, new ConversionOptions(0L, 0, true));
	}
}
