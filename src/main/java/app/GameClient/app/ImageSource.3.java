package app.GameClient.app;
import org.lwjgl.opengl.Display;

public abstract class ImageSource implements Runnable
{

    public void rainAlphas()
    {
        // Checking active keeps repeated calls from re-running the resume steps.
        if (Display.isActive() && !active)
        {
            active = true;
            audio.ColorSource();
            ColorSource((BaseMenuScreen) null);
            // Blocks primary clicks until the next release, so the press that restored focus is
            // not acted on.
            resumeTimer = 10000;
        }
    }

    public void yawOffset()
    {
        if (active)
        {
            CursorLock.ColorSource();
            active = false;
            audio.bounceCount();
        }
    }
   
    public void stepDistance()
    {
        if (worldSeed == null)
        {
            ColorSource(new InitTask());
        }
    }

    // Handles a click; a primary click (button 0) is ignored while resumeTimer is still running.
    private void ColorSource(int button, boolean pressed)
    {
        if (!pressed)
        {
            // A release of any button clears the timer.
            resumeTimer = 0;
        }
        if (button != 0 || resumeTimer <= 0)
        {
            // Releases, misses and other buttons all fall through to onClicked.
            if (pressed && level != null && level.type == HitType.TILE && button == 0)
            {
                int x = level.x;
                int y = level.y;
                int z = level.z;
                // Called for every primary tile press, even when breaking is refused.
                ParticleManager.onBlockClicked(x, y, z, level.face);
                if (Canvas2.canBreakBlock(x, y, z))
                {
                    BlockGetter.breakBlock(x, y, z, level.face);
                    Canvas2.onBlockBroken();
                }
            }
            else
            {
                ParticleManager.onClicked();
            }
        }
    }
   
    public AudioSystem audio;
   
    public int rainAlphas;
      
    public ChangeHandler ParticleManager;
   
	  public World yawOffset; 
    public AssetLoader stepDistance;
    public BaseMenuScreen worldSeed = null;
    
    public PlayerEntity Canvas2;  
    public RenderHelper BlockGetter;  
   

   
    public static final String ColorSource = "Unfirmial 34";
    public static final int bounceCount = 25;
    public static final int computedValue = computeValue();
   

    public boolean active = false;
   

    private int resumeTimer = 0;
    public RayHit level = null;
}
