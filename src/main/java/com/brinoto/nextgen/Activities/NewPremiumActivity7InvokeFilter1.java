/*
 * Stateless Predicate over billing ProductDetails, shared as the single INSTANCE, that hands each
 * test to NewPremiumActivityProductsCallback.filterProduct1. Its and, negate and or overrides only
 * call the interface defaults, so composing it behaves like any Predicate.
 */
package com.brinoto.nextgen.Activities;

import com.android.billingclient.api.ProductDetails;

import java.util.function.Predicate;

public final /* synthetic */ class NewPremiumActivity7InvokeFilter1 implements Predicate {
    public static final /* synthetic */ NewPremiumActivity7InvokeFilter1 INSTANCE = new NewPremiumActivity7InvokeFilter1();

    private /* synthetic */ NewPremiumActivity7InvokeFilter1() {
    }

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

    @Override
    public final boolean test(Object obj) {
        // Any element that is not a ProductDetails throws ClassCastException.
        return NewPremiumActivityProductsCallback.filterProduct1((ProductDetails) obj);
    }
}
