/*
 * Orders CountingModel objects through a single stateless Comparator whose compare casts both
 * arguments and defers to SocialExploreFragment.compareCounts, so the ordering rule itself lives
 * in that fragment. Every chaining method delegates to the Comparator interface default, wrapping
 * this comparator rather than changing it.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import com.brinoto.nextgen.Models.CountingModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class SocialExploreSearchComparator implements Comparator {
    public static final SocialExploreSearchComparator INSTANCE = new SocialExploreSearchComparator();

    private SocialExploreSearchComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // The raw type accepts any Object, so an argument that is not a CountingModel fails this
        // cast with ClassCastException.
        return SocialExploreFragment.compareCounts((CountingModel) first, (CountingModel) second);
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    public Comparator thenComparing(Function function) {
        // When compareCounts returns zero, the tie falls to the natural order of the extracted
        // keys, which must be Comparable.
        return Comparator.super.thenComparing(function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
