/*
 * Stateless singleton predicate whose test gives the same answer as InitViewProductPredicate: true
 * when MainActivity.isMonthlyProduct accepts the ProductDetails.
 */
package com.brinoto.nextgen;

import com.android.billingclient.api.ProductDetails;

import java.util.function.Predicate;

public final class ProductDetailsPredicate implements Predicate {
    public static final ProductDetailsPredicate INSTANCE = new ProductDetailsPredicate();

    private ProductDetailsPredicate() {
    }

    @Override
    public Predicate and(Predicate predicate) {
        // and, negate and or use the defaults of Predicate.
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
    public final boolean test(Object object) {
        // The raw type lets any Object in, so a non-ProductDetails value throws ClassCastException
        // at this cast.
        return MainActivity.isMonthlyProduct((ProductDetails) object);
    }
}
