package app.GameClient.internal.core;

import app.MathHelper;

public class ChunkPosition
{
    public final int ColorSource;
    public final int bounceCount;
    public final int motionX;
    private final int rainAlphas;
    int slot;
    float rainHeight;
    float ridingEntity;
    float BlockGetter;
    ChunkPosition rainIntensity;
    public boolean yawOffset;

    public ChunkPosition(int x, int y, int z)
    {
        // -1 marks the position as unassigned; isAssigned is true only once slot is 0 or more.
        this.slot = -1;
        this.yawOffset = false;
        this.ColorSource = x;
        this.bounceCount = y;
        this.motionX = z;
        // Computed once. The coordinates are final, so hashCode never changes.
        this.rainAlphas = makeHash(x, y, z);
    }

    // Packs the coordinates into one int; the sign bits of x and z are kept separately.
    public static int makeHash(int xi, int yi, int zi)
    {
        // Y keeps only its low 8 bits. For example, makeHash(1, 2, 3) = 2 | 1<<8 | 3<<24 =
        // 50331906. Different positions can share a value.
        return (yi & 255) | (xi & 32767) << 8 | (zi & 32767) << 24 | (xi < 0 ? Integer.MIN_VALUE : 0) | (zi < 0 ? 32768 : 0);
    }

    public float distanceTo(ChunkPosition other)
    {
        float f = (float)(other.ColorSource - this.ColorSource);
        float f1 = (float)(other.bounceCount - this.bounceCount);
        float f2 = (float)(other.motionX - this.motionX);
        return MathHelper.motionX(f * f + f1 * f1 + f2 * f2);
    }

    @Override
    public boolean equals(Object p_equals_1_)
    {
        if (!(p_equals_1_ instanceof ChunkPosition))
        {
            return false;
        }
        else
        {
            ChunkPosition chunkposition = (ChunkPosition)p_equals_1_;
            // The stored hash is checked first as a cheap reject. The coordinate checks still
            // decide equality when two positions share a hash.
            return this.rainAlphas == chunkposition.rainAlphas && this.ColorSource == chunkposition.ColorSource && this.bounceCount == chunkposition.bounceCount && this.motionX == chunkposition.motionX;
        }
    }

    @Override
    public int hashCode()
    {
        return this.rainAlphas;
    }

    public boolean isAssigned()
    {
        return this.slot >= 0;
    }

    @Override
    public String toString()
    {
        return "" + this.ColorSource + ", " + this.bounceCount + ", " + this.motionX;
    }
}
