/*
 * Shows a subscription paywall with three plans picked through a segmented control, fetches their
 * prices from Google Play Billing and starts the purchase for the chosen plan. onCreate builds the
 * BillingClient with purchasesUpdatedListener and starts the connection. Once setup succeeds, the
 * product details are queried and stored in allPurchasesFromPlayConsole at slot 0 (monthly), 1
 * (three-month) and 2 (yearly). The segment listener and onCreateClick0 both read selectedPosition
 * and index into that list, so they rely on the query having filled those slots. Completed
 * purchases come back through purchasesUpdatedListener, which acknowledges them, sets
 * Constants.isPaidVersion and moves on to PaymentConfirmationActivity.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.UserDefaults;
import com.brinoto.nextgen.R;

import java.util.ArrayList;
import java.util.List;

public class PremiumDetailActivity extends AppCompatActivity {

    SegmentedButtonGroup categoryBtnsGroup;
    TextView premiumPackageName,premiumPackagePrice;

    BillingClient mBillingClient;
    /**
     * Indexed by plan position rather than by arrival order: 0 monthly, 1 three-month, 2 yearly.
     * These match the segment positions used by the price display and the purchase button.
     */
    List<SkuDetails> allPurchasesFromPlayConsole = new ArrayList<>();

    /**
     * Segment index of the plan on screen; it starts at 0, so the monthly price is the first one
     * displayed when it arrives.
     */
    int selectedPosition = 0;

    // Handles the result of a purchase flow.
    private final PurchasesUpdatedListener purchasesUpdatedListener = (result, list) -> {
        int billingResponse = result.getResponseCode();
        // Only an OK response with a non-null list is processed; any other response code, such as
        // a user cancel, leaves the screen as it is.
        if (billingResponse ==
                BillingClient.BillingResponseCode.OK && list != null) {
            try {
                for (Purchase purchase : list) {
                    // Purchases in another state, such as pending ones allowed by
                    // enablePendingPurchases, are skipped, so nothing is granted until the state
                    // is PURCHASED.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    // Google Play reverses purchases that are never acknowledged, so each new
                    // purchase is acknowledged here by its token; the callback's result is not
                    // inspected.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeResult -> {
                        });
                    }
                    // The three saved UserDefaults flags only choose the toast length: LONG when
                    // none is set, SHORT otherwise. isPaidVersion becomes true in both branches.
                    int duration = Toast.LENGTH_SHORT;
                    boolean isMonthly = UserDefaults.standard().getBoolean(Constants.product_monthly,false);
                    boolean isThreeMonthly = UserDefaults.standard().getBoolean(Constants.product_three_monthly,false);
                    boolean isYearly = UserDefaults.standard().getBoolean(Constants.product_yearly,false);
                    if(!isThreeMonthly && !isMonthly && !isYearly){
                        duration = Toast.LENGTH_LONG;
                        Constants.isPaidVersion = true;
                    }
                    else{
                        Constants.isPaidVersion = true;
                    }
                    // With isPaidVersion set just above, this opens the confirmation screen and
                    // calls finish(), so the paywall leaves the back stack.
                    if(Constants.isPaidVersion){
                        Toast.makeText(this,""+getResources().getString(R.string.purchase_successfull),duration).show();
                        startActivity(new Intent(this, PaymentConfirmationActivity.class));
                        finish();
                    }
                    else{
                        Toast.makeText(this,""+getResources().getString(R.string.something_went_wrong),duration).show();
                    }
                }
            } catch (Exception e) {
                // An exception stops handling of the remaining purchases in the list and is only
                // printed.
                e.printStackTrace();
            }
        }
    };

    // This method loads the list of packages (pricing) of all products from Google play console.
    private void startConnectionBillingClient() {
        // The connection is asynchronous, and the details query only runs after
        // onBillingSetupFinished reports OK, so the prices stay blank until then.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // This method is invoked when the connection to Billing service is lost.
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int response = billingResult.getResponseCode();

                // For any setup result other than OK, no query is made and the list stays empty.
                if (response == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. Now you can query purchases here.
                    List<String> skuList = new ArrayList<>();
                    // All three IDs are queried in one call as subscriptions (SUBS); the order of
                    // this list does not decide where each result is stored.
                    skuList.add(Constants.product_three_monthly);
                    skuList.add(Constants.product_monthly);
                    skuList.add(Constants.product_yearly);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    mBillingClient.querySkuDetailsAsync(params.build(),
                            (query_billingResult, skuDetailsList) -> {
                                // Process the result.
                                try {
                                    // Each result goes to the slot fixed for its product ID, and
                                    // the label and price are filled only when that slot is the
                                    // selected segment. add(index, item) inserts and shifts later
                                    // items. For example, if monthly arrives first the list is
                                    // [M], then three-month at 1 gives [M,T], then yearly at 2
                                    // gives [M,T,Y].
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        Log.v("inApps__", "Here: "+skuDetails.getPrice());
                                        if (skuDetails.getSku().equals(Constants.product_three_monthly)) {
                                            allPurchasesFromPlayConsole.add(1,skuDetails);
                                            if(selectedPosition == 1){
                                                premiumPackageName.setText("3 Months");
                                                premiumPackagePrice.setText(skuDetails.getPrice());
                                            }
                                        }
                                        else if(skuDetails.getSku().equals(Constants.product_monthly)){
                                            allPurchasesFromPlayConsole.add(0,skuDetails);
                                            if(selectedPosition == 0){
                                                premiumPackageName.setText("Monthly");
                                                premiumPackagePrice.setText(skuDetails.getPrice());
                                            }
                                        }
                                        else if(skuDetails.getSku().equals(Constants.product_yearly)){
                                            allPurchasesFromPlayConsole.add(2,skuDetails);
                                            if(selectedPosition == 2){
                                                premiumPackageName.setText("Yearly");
                                                premiumPackagePrice.setText(skuDetails.getPrice());
                                            }
                                        }
                                    }
                                    // Logs the stored product IDs in slot order.
                                    for (SkuDetails detail : allPurchasesFromPlayConsole) {
                                        Log.v("skuDetails__","Detail:: "+detail.getSku());
                                    }
                                } catch (Exception ignored) {

                                }

                            });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views and the continue and back handlers, then gives UserDefaults this context
        // before billing is built and connected.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_detail);
        categoryBtnsGroup = findViewById(R.id.categoryBtnsGroup);
        premiumPackageName = findViewById(R.id.premiumPackageName);
        premiumPackagePrice = findViewById(R.id.premiumPackagePrice);
        findViewById(R.id.continueLayBtn).setOnClickListener(new PremiumDetailActivityClickListener0(this));
        findViewById(R.id.backBtn).setOnClickListener(new PremiumDetailActivityClickListener1(this));
        UserDefaults.setContext(this);
        // enablePendingPurchases lets purchases in the PENDING state be delivered; the listener
        // above ignores them until they reach PURCHASED.
        mBillingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        startConnectionBillingClient();
        categoryBtnsGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // The position is stored first, so a price that arrives later from the query also
                // fills the chosen plan. get(position) reads the slot that the details query
                // filled for that plan.
                selectedPosition = position;
                if (position == 0) {
                    premiumPackageName.setText("Monthly");
                    premiumPackagePrice.setText(allPurchasesFromPlayConsole.get(0).getPrice());
                } else if (position == 1) {
                    premiumPackageName.setText("3 Months");
                    premiumPackagePrice.setText(allPurchasesFromPlayConsole.get(1).getPrice());
                } else if (position == 2) {
                    premiumPackageName.setText("Yearly");
                    premiumPackagePrice.setText(allPurchasesFromPlayConsole.get(2).getPrice());
                }
            }
        });
    }

    /**
     * Builds flow params from the SkuDetails in the selected slot and opens Play's purchase sheet.
     * The outcome arrives later in purchasesUpdatedListener, not here, and the returned response
     * code is not used any further.
     */
    public void onCreateClick0(View view) {
            if (selectedPosition == 0) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(allPurchasesFromPlayConsole.get(0))
                        .build();
                int responseCode = mBillingClient.launchBillingFlow(PremiumDetailActivity.this, billingFlowParams).getResponseCode();
            } else if (selectedPosition == 1) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(allPurchasesFromPlayConsole.get(1))
                        .build();
                int responseCode = mBillingClient.launchBillingFlow(PremiumDetailActivity.this, billingFlowParams).getResponseCode();
            } else if (selectedPosition == 2) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(allPurchasesFromPlayConsole.get(2))
                        .build();
                int responseCode = mBillingClient.launchBillingFlow(PremiumDetailActivity.this, billingFlowParams).getResponseCode();
            }
    }

    /**
     * Closes the paywall without buying.
     */
    public void onCreateClick1(View view) {
            finish();
    }
}
