/*
 * Stateless Predicate over billing ProductDetails, shared as the single INSTANCE, that hands each
 * test to NewPremiumActivity.filterInitProduct4. Its and, negate and or overrides only call the
 * interface defaults, so composing it behaves like any Predicate.
 */
package com.brinoto.nextgen.Activities;

import com.android.billingclient.api.ProductDetails;

import java.util.function.Predicate;

public final /* synthetic */ class NewPremiumActivityInitFilter4 implements Predicate {
    public static final /* synthetic */ NewPremiumActivityInitFilter4 INSTANCE = new NewPremiumActivityInitFilter4();

    private /* synthetic */ NewPremiumActivityInitFilter4() {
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
        return NewPremiumActivity.filterInitProduct4((ProductDetails) obj);
    }
}
