/*
 * Selects entries with probability proportional to their integer weight. The Collection and array
 * forms each have a sum that totals the weights and a pick that draws a number below a given
 * total. Pick then walks the entries, subtracting each weight, until the remainder goes negative.
 * The two-argument pick feeds sum into the three-argument one, so callers that pick often from the
 * same entries can compute the total once and pass it in.
 */
package app.GameClient.core.util;

import app.GameClient.render.world.WeightedEntry;

import java.util.Collection;
import java.util.Random;

/**
 * {@link WeightedEntry} utilities.
 *
 * @see WeightedEntry
 */
public class WeightedEntries
{
    /**
     * Sums the weight of each {@link WeightedEntry} in the given {@link Collection}.
     *
     * @param entries The collection of entries to sum.
     * @return The sum of entry weights.
     */
    public static int sum(Collection<? extends WeightedEntry> entries)
    {
        // Totals in an int. A null collection throws NullPointerException from the loop, and
        // weights whose total passes Integer.MAX_VALUE wrap around.
        int sum = 0;
        for (WeightedEntry entry : entries)
            sum += entry.weight;
        return sum;
    }

    /**
     * Picks a {@link WeightedEntry} randomly from the given {@link Collection}.
     *
     * @param random The RNG to use.
     * @param entries The collection of {@link WeightedEntry}s to pick from.
     * @param totalWeight The sum of the weights of all entries.
     * @return A randomly picked {@link WeightedEntry} or null.
     */
    public static WeightedEntry pick(Random random, Collection<? extends WeightedEntry> entries, int totalWeight)
    {
        // nextInt needs a positive bound, so an empty or all-zero set of entries, which sums to 0,
        // throws here.
        if (totalWeight <= 0) throw new IllegalArgumentException();

        // Draws r in [0, totalWeight) and gives each entry a share of that range equal to its
        // weight. With weights 2, 3, 5 and r = 4: 4-2=2, then 2-3=-1, so the second entry is
        // picked.
        totalWeight = random.nextInt(totalWeight);

        // Entries are visited in the collection's iteration order, so that order decides which
        // slice of the range each entry owns; with non-negative weights the odds depend only on
        // the weights.
        for (WeightedEntry entry : entries)
        {
            totalWeight -= entry.weight;

            // An entry with weight 0 can never push the remainder below zero, so it is never
            // picked.
            if (totalWeight < 0)
                return entry;
        }

        // Only reached when totalWeight is larger than the real sum of weights.
        return null;
    }

    /**
     * Picks a {@link WeightedEntry} randomly from the given {@link Collection}.
     *
     * @param random The RNG to use.
     * @param entries The collection of {@link WeightedEntry}s to pick from.
     * @return A randomly picked {@link WeightedEntry} or null.
     */
    public static WeightedEntry pick(Random random, Collection<? extends WeightedEntry> entries)
    {
        // Walks the collection twice, once to sum and once to pick; an empty collection sums to 0
        // and throws.
        return pick(random, entries, sum(entries));
    }


    // Arrays
    // ===========================================

    /**
     * Sums the weight of each {@link WeightedEntry} in the given array.
     *
     * @param entries The array of entries to sum.
     * @return The sum of entry weights.
     */
    public static int sum(WeightedEntry[] entries)
    {
        // Same total as the Collection overload, taken in array index order.
        int sum = 0;
        for (WeightedEntry entry : entries)
            sum += entry.weight;
        return sum;
    }

    /**
     * Picks a {@link WeightedEntry} randomly from the given array.
     *
     * @param random The RNG to use.
     * @param entries The array of {@link WeightedEntry}s to pick from.
     * @param totalWeight The sum of the weights of all entries.
     * @return A randomly picked {@link WeightedEntry} or null.
     */
    public static WeightedEntry pick(Random random, WeightedEntry[] entries, int totalWeight)
    {
        // Same weighted draw as the Collection overload.
        if (totalWeight <= 0) throw new IllegalArgumentException();

        // With weights 1 and 9, a draw of 0 picks the first entry and draws 1 to 9 pick the
        // second, so the odds are 1 in 10.
        totalWeight = random.nextInt(totalWeight);

        for (WeightedEntry entry : entries)
        {
            totalWeight -= entry.weight;

            if (totalWeight < 0)
                return entry;
        }

        return null;
    }

    /**
     * Picks a {@link WeightedEntry} randomly from the given array.
     *
     * @param random The RNG to use.
     * @param entries The array of {@link WeightedEntry}s to pick from.
     * @return A randomly picked {@link WeightedEntry} or null.
     */
    public static WeightedEntry pick(Random random, WeightedEntry[] entries)
    {
        // A null array throws NullPointerException in sum before any draw.
        return pick(random, entries, sum(entries));
    }
}
