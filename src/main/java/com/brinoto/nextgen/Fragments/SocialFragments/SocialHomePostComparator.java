/*
 * Sorts SocialMediaModel posts with one shared Comparator instance that casts its arguments and
 * hands them to GetAllSocialPostsListener.compareSocialPosts. The reversing and chaining overrides
 * only call the interface defaults, so each returns a new comparator that still consults
 * compareSocialPosts first.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import com.brinoto.nextgen.Models.SocialMediaModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class SocialHomePostComparator implements Comparator {
    /**
     * Kept as the sole instance, which the private constructor enforces; with no fields, it can be
     * shared across any number of sorts.
     */
    public static final SocialHomePostComparator INSTANCE = new SocialHomePostComparator();

    private SocialHomePostComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return GetAllSocialPostsListener.compareSocialPosts((SocialMediaModel) first, (SocialMediaModel) second);
    }

    @Override
    public Comparator reversed() {
        // Compares with the arguments swapped, so the sign that compareSocialPosts returns is
        // flipped.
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
        return Comparator.super.thenComparingLong(function);
    }
}
