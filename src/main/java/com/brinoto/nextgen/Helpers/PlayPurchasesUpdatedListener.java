/*
 * Adapts the Play Billing purchases-updated callback to one PlayPurchases object. The constructor
 * binds that object, and each onPurchasesUpdated call forwards the BillingResult and the raw
 * purchase list to its instance method.
 */
package com.brinoto.nextgen.Helpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PlayPurchasesUpdatedListener implements PurchasesUpdatedListener {
    
    public PlayPurchasesUpdatedListener(PlayPurchases purchases) {
        this.purchases = purchases;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        this.purchases.onPurchasesUpdated(result, list);
    }

    public final PlayPurchases purchases;
}
