/*
 * Wraps one Play BillingClient for three jobs. checkPurchases connects, asks for subscriptions and
 * then in-app products, and answers once. queryProducts collects the details of the premium plans.
 * purchase opens the purchase sheet, and Play's answer comes back through onPurchasesUpdated,
 * which acknowledges the purchase and tells the waiting caller. The answered flag limits
 * checkPurchases to one answer per instance, and onPurchaseResult holds the caller of the pending
 * purchase flow.
 */
package com.brinoto.nextgen.Helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Google Play purchases of the signed-in Play account.
 */
public class PlayPurchases {
    private final BillingClient billingClient;
    /**
     * Set by the first answer of checkPurchases and never reset, so later setup, disconnect or
     * query answers are dropped.
     */
    private final AtomicBoolean answered = new AtomicBoolean(false);
    /**
     * The caller of the purchase flow in progress; null when no flow waits.
     */
    private Function1<Boolean, Unit> onPurchaseResult;

    /**
     * The updates listener routes Play's purchase-flow answers to onPurchasesUpdated of this
     * instance.
     */
    public PlayPurchases(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener(new PlayPurchasesUpdatedListener(this))
                .enablePendingPurchases()
                .build();
    }

    /**
     * Answers true when Play holds a purchased subscription or in-app product; false on any error
     * or when there is none.
     */
    public void checkPurchases(Function1<Boolean, Unit> onResult) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    answer(onResult, false);
                    return;
                }
                // Subscriptions are checked first; only when none is purchased does the in-app
                // query run, and only if that also finds none is false answered.
                query(BillingClient.ProductType.SUBS, onResult, () ->
                        query(BillingClient.ProductType.INAPP, onResult, () -> answer(onResult, false)));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect after an answer was already given is ignored by answer().
                answer(onResult, false);
            }
        });
    }

    private void query(String productType, Function1<Boolean, Unit> onResult, Runnable whenNone) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        answer(onResult, false);
                    } else if (hasPurchased(purchases)) {
                        answer(onResult, true);
                    } else {
                        whenNone.run();
                    }
                });
    }

    /**
     * Null or only pending purchases count as nothing purchased.
     */
    private static boolean hasPurchased(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    private void answer(Function1<Boolean, Unit> onResult, boolean isPurchased) {
        // compareAndSet lets exactly one of the racing callbacks end the connection and invoke
        // onResult.
        if (answered.compareAndSet(false, true)) {
            billingClient.endConnection();
            onResult.invoke(isPurchased);
        }
    }

    /**
     * Looks up the premium plans (the three subscriptions and the lifetime product) and hands
     * their ProductDetails to onResult; an empty list when billing is unavailable or answers an
     * error.
     */
    public void queryProducts(Function1<List<ProductDetails>, Unit> onResult) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onResult.invoke(Collections.emptyList());
                    return;
                }
                List<ProductDetails> found = new ArrayList<>();
                // Both queries fill the same list, subscriptions then the lifetime product, so
                // onResult gets every plan Play returned; for example, three subscriptions and one
                // in-app product give four entries.
                queryProductDetails(BillingClient.ProductType.SUBS, found, () ->
                        queryProductDetails(BillingClient.ProductType.INAPP, found, () -> onResult.invoke(found)));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryProductDetails(String productType, List<ProductDetails> found, Runnable then) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Subscriptions ask for the monthly, three-monthly and yearly ids; any other type asks
        // only for the lifetime id.
        if (productType.equals(BillingClient.ProductType.SUBS)) {
            for (String id : new String[]{Constants.product_monthly, Constants.product_three_monthly, Constants.product_yearly}) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
            }
        } else {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(Constants.product_lifetime).setProductType(productType).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, productDetailsList) -> {
                    // A failed or empty part adds nothing, but then still runs, so the chain
                    // always reaches onResult.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                        found.addAll(productDetailsList);
                    }
                    then.run();
                });
    }

    /**
     * Opens Play's purchase sheet for the product; onResult hears true once Play reports it
     * purchased, false when the flow fails or is cancelled.
     */
    public void purchase(Activity activity, ProductDetails productDetails, Function1<Boolean, Unit> onResult) {
        // Stored before launching because Play answers later through onPurchasesUpdated, not
        // through the launch result.
        onPurchaseResult = onResult;
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        // Subscriptions are bought through an offer, and the first offer's token is used; in-app
        // products carry no offers and skip this step.
        if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            params.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build()))
                .build());
        // When the sheet cannot open, the caller is answered false at once and the stored callback
        // is dropped.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onPurchaseResult = null;
            onResult.invoke(false);
        }
    }

    /**
     * Play's answer to a purchase flow: purchased items are acknowledged (Play refunds what stays
     * unacknowledged) and the waiting caller hears whether anything was purchased.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // True only for an OK answer with at least one purchase in the PURCHASED state.
        boolean isPurchased = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && hasPurchased(purchases);
        if (isPurchased) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    acknowledge(billingClient, purchase);
                }
            }
        }
        // The callback is taken and cleared before the call, so each flow's caller hears one
        // answer; an update arriving with no flow waiting is still acknowledged, but nobody is
        // told.
        Function1<Boolean, Unit> onResult = onPurchaseResult;
        onPurchaseResult = null;
        if (onResult != null) {
            onResult.invoke(isPurchased);
        }
    }

    /**
     * Static, so any BillingClient can acknowledge; the outcome is only logged by
     * onAcknowledgePurchaseResponse.
     */
    public static void acknowledge(BillingClient client, Purchase purchase) {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build(), PlayPurchasesAcknowledgeListener.INSTANCE);
    }

    public static void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("PlayPurchases", "acknowledge: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    /**
     * queryProducts and purchase leave the connection open, so their owners close it here.
     */
    public void endConnection() {
        billingClient.endConnection();
    }
}
