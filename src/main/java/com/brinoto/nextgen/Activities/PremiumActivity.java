/*
 * Builds a BillingClient with pending purchases enabled and PremiumActivityPurchasesListener as
 * its purchase listener, and ends that connection in onDestroy. handlePurchasesUpdated walks the
 * purchases Play reports: each one in the PURCHASED state is acknowledged through PlayPurchases
 * when needed and sets the static paid flag.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.PlayPurchases;
import com.brinoto.nextgen.databinding.ActivityPremiumBinding;

import java.util.List;

/**
 * The older plan screen, kept beside NewPremiumActivity (which every "join premium" opens). Its
 * billing client reports purchase updates through PremiumActivityPurchasesListener.
 */
public class PremiumActivity extends AppCompatActivity {

    ActivityPremiumBinding binding;
    /**
     * Static so that the static handlePurchasesUpdated can reach it to acknowledge; each onCreate
     * replaces it with a new client.
     */
    static BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> finish());

        billingClient = BillingClient.newBuilder(this)
                .setListener(PremiumActivityPurchasesListener.INSTANCE)
                .enablePendingPurchases()
                .build();
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }

    /** Purchases Play reports as purchased are acknowledged and unlock premium. */
    static void handlePurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK response, as on a user cancel, or a null list changes nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped and unlock nothing here.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    PlayPurchases.acknowledge(billingClient, purchase);
                }
                Constants.isPaidVersion = true;
            }
        }
    }
}
