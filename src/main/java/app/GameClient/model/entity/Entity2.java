package app.GameClient.model.entity;

public abstract class Entity2 {
    public double stepDistance;
    public double Canvas2;
    public double motionZ;
    public double rainIntensity;
    public double yawOffset;
    public double rainAlphas;

    public float prevYaw;
    public float yaw;
    public float TextRenderer;
    public float GameClient;
    public float jerk;
    public float anchorOffset;
    public World BlockGetter;

    public final BoundingBox Vec3;
    public double motionX;
    public static int ColorSource = 0;
    public int bounceCount;
    public void ColorSource(World BlockGetter) {
        this.BlockGetter = BlockGetter;
    }

    public void ColorSource(double x, double y, double z, float yaw, float pitch) {
        // Each value and its paired copy get the same number, so any difference within a pair
        // starts at zero.
        this.stepDistance = this.rainIntensity = x;
        this.Canvas2 = this.yawOffset = y;
        this.motionZ = this.rainAlphas = z;
        this.prevYaw = this.yaw = yaw;
        this.TextRenderer = this.GameClient = pitch;
        this.jerk = 0.0F;
        double d9 = (double)(this.yaw - yaw);

        if (d9 < -180.0D) {
            this.yaw += 360.0F;
        }

        if (d9 >= 180.0D) {
            this.yaw -= 360.0F;
        }

        // Runs after every field is assigned, so these calls see the new position and angles.
        this.ColorSource(this.stepDistance, this.Canvas2, this.motionZ);
        this.bounceCount(yaw, pitch);
    }
    public float motionX(float yaw){
        int i = MathHelper.bounceCount(this.stepDistance);
        int j = MathHelper.bounceCount(this.motionZ);
        // Only the column is checked, at fixed height 64; when it reports false, 0.0 is returned
        // without querying the world.
        if (this.BlockGetter.blockExists(i, 64, j)) {
            // sample two thirds of the way up the bounding box
            double d0 = (this.Vec3.maxY - this.Vec3.bounceCount) * 0.66D;
            // Example: a box 1.8 tall gives d0 = 1.188, so the sampled height is Canvas2 minus
            // anchorOffset plus 1.188.
            int k = MathHelper.bounceCount(this.Canvas2 - (double) this.anchorOffset + d0);
            return this.BlockGetter.motionX(i, k, j);
        }
        return 0.0F;
    }
    public int bounceCount(float yaw) {
            {
                int i = MathHelper.bounceCount(this.stepDistance);
                int j = MathHelper.bounceCount(this.motionZ);
                if (this.BlockGetter.blockExists(i, 64, j)) {
                    // sample two thirds of the way up the bounding box
                    double d0 = (this.Vec3.maxY - this.Vec3.bounceCount) * 0.66D;
                    int k = MathHelper.bounceCount(this.Canvas2 - (double) this.anchorOffset + d0);
                    return this.BlockGetter.bounceCount(i, k, j, 0);
                }
                return 0;
            }
    }
}
