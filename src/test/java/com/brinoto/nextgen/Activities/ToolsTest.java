/*
 * Robolectric tests for the tool screens: the IDO list with its premium gating, the compound
 * calculator, the web view, the CoinGecko categories and the image detail. The calculator tests go
 * through `calculate`, which fills the form and presses Calculate. The network-backed tests poll
 * with `waitFor`, which runs the main looper between sleeps. Static `Constants` fields such as
 * `isPaidVersion` and `coinGeckoBaseURL` are shared with the app, so a test that changes one puts
 * it back in `finally`.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void idoListsCurrentAndPastAndThePremiumRowOffersPaywallOrAd() throws Exception {
        // Resets Firebase, marks the user unpaid and loads the seed. The list then holds two
        // current IDOs and one past IDO, as the assertions below expect.
        ToolsTestSupport.seedAndSignIn();
        IdoActivity activity = Robolectric.buildActivity(IdoActivity.class).setup().get();
        // Runs the main looper so the database callbacks that fill the adapter have landed before
        // the rows are counted.
        ToolsTestSupport.idle();
        RecyclerView recycler = activity.binding.idosRecycler;
        // `rows` measures and lays the list out at 1080×4000, so view holders exist for
        // `findViewHolderForAdapterPosition` further down.
        assertEquals(2, ToolsTestSupport.rows(recycler));
        // With the current IDOs listed, "Past IDOs" stays on screen below the list.
        recycler.requestLayout();
        // The layout request only takes effect once the looper runs; without it the button's
        // height would still read 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.binding.pastIdosBtn.isShown());
        assertTrue(activity.binding.pastIdosBtn.getHeight() > 0);
        // Lays the list out again, because the pass above can leave positions 0 and 1 without view
        // holders.
        ToolsTestSupport.rows(recycler);

        // The first is free: it opens its project page, which the backend serves.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // `getNextStartedActivity` consumes the intent, so the next call only sees activities
        // started after this one.
        assertEquals(Constants.baseURLForAPI + "/ido/ido1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // The second current IDO is premium: an unpaid user gets the premium dialog.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Right after the click, the latest dialog is the premium dialog that the click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ToolsTestSupport.click(dialog.findViewById(R.id.joinPremiumBtn));
        assertEquals(NewPremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second click on the premium row opens a fresh dialog, this time to take the ad path.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ToolsTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.watchAdBtn));
        // No ad is loaded in a test, so the ad button only shows this toast and grants nothing;
        // the next line checks the user is still unpaid.
        assertEquals(activity.getString(R.string.ad_not_loaded_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.isPaidVersion);

        // The past list holds one IDO, and the heading switches to the past-IDOs title.
        ToolsTestSupport.click(activity.binding.pastIdosBtn);
        assertEquals(1, ToolsTestSupport.rows(activity.binding.idosRecycler));
        assertEquals(activity.getString(R.string.past_idos), activity.binding.launchpadHeading.getText().toString());
    }

    /**
     * Builds a fresh calculator and drives its form: `mode` 0 is monthly and 1 is yearly. The row
     * count is `periodIndex` + 1, so index 2 gives 3 rows and index 1 gives 2.
     */
    private CompoundCalculatorActivity calculate(int mode, String initial, int periodIndex) {
        CompoundCalculatorActivity activity = Robolectric.buildActivity(CompoundCalculatorActivity.class).setup().get();
        ((SegmentedButtonGroup) activity.findViewById(R.id.monthlyYearlyBtnGroups)).setPosition(mode, false);
        ((PowerSpinnerView) activity.findViewById(R.id.monthlyYearlySpinner)).selectItemByIndex(periodIndex);
        // A progress of 10 is the 10 % rate used in the expected figures: 1000 → 1100 → 1210 →
        // 1331.
        activity.seekbarCompound.setProgress(10);
        ((EditText) activity.findViewById(R.id.initialEdit)).setText(initial);
        // `click` idles the looper, so the adapter and the results list are already updated when
        // this returns.
        ToolsTestSupport.click(activity.findViewById(R.id.calculateBtn));
        return activity;
    }

    @Test
    public void compoundByMonthsByYearsAndWithoutInitialValue() {
        CompoundCalculatorActivity months = calculate(0, "1000", 2);
        assertEquals(3, months.compoundedResultAdapter.getItemCount());
        assertEquals(1331.0, months.resultsList.get(2).getBalance(), 0.001);
        assertEquals(months.getString(R.string.months), ((TextView) months.findViewById(R.id.month_year_txt)).getText().toString());

        CompoundCalculatorActivity years = calculate(1, "1000", 1);
        assertEquals(2, years.compoundedResultAdapter.getItemCount());
        assertEquals(years.getString(R.string.years), ((TextView) years.findViewById(R.id.month_year_txt)).getText().toString());

        CompoundCalculatorActivity empty = calculate(0, "", 0);
        // An empty initial value sets an error on the field and adds no rows.
        assertEquals(empty.getString(R.string.enter_Initial_value), ((EditText) empty.findViewById(R.id.initialEdit)).getError().toString());
        assertEquals(0, empty.compoundedResultAdapter.getItemCount());
    }

    @Test
    public void aNonNumericInitialValueAsksForTheInitialValueInsteadOfCalculating() {
        CompoundCalculatorActivity activity = calculate(0, "abc", 0);
        assertEquals(activity.getString(R.string.enter_Initial_value), ((EditText) activity.findViewById(R.id.initialEdit)).getError().toString());
        assertEquals(0, activity.compoundedResultAdapter.getItemCount());
        // The results list stays hidden, so the form is still on screen.
        assertFalse(activity.findViewById(R.id.resultsRecycler).isShown());
    }

    @Test
    public void theResultsReplaceTheFormOnScreenAndBackBringsItBack() {
        CompoundCalculatorActivity activity = calculate(0, "1000", 2);
        assertTrue(activity.findViewById(R.id.resultsRecycler).isShown());
        assertFalse(activity.findViewById(R.id.calculateBtn).isShown());

        // Back hides the results and shows the form again with its values kept, so only the
        // contribution needs entering.
        ToolsTestSupport.click(activity.findViewById(R.id.backBtn));
        assertTrue(activity.findViewById(R.id.calculateBtn).isShown());
        // 1000 plus 100 a month at 10 % for 3 months.
        ((EditText) activity.findViewById(R.id.contributionEdit)).setText("100");
        ToolsTestSupport.click(activity.findViewById(R.id.calculateBtn));
        RecyclerView rows = activity.findViewById(R.id.resultsRecycler);
        // Lays the list out so that `getChildAt(2)` exists. The expected 1695.1 matches adding 100
        // before each 10 % step: 1100 → 1210, 1310 → 1441, 1541 → 1695.1.
        ToolsTestSupport.rows(rows);
        assertTrue(rows.isShown());
        assertEquals("1695.1", ((TextView) rows.getChildAt(2).findViewById(R.id.compoundedValue)).getText().toString());
    }

    @Test
    public void webViewOpensItsUrlAndBackWalksHistory() {
        // Robolectric's web view only records the URL and never fetches it.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:1/first");
        ActivityController<WebviewActivity> controller = Robolectric.buildActivity(WebviewActivity.class, intent).setup();
        WebviewActivity activity = controller.get();
        assertEquals("http://127.0.0.1:1/first", shadowOf(activity.binding.webview).getLastLoadedUrl());

        // The page's own link to a second page: Robolectric's web view records what it visited.
        shadowOf(activity.binding.webview).pushEntryToHistory("http://127.0.0.1:1/first");
        // Two history entries let the first press go back inside the page instead of leaving.
        shadowOf(activity.binding.webview).pushEntryToHistory("http://127.0.0.1:1/second");
        ToolsTestSupport.click(activity.binding.backBtn);
        assertFalse(activity.isFinishing());
        // After one step back the history no longer allows going back, so the next press finishes
        // the activity.
        assertEquals(1, shadowOf(activity.binding.webview).getGoBackInvocations());

        ToolsTestSupport.click(activity.binding.backBtn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoriesThenCoinsOfAChosenCategory() throws Exception {
        // Starts the services that answer the category and coin requests before the activity sends
        // them.
        StandIns.start();
        CoinCapCategoryActivity activity = Robolectric.buildActivity(CoinCapCategoryActivity.class).setup().get();
        waitFor(() -> !activity.coinCapCoins.isEmpty());
        assertTrue(activity.coinCapCategories.size() > 10);
        assertEquals(3, activity.coinCapCoins.size());

        // Linear search for the "layer-1" category. If that id is missing, `get` runs past the end
        // and throws.
        int layer1 = 0;
        while (!activity.coinCapCategories.get(layer1).getCategory_id().equals("layer-1")) {
            layer1++;
        }
        RecyclerView chips = activity.coinCapCategoriesRecycler;
        ToolsTestSupport.rows(chips);
        // A row outside the laid-out area has no view holder, so the list is scrolled and laid out
        // again before the click.
        chips.scrollToPosition(layer1);
        ToolsTestSupport.rows(chips);
        chips.findViewHolderForAdapterPosition(layer1).itemView.findViewById(R.id.categoryNameCategoryItemLayout).performClick();
        // Choosing a category loads more coins than the 3 shown at start.
        waitFor(() -> activity.coinCapCoins.size() > 3);
        assertTrue(activity.coinCapCategories.get(layer1).isSelected());
    }

    @Test
    public void aFailedCategoriesRequestTakesTheProgressDialogDown() throws Exception {
        String coinGecko = Constants.coinGeckoBaseURL;
        // The saved value is put back in `finally`, so a failure here leaves the static URL as it
        // was.
        Constants.coinGeckoBaseURL = "http://127.0.0.1:1/";
        try {
            CoinCapCategoryActivity activity = Robolectric.buildActivity(CoinCapCategoryActivity.class).setup().get();
            // The progress dialog the screen showed at start.
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> !progress.isShowing());
            assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.coinCapCategories.isEmpty());
            assertFalse("the progress dialog is still up", progress.isShowing());
        } finally {
            Constants.coinGeckoBaseURL = coinGecko;
        }
    }

    /**
     * Polls up to 100 rounds of idling the looper and sleeping 100 ms, about 10 s. On timeout it
     * returns silently and leaves the failure to the assertions. The last idle flushes callbacks
     * posted after the condition turned true.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ToolsTestSupport.idle();
            Thread.sleep(100);
        }
        ToolsTestSupport.idle();
    }

    @Test
    public void imageDetailShowsItsUrlAndCloses() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:1/image.png");
        ImageDetailViewActivity activity = Robolectric.buildActivity(ImageDetailViewActivity.class, intent).setup().get();
        // The image screen keeps its save button hidden.
        assertEquals(android.view.View.GONE, activity.binding.saveBtn.getVisibility());
        ToolsTestSupport.click(activity.binding.backBtn);
        assertTrue(activity.isFinishing());
    }
}
