/*
 * Stateless PurchasesUpdatedListener shared as one INSTANCE: each purchase update from the billing
 * library, its BillingResult and purchase list, goes unchanged to the static
 * PremiumActivity.handlePurchasesUpdated, so no activity instance is held.
 */
package com.brinoto.nextgen.Activities;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final /* synthetic */ class PremiumActivityPurchasesListener implements PurchasesUpdatedListener {
    public static final /* synthetic */ PremiumActivityPurchasesListener INSTANCE = new PremiumActivityPurchasesListener();

    private /* synthetic */ PremiumActivityPurchasesListener() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        PremiumActivity.handlePurchasesUpdated(billingResult, list);
    }
}
