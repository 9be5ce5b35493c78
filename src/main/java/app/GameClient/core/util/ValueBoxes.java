package app.GameClient.core.util;

import app.GameClient.render.world.ValueBox;

import java.util.Collection;
import java.util.Random;

/**
 * {@link ValueBox} utilities.
 *
 * @see ValueBox
 */
public class ValueBoxes
{
    /**
     * Sums the value of each {@link ValueBox} in the given {@link Collection}.
     *
     * @param boxes The collection of boxes to sum.
     * @return The sum of box values.
     */
    public static int sum(Collection<? extends ValueBox> boxes)
    {
        int sum = 0;
        for (ValueBox box : boxes)
            sum += box.rainHeight;
        return sum;
    }

    /**
     * Picks a {@link ValueBox} randomly from the given {@link Collection}.
     *
     * @param random The RNG to use.
     * @param boxes The collection of {@link ValueBox}s to pick from.
     * @param totalValue The total value of the sum of all boxes.
     * @return A randomly picked {@link ValueBox} or null.
     */
    public static ValueBox pick(Random random, Collection<? extends ValueBox> boxes, int totalValue)
    {
        // nextInt needs a positive bound, so an empty or all-zero set of boxes, which sums to 0,
        // throws here.
        if (totalValue <= 0) throw new IllegalArgumentException();

        // Draws r in [0, totalValue) and gives each box a share of that range equal to its
        // rainHeight. With heights 2, 3, 5 and r = 4: 4-2=2, then 2-3=-1, so the second box is
        // picked.
        totalValue = random.nextInt(totalValue);

        for (ValueBox box : boxes)
        {
            totalValue -= box.rainHeight;

            // A box with rainHeight 0 can never push the remainder below zero, so it is never
            // picked.
            if (totalValue < 0)
                return box;
        }

        // Only reached when totalValue is larger than the real sum of heights.
        return null;
    }

    /**
     * Picks a {@link ValueBox} randomly from the given {@link Collection}.
     *
     * @param random The RNG to use.
     * @param boxes The collection of {@link ValueBox}s to pick from.
     * @return A randomly picked {@link ValueBox} or null.
     */
    public static ValueBox pick(Random random, Collection<? extends ValueBox> boxes)
    {
        return pick(random, boxes, sum(boxes));
    }


    // Arrays
    // ===========================================

    /**
     * Sums the value of each {@link ValueBox} in the given array.
     *
     * @param boxes The array of boxes to sum.
     * @return The sum of box values.
     */
    public static int sum(ValueBox[] boxes)
    {
        int sum = 0;
        for (ValueBox box : boxes)
            sum += box.rainHeight;
        return sum;
    }

    /**
     * Picks a {@link ValueBox} randomly from the given array.
     *
     * @param random The RNG to use.
     * @param boxes The array of {@link ValueBox}s to pick from.
     * @param totalValue The total value of the sum of all boxes.
     * @return A randomly picked {@link ValueBox} or null.
     */
    public static ValueBox pick(Random random, ValueBox[] boxes, int totalValue)
    {
        // Same weighted draw as the Collection overload.
        if (totalValue <= 0) throw new IllegalArgumentException();

        totalValue = random.nextInt(totalValue);

        for (ValueBox box : boxes)
        {
            totalValue -= box.rainHeight;

            if (totalValue < 0)
                return box;
        }

        return null;
    }

    /**
     * Picks a {@link ValueBox} randomly from the given array.
     *
     * @param random The RNG to use.
     * @param boxes The array of {@link ValueBox}s to pick from.
     * @return A randomly picked {@link ValueBox} or null.
     */
    public static ValueBox pick(Random random, ValueBox[] boxes)
    {
        return pick(random, boxes, sum(boxes));
    }
}
