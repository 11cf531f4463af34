package com.brinoto.nextgen.Fragments.SocialFragments;

import com.brinoto.nextgen.Models.SocialMediaModel;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

// Default Comparator methods go through the desugared j$ library; java.util.function arguments are wrapped first.
public final class SocialProfilePostComparator implements Comparator {
    /**
     * Has no fields, so one shared instance is enough; the private constructor keeps callers on
     * INSTANCE.
     */
    public static final SocialProfilePostComparator INSTANCE = new SocialProfilePostComparator();

    private SocialProfilePostComparator() {
    }

    /**
     * Both arguments are cast to SocialMediaModel, so a list holding anything else throws
     * ClassCastException before compareProfilePosts is called.
     */
    @Override
    public final int compare(Object first, Object second) {
        return SocialProfileFragment$getProfileData$1$2.compareProfilePosts((SocialMediaModel) first, (SocialMediaModel) second);
    }

    /**
     * Returns a distinct comparator; the shared INSTANCE keeps its original order.
     */
    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    /**
     * The given comparator is consulted only for pairs that compare returns 0 for.
     */
    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function) {
        return this.thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function));
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return this.thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function), comparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingDouble(java.util.function.ToDoubleFunction function) {
        return this.thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(function));
    }

    /**
     * The int key applies only to ties left by this order.
     */
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingInt(java.util.function.ToIntFunction function) {
        return this.thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(function));
    }

    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

    @Override
    public Comparator thenComparingLong(java.util.function.ToLongFunction function) {
        return this.thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(function));
    }
}
