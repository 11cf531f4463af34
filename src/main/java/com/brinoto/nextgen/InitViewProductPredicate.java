package com.brinoto.nextgen;

import com.android.billingclient.api.ProductDetails;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class InitViewProductPredicate implements Predicate {
    public static final InitViewProductPredicate INSTANCE = new InitViewProductPredicate();

    private InitViewProductPredicate() {
    }

    @Override
    public Predicate and(Predicate predicate) {
        // and, negate and or use the shared defaults from Predicate$_CC.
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
    public final boolean test(Object object) {
        return MainActivity._lambda$initView$1((ProductDetails) object);
    }
}
