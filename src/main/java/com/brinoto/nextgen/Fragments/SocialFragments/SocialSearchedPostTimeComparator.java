/*
 * Orders SocialMediaModel posts through SocialSearchedPostFragment.comparePostTimes, casting both
 * arguments in compare and exposing one shared INSTANCE. The other methods simply delegate to the
 * Comparator defaults, so the class adds no ordering logic beyond that one static call and carries
 * no state between comparisons.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import com.brinoto.nextgen.Models.SocialMediaModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class SocialSearchedPostTimeComparator implements Comparator {
    public static final SocialSearchedPostTimeComparator INSTANCE = new SocialSearchedPostTimeComparator();

    private SocialSearchedPostTimeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // An argument that is not a SocialMediaModel throws ClassCastException here, because the
        // raw Comparator type does not prevent it.
        return SocialSearchedPostFragment.comparePostTimes((SocialMediaModel) first, (SocialMediaModel) second);
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    public Comparator thenComparing(Function function) {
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
        // The long key from the function is consulted only for pairs that comparePostTimes judges
        // equal.
        return Comparator.super.thenComparingLong(function);
    }
}
