/*
 * Drives AllArticlesActivity under Robolectric against the backend that AcademyTestSupport.start
 * brings up. The tests wait for the first page of five articles and then exercise the screen:
 * searching, failing the next-page request and checking that the loading state is reset, and
 * opening the screen twice to check that a search on the second visit counts each article once.
 * ArticleDetailAdapter.tempList is static, so it keeps its contents across activities and tests,
 * and two of the tests clear it first.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Adapters.ArticleDetailAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.koushikdutta.ion.Ion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AllArticlesActivityTest {

    @Test
    public void listsTheFirstPageAndSearchesByTitle() {
        AcademyTestSupport.start();
        // The static tempList would otherwise still hold whatever an earlier test put there.
        ArticleDetailAdapter.tempList.clear();
        AllArticlesActivity activity = Robolectric.buildActivity(AllArticlesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.articlesRecyclerView);
        // Loading runs asynchronously, so waitUntil polls until the adapter holds the first page
        // of five items.
        AcademyTestSupport.waitUntil("first page", () -> list.getAdapter().getItemCount() == 5);

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("stablecoin");
        AcademyTestSupport.idle();
        // The RecyclerView creates child views only after measure and layout, and getChildAt(0)
        // below needs a child view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Of the five articles, only one matches 'stablecoin'.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("How stablecoins keep their peg",
                ((TextView) list.getChildAt(0).findViewById(R.id.courseName)).getText().toString());
    }

    @Test
    public void aFailedNextPageClosesTheLoadingDialogAndAllowsAnotherLoad() {
        AcademyTestSupport.start();
        AllArticlesActivity activity = Robolectric.buildActivity(AllArticlesActivity.class).setup().get();
        AcademyTestSupport.waitUntil("first page", () -> activity.articlesAdapter.getItemCount() == 5);
        String backend = Constants.baseURLForAPI;
        try {
            // The base URL now points where requests fail, so the next-page request ends in an
            // error; the finally block restores the real base so that later tests reach the
            // backend again.
            Constants.baseURLForAPI = "http://127.0.0.1:1";
            AcademyTestSupport.scrollToBottom(activity.getWindow().getDecorView(), activity.findViewById(R.id.parentNestedScrollView));
            // currentPage is already 2 right after the scroll, before the failing request has
            // ended.
            assertEquals(2, activity.currentPage);
            AcademyTestSupport.waitUntil("the page request to end", () -> Ion.getDefault(activity).getPendingRequestCount(activity) == 0);
        } finally {
            Constants.baseURLForAPI = backend;
        }
        // After the failure the dialog must be closed and isLoading false, or a further scroll
        // could not start another load.
        assertFalse("loading dialog still shown", ShadowDialog.getLatestDialog().isShowing());
        assertFalse("still loading", activity.isLoading);
    }

    @Test
    public void searchingOnASecondVisitListsEachArticleOnce() {
        AcademyTestSupport.start();
        ArticleDetailAdapter.tempList.clear();
        ActivityController<AllArticlesActivity> firstVisit = Robolectric.buildActivity(AllArticlesActivity.class).setup();
        AcademyTestSupport.waitUntil("first visit's page", () -> firstVisit.get().articlesAdapter.getItemCount() == 5);
        // Destroying the first activity leaves its static state, such as tempList, behind for the
        // second one.
        firstVisit.pause().stop().destroy();

        AllArticlesActivity activity = Robolectric.buildActivity(AllArticlesActivity.class).setup().get();
        AcademyTestSupport.waitUntil("second visit's page", () -> activity.articlesAdapter.getItemCount() == 5);
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("stablecoin");
        AcademyTestSupport.idle();
        // A single match shows that the second visit's list does not hold the first visit's
        // articles alongside its own.
        assertEquals(1, activity.articlesAdapter.getItemCount());
    }
}
