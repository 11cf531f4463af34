/*
 * Receives the billing product list and moves to the UI thread before touching the activity. There
 * it replaces productDetailsList with the results and passes showPrices the monthly, three-month
 * and annual products found by id, plus the lifetime product found by type.
 */
package com.brinoto.nextgen.Activities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.brinoto.nextgen.Helpers.Constants;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paywall's ProductDetails query answer: keeps the products and puts each plan's price on its
 * card.
 */
public final class NewPremiumActivityProductsCallback implements Function1<List<ProductDetails>, Unit> {
    public final NewPremiumActivity activity;

    public NewPremiumActivityProductsCallback(NewPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<ProductDetails> productDetailsList) {
        // Clear and addAll run in one UI-thread task, so buySelectedPlan, which also runs on that
        // thread, never sees a half-filled list.
        activity.runOnUiThread(() -> {
            activity.productDetailsList.clear();
            activity.productDetailsList.addAll(productDetailsList);
            ProductDetails lifetime = null;
            // The lifetime product is chosen by type, not by id: the last in-app product in the
            // list wins, whatever its id.
            for (ProductDetails details : productDetailsList) {
                if (details.getProductType().equals(BillingClient.ProductType.INAPP)) {
                    lifetime = details;
                }
            }
            activity.showPrices(
                    (ProductDetails) productDetailsList.stream().filter(NewPremiumActivity7InvokeFilter0.INSTANCE).findFirst().orElse(null),
                    (ProductDetails) productDetailsList.stream().filter(NewPremiumActivity7InvokeFilter1.INSTANCE).findFirst().orElse(null),
                    (ProductDetails) productDetailsList.stream().filter(NewPremiumActivity7InvokeFilter2.INSTANCE).findFirst().orElse(null),
                    lifetime);
        });
        // Function1 must return a value; Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }

    /**
     * Each returns true only when the product id equals the matching Constants id.
     */
    public static boolean filterProduct0(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_monthly);
    }

    public static boolean filterProduct1(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_three_monthly);
    }

    public static boolean filterProduct2(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_yearly);
    }
}
