/*
 * Ranks SocialMediaModel posts for SocialProfileFragment: compare casts both objects and delegates
 * to its compareProfilePosts, and INSTANCE is the only object created, since the constructor is
 * private. Reversal and chaining come straight from the Comparator interface defaults, each
 * wrapping this comparator in a new one.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import com.brinoto.nextgen.Models.SocialMediaModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class SocialProfilePostComparator implements Comparator {
    public static final SocialProfilePostComparator INSTANCE = new SocialProfilePostComparator();

    private SocialProfilePostComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return SocialProfileFragment.compareProfilePosts((SocialMediaModel) first, (SocialMediaModel) second);
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        // Keys pulled out by the function break the ties left by compareProfilePosts, and they are
        // ordered with the supplied comparator instead of by natural order.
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
        // The int key is compared only when compareProfilePosts returns zero.
        return Comparator.super.thenComparingInt(function);
    }

    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
