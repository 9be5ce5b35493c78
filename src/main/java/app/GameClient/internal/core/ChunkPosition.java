/*
 * An immutable integer coordinate used as a hash key, with its hash packed from the coordinates at
 * construction. It also carries mutable package-private fields, an index, distances and a link to
 * a previous position, that only classes in this package can change. isAssigned reports whether
 * index has been set.
 */
package app.GameClient.internal.core;

import app.MathHelper;

public class ChunkPosition
{
    public final int x;
    public final int y;
    public final int z;
    private final int hash;
    /**
     * Mutable, unlike the coordinates, and not part of equals or hashCode, so changing these never
     * moves the object within a hash set.
     */
    int index;
    float totalPathDistance;
    float distanceToNext;
    float distanceToTarget;
    ChunkPosition previous;
    public boolean isFirst;

    public ChunkPosition(int x, int y, int z)
    {
        // -1 marks the position as unassigned; isAssigned is true only once index is 0 or more.
        this.index = -1;
        this.isFirst = false;
        this.x = x;
        this.y = y;
        this.z = z;
        // Computed once. The coordinates are final, so hashCode never changes.
        this.hash = makeHash(x, y, z);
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
        // Straight-line distance computed in float: from (0, 0, 0) to (3, 4, 0) it gives 5.
        float f = other.x - this.x;
        float f1 = other.y - this.y;
        float f2 = other.z - this.z;
        return MathHelper.sqrt(f * f + f1 * f1 + f2 * f2);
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
            return this.hash == chunkposition.hash && this.x == chunkposition.x && this.y == chunkposition.y && this.z == chunkposition.z;
        }
    }

    @Override
    public int hashCode()
    {
        return this.hash;
    }

    public boolean isAssigned()
    {
        return this.index >= 0;
    }

    @Override
    public String toString()
    {
        // Coordinates separated by a comma and a space, for example 1, 2, 3.
        return "" + this.x + ", " + this.y + ", " + this.z;
    }
}
