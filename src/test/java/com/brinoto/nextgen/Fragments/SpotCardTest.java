package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.Models.SpotModel;
import com.brinoto.nextgen.R;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpotCardTest {

    @Test
    public void expandingACardShowsTargetsChartAndAnalyticImage() throws Exception {
        SignalsTestSupport.mainScreen();
        SignalsTestSupport.waitFor(() -> Constants.pricesObject != null);
        Constants.currentPriceFromSocket = "";
        // Nothing in the app sets the "chart" panel (the card's chart button opens the exchange), so
        // the test selects it the way a rebind would find it.
        Constants.chartOrImg = "chart";
        // A closed row shows its coin grid first and hides its exchange button with the details.
        View closed = SignalsTestSupport.rowView(0);
        View grid = closed.findViewById(R.id.spotsRecyclerInsideSpotsListItem);
        assertEquals(((View) grid.getParent()).getPaddingTop(), grid.getTop());
        assertFalse(closed.findViewById(R.id.chartLayoutBtn).isShown());
        assertTrue(SignalsTestSupport.coinCard("bitcoin").isShown());

        SignalsTestSupport.coinCard("bitcoin").performClick();
        SignalsTestSupport.idle();
        View row = SignalsTestSupport.rowView(Constants.currentlySelectedPosition);
        LineChart chart = row.findViewById(R.id.liveDataGraph);
        SignalsTestSupport.waitFor(() -> chart.getData() != null);

        assertEquals("bitcoin", Constants.currentlySelectedCoinInAllSpotsScreen);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutBelowTargetsRecycler).getVisibility());
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.targetsRecyclerAllInsights)).getAdapter().getItemCount());
        assertTrue(chart.isShown());
        assertNotNull(chart.getData());
        // The open row's exchange button is shown; with no exchange URL in the seed a tap does nothing.
        assertTrue(row.findViewById(R.id.chartLayoutBtn).isShown());
        row.findViewById(R.id.chartLayoutBtn).performClick();

        // The opened short-term coin takes its live price from the price feed stand-in.
        SpotModel bitcoin = Constants.allSpotModels.get(0);
        SignalsTestSupport.waitFor(() -> !Constants.currentPriceFromSocket.isEmpty() && bitcoin.getCurrentPrice().equals(Constants.currentPriceFromSocket));
        MainActivity.getMainActivity().stopWebSocket();
        assertEquals(Constants.currentPriceFromSocket, bitcoin.getCurrentPrice());

        row.findViewById(R.id.screenshotLayoutBtn).performClick();
        assertTrue(row.findViewById(R.id.analyticsImg).isShown());
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals("img", Constants.chartOrImg);
    }

    @Test
    public void premiumSpotForAnUnpaidUserOffersTheAdWhichIsNotLoaded() throws Exception {
        SignalsTestSupport.mainScreen();
        SignalsTestSupport.waitFor(() -> Constants.pricesObject != null);

        // A locked premium card hides its entry and stop with scalpLay and offers premium instead.
        View locked = SignalsTestSupport.coinCard("ethereum");
        assertFalse(locked.findViewById(R.id.stopText).isShown());
        assertTrue(locked.findViewById(R.id.joinPremiumBtn).isShown());
        SignalsTestSupport.coinCard("ethereum").performClick();
        SignalsTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", Constants.currentlySelectedCoinInAllSpotsScreen);

        dialog.findViewById(R.id.watchAdBtn).performClick();
        SignalsTestSupport.idle();
        assertEquals(dialog.getContext().getString(R.string.ad_not_loaded_try_again), ShadowToast.getTextOfLatestToast());
        assertTrue(!Constants.premiumCoinsList.contains("ethereum"));
    }
}
