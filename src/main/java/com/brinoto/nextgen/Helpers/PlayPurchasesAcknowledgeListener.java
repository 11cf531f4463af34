/*
 * Stateless singleton that adapts the Play Billing acknowledge-purchase callback to the static
 * PlayPurchases.onAcknowledgePurchaseResponse, forwarding the BillingResult unchanged.
 */
package com.brinoto.nextgen.Helpers;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class PlayPurchasesAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    
    /**
     * The private constructor makes INSTANCE the only object of this class.
     */
    private PlayPurchasesAcknowledgeListener() {
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        PlayPurchases.onAcknowledgePurchaseResponse(result);
    }

    public static final PlayPurchasesAcknowledgeListener INSTANCE = new PlayPurchasesAcknowledgeListener();
}
