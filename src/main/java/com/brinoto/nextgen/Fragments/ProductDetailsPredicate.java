package com.brinoto.nextgen.Fragments;

import com.android.billingclient.api.ProductDetails;

import java.util.function.Predicate;

/**
 * Stateless singleton Predicate. test casts its argument to ProductDetails and delegates to
 * ProfileFragment.isTrialProduct.
 */
public final /* synthetic */ class  ProductDetailsPredicate implements Predicate {
    public static final /* synthetic */ ProductDetailsPredicate  INSTANCE = new ProductDetailsPredicate();

    private /* synthetic */ ProductDetailsPredicate() {
    }

    /**
     * and, negate and or use the default combinators of Predicate.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ProfileFragment.isTrialProduct((ProductDetails) obj);
    }
}
