/*
 * Checks the paywall and payment screens with no billing service available. The first test starts
 * NewPremiumActivity unpaid and checks that every plan card is shown with premiumIm1 visible. It
 * then selects the annual card and taps buy, which must fail with a toast and leave
 * Constants.isPaidVersion false; the privacy link must open TermsAndPolicyActivity. The second
 * test asks PlayPurchases directly and expects a false answer. The third checks that pay now on
 * PaymentConfirmationActivity starts PaymentSuccessfulActivity and finishes itself. The tests that
 * read isPaidVersion set it to false first, because it is static and other tests set it to true.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.PlayPurchases;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.databinding.ActivityNewPremiumBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Test
    public void paywallShowsPlansAndBuyingWithoutBillingFailsAndStaysLocked() {
        Constants.isPaidVersion = false;
        NewPremiumActivity activity = Robolectric.buildActivity(NewPremiumActivity.class).setup().get();
        ToolsTestSupport.idle();
        ActivityNewPremiumBinding binding = activity.binding;

        assertEquals(View.VISIBLE, binding.monthlyCardBtn.getVisibility());
        assertEquals(View.VISIBLE, binding.threeMonthsCardBtn.getVisibility());
        assertEquals(View.VISIBLE, binding.annualCardBtn.getVisibility());
        assertEquals(View.VISIBLE, binding.lifeTimeLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.premiumIm1.getVisibility());

        // Choosing the annual card moves the selection mark from premiumIm1 to premiumIm12.
        ToolsTestSupport.click(binding.annualCardBtn);
        assertEquals(View.VISIBLE, binding.premiumIm12.getVisibility());
        assertEquals(View.INVISIBLE, binding.premiumIm1.getVisibility());

        ToolsTestSupport.click(binding.buyBtn);
        // Without a billing connection the purchase fails with the generic error text, no activity
        // starts and the app stays unpaid.
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.isPaidVersion);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ToolsTestSupport.click(binding.privacyTxtBtn);
        assertEquals(TermsAndPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startUpPurchaseCheckLeavesTheAppUnpaid() {
        Constants.isPaidVersion = false;
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // checkPurchases takes a Kotlin callback, which must return Unit; the answer is kept in an
        // AtomicReference so it can be read after the looper has run.
        new PlayPurchases(ApplicationProvider.getApplicationContext()).checkPurchases(isPurchased -> {
            answer.set(isPurchased);
            return Unit.INSTANCE;
        });
        // Idling lets any callback posted to the main looper run before answer is read.
        ToolsTestSupport.idle();
        assertEquals(Boolean.FALSE, answer.get());
        assertFalse(Constants.isPaidVersion);
    }

    @Test
    public void payNowLeadsToPaymentSuccessful() {
        PaymentConfirmationActivity activity = Robolectric.buildActivity(PaymentConfirmationActivity.class).setup().get();
        ToolsTestSupport.click(activity.findViewById(R.id.payNowLayBtn));
        assertEquals(PaymentSuccessfulActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
