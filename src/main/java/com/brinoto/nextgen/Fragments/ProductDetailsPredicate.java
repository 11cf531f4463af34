package com.brinoto.nextgen.Fragments;

import com.android.billingclient.api.ProductDetails;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

/**
 * Stateless singleton Predicate. test casts its argument to ProductDetails and delegates to
 * ProfileFragment$4._lambda$onClick$0.
 */
public final /* synthetic */ class  ProductDetailsPredicate implements Predicate {
    public static final /* synthetic */ ProductDetailsPredicate  INSTANCE = new ProductDetailsPredicate();

    private /* synthetic */ ProductDetailsPredicate() {
    }

    /**
     * and, negate and or use the default combinators from Predicate$_CC.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        return ProfileFragment$4._lambda$onClick$0((ProductDetails) obj);
    }
}
