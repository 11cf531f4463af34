/*
 * Lets the user pick one of four plans and buy it through PlayPurchases. onCreate wires every
 * button to one NewPremiumActivityClickListener, marks the monthly plan and starts the product
 * query; onInitViewsClick dispatches clicks by view id. NewPremiumActivityProductsCallback later
 * fills productDetailsList and calls showPrices. buySelectedPlan looks the chosen plan up by
 * product id in that list and hands it to playPurchases.purchase, whose result sets the paid flag
 * and moves on to PaymentConfirmationActivity.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProductDetails;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.PlayPurchases;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.databinding.ActivityNewPremiumBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The paywall: monthly, three-month, annual and lifetime plans with their Play prices; buy opens
 * Play's purchase sheet for the chosen plan.
 */
public class NewPremiumActivity extends AppCompatActivity {

    /**
     * Plan codes held in selectedPlan; buySelectedPlan treats any value other than the first three
     * as lifetime.
     */
    static final int PLAN_MONTHLY = 0, PLAN_THREE_MONTHS = 1, PLAN_ANNUAL = 2, PLAN_LIFETIME = 3;

    ActivityNewPremiumBinding binding;
    PlayPurchases playPurchases;

    /** What the ProductDetails query found; empty while billing is unavailable. */
    List<ProductDetails> productDetailsList = new ArrayList<>();

    int selectedPlan = PLAN_MONTHLY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();

        // The query starts after initViews, so the cards are clickable while prices are still
        // loading, and a buy before the answer finds an empty list.
        playPurchases = new PlayPurchases(this);
        playPurchases.queryProducts(new NewPremiumActivityProductsCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection that PlayPurchases opened for this screen.
        playPurchases.endConnection();
        super.onDestroy();
    }

    private void initViews() {
        NewPremiumActivityClickListener clickListener = new NewPremiumActivityClickListener(this);
        binding.monthlyCardBtn.setOnClickListener(clickListener);
        binding.threeMonthsCardBtn.setOnClickListener(clickListener);
        binding.annualCardBtn.setOnClickListener(clickListener);
        binding.lifeTimeLayout.setOnClickListener(clickListener);
        binding.buyBtn.setOnClickListener(clickListener);
        binding.privacyTxtBtn.setOnClickListener(clickListener);
        binding.termsTxtBtn.setOnClickListener(clickListener);
        binding.backbtn.setOnClickListener(clickListener);
        selectPlan(PLAN_MONTHLY);
    }

    public void onInitViewsClick(View view) {
        int id = view.getId();
        if (id == R.id.monthlyCardBtn) {
            selectPlan(PLAN_MONTHLY);
        } else if (id == R.id.threeMonthsCardBtn) {
            selectPlan(PLAN_THREE_MONTHS);
        } else if (id == R.id.annualCardBtn) {
            selectPlan(PLAN_ANNUAL);
        } else if (id == R.id.lifeTimeLayout) {
            selectPlan(PLAN_LIFETIME);
        } else if (id == R.id.buyBtn) {
            buySelectedPlan();
        } else if (id == R.id.privacyTxtBtn || id == R.id.termsTxtBtn) {
            startActivity(new Intent(this, TermsAndPolicyActivity.class));
        } else if (id == R.id.backbtn) {
            finish();
        }
    }

    private void selectPlan(int plan) {
        selectedPlan = plan;
        // Only the chosen plan's check image is visible; INVISIBLE rather than GONE keeps the
        // cards from shifting.
        binding.premiumIm1.setVisibility(plan == PLAN_MONTHLY ? View.VISIBLE : View.INVISIBLE);
        binding.premiumIm3.setVisibility(plan == PLAN_THREE_MONTHS ? View.VISIBLE : View.INVISIBLE);
        binding.premiumIm12.setVisibility(plan == PLAN_ANNUAL ? View.VISIBLE : View.INVISIBLE);
        binding.premiumImlife.setVisibility(plan == PLAN_LIFETIME ? View.VISIBLE : View.INVISIBLE);
    }

    private void buySelectedPlan() {
        ProductDetails productDetails = null;
        if (selectedPlan == PLAN_MONTHLY) {
            // Takes the first product whose stream filter matches, or null when none does;
            // filterInitProduct2 below tests for the monthly id.
            productDetails = (ProductDetails) productDetailsList.stream().filter(NewPremiumActivityInitFilter2.INSTANCE).findFirst().orElse(null);
        } else if (selectedPlan == PLAN_THREE_MONTHS) {
            productDetails = (ProductDetails) productDetailsList.stream().filter(NewPremiumActivityInitFilter3.INSTANCE).findFirst().orElse(null);
        } else if (selectedPlan == PLAN_ANNUAL) {
            productDetails = (ProductDetails) productDetailsList.stream().filter(NewPremiumActivityInitFilter4.INSTANCE).findFirst().orElse(null);
        } else {
            // For lifetime the whole list is scanned, and the last product with the lifetime id
            // wins.
            for (ProductDetails details : productDetailsList) {
                if (details.getProductId().equals(Constants.product_lifetime)) {
                    productDetails = details;
                }
            }
        }
        // No product means Play never answered the query (no Play Store, no network): nothing
        // can be bought.
        if (productDetails == null) {
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        // The purchase callback is a Kotlin function type, so the lambda has to return
        // Unit.INSTANCE.
        playPurchases.purchase(this, productDetails, isPurchased -> {
            onPurchaseResult(isPurchased);
            return Unit.INSTANCE;
        });
    }

    private void onPurchaseResult(boolean isPurchased) {
        if (isPurchased) {
            // The paid flag is a static in Constants, so other screens read premium as unlocked
            // from here on.
            Constants.isPaidVersion = true;
            Toast.makeText(this, getResources().getString(R.string.purchase_successfull), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, PaymentConfirmationActivity.class));
            finish();
        } else {
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /** The plan cards' prices, once the query has answered. */
    void showPrices(ProductDetails monthly, ProductDetails threeMonths, ProductDetails annual, ProductDetails lifetime) {
        if (monthly != null) {
            binding.monthlyPriceTxt.setText(subscriptionPrice(monthly));
        }
        if (threeMonths != null) {
            binding.threeMonthsPriceTxt.setText(subscriptionPrice(threeMonths));
        }
        if (annual != null) {
            binding.annualPriceTxt.setText(subscriptionPrice(annual));
        }
        // The lifetime price comes from the one-time offer; without that offer its text stays as
        // the layout set it.
        if (lifetime != null && lifetime.getOneTimePurchaseOfferDetails() != null) {
            binding.lifetimeMonthsTxt.setText(lifetime.getOneTimePurchaseOfferDetails().getFormattedPrice());
        }
    }

    /**
     * Returns the formatted price of the first pricing phase of the first offer, or an empty
     * string when there is no offer. Example: a base plan with a single phase formatted as 4.99
     * shows 4.99, while an offer whose first phase is a trial shows the trial's price.
     */
    private static String subscriptionPrice(ProductDetails productDetails) {
        if (productDetails.getSubscriptionOfferDetails() == null || productDetails.getSubscriptionOfferDetails().isEmpty()) {
            return "";
        }
        return productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }

    /**
     * Each of these three returns true only when the product id equals the matching Constants id:
     * monthly, three-month or yearly.
     */
    public static boolean filterInitProduct2(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_monthly);
    }

    public static boolean filterInitProduct3(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_three_monthly);
    }

    public static boolean filterInitProduct4(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_yearly);
    }
}
