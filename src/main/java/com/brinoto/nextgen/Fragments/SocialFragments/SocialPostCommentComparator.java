/*
 * Orders CommentModel items by casting both compare arguments and passing them to
 * SocialPostDetailFragmentCommentsListener.compareComments, exposed through the single INSTANCE.
 * The remaining methods forward to the Comparator defaults, letting callers reverse the order or
 * add tie-breakers without touching the comparison itself.
 */
package com.brinoto.nextgen.Fragments.SocialFragments;

import com.brinoto.nextgen.Models.CommentModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class SocialPostCommentComparator implements Comparator {
    public static final SocialPostCommentComparator INSTANCE = new SocialPostCommentComparator();

    private SocialPostCommentComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be CommentModel; anything else passed through the raw Comparator
        // throws ClassCastException before compareComments runs.
        return SocialPostDetailFragmentCommentsListener.compareComments((CommentModel) first, (CommentModel) second);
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
        // The given comparator decides only the pairs that compareComments ranks equal, meaning it
        // returned zero.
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
