package com.brinoto.nextgen.Activities;

import com.android.billingclient.api.ProductDetails;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

/**
 * Has no state, so the one INSTANCE is reused for every test.
 */
public final /* synthetic */ class NewPremiumActivity7InvokeFilter0 implements Predicate {
    public static final /* synthetic */ NewPremiumActivity7InvokeFilter0 INSTANCE = new NewPremiumActivity7InvokeFilter0();

    private /* synthetic */ NewPremiumActivity7InvokeFilter0() {
    }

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

    @Override
    public final boolean test(Object obj) {
        // Elements that are not ProductDetails throw ClassCastException; a null element reaches
        // filterProduct0 as null.
        return NewPremiumActivityProductsCallback.filterProduct0((ProductDetails) obj);
    }
}
