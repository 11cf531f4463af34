package com.brinoto.nextgen;

import com.android.billingclient.api.ProductDetails;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class ProductDetailsPredicate implements Predicate {
    public static final ProductDetailsPredicate INSTANCE = new ProductDetailsPredicate();

    private ProductDetailsPredicate() {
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
        return MainActivity$18._lambda$onClick$0((ProductDetails) object);
    }
}
