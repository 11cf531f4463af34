package com.brinoto.nextgen.Helpers;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Google Play purchases of the signed-in Play account.
 */
public class PlayPurchases {
    private final BillingClient billingClient;
    private final AtomicBoolean answered = new AtomicBoolean(false);

    public PlayPurchases(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) -> { })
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
                query(BillingClient.ProductType.SUBS, onResult, () ->
                        query(BillingClient.ProductType.INAPP, onResult, () -> answer(onResult, false)));
            }

            @Override
            public void onBillingServiceDisconnected() {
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
        if (answered.compareAndSet(false, true)) {
            billingClient.endConnection();
            onResult.invoke(isPurchased);
        }
    }
}
