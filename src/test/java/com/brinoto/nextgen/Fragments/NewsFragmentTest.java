/*
 * Robolectric test of `NewsFragment`. It seeds two news categories in the database and checks the
 * headlines per category and per coin search. It then checks that a headline opens
 * `WebviewActivity` under the backend's news path. Rows are read through `row`, which binds a
 * holder outside the list, so the checks do not depend on which rows are laid out on screen.
 */
package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Activities.WebviewActivity;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /** The row at the position, bound outside the list. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Creates and binds a holder straight from the adapter, giving the row's views and click
        // listeners for any position without a layout pass.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static String label(RecyclerView news) {
        // Returns "" for an empty list, so `waitUntil` keeps polling instead of failing on a
        // missing row.
        return news.getAdapter().getItemCount() == 0 ? "" : ((TextView) row(news, 0).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void categoriesAndCoinSearchListHeadlinesThatOpenTheirPage() {
        AcademyTestSupport.start();
        DatabaseReference categories = FirebaseDatabase.getInstance().getReference().child("newsCategory");
        String[][] seed = {{"cat1", "1", "Bitcoin", "bitcoin"}, {"cat2", "2", "Ethereum", "ethereum"}};
        for (String[] c : seed) {
            // The categories are written before the fragment is hosted, so its first read sees
            // both of them.
            categories.child(c[0]).child("catId").setValue(c[1]);
            categories.child(c[0]).child("catName").setValue(c[2]);
            categories.child(c[0]).child("catSlug").setValue(c[3]);
        }
        AppCompatActivity activity = AcademyTestSupport.host(NewsFragment.newInstance());
        RecyclerView news = activity.findViewById(R.id.newsRecyclerView);
        // The first category is selected at start, so its first headline is "Bitcoin".
        AcademyTestSupport.waitUntil("bitcoin news", () -> label(news).equals("Bitcoin"));

        RecyclerView tabs = activity.findViewById(R.id.newsCategoriesRecycler);
        // Each category tab is as wide as its name, so the row shows more than one.
        tabs.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After a layout pass, the second tab's right edge lies within the list's width, so both
        // tabs fit side by side.
        assertTrue(tabs.getChildCount() >= 2 && tabs.getChildAt(1).getRight() <= tabs.getWidth());
        // The bound holder carries the same click listener as the on-screen tab at position 1.
        row(tabs, 1).itemView.findViewById(R.id.categoryNameCategoryItemLayout).performClick();
        AcademyTestSupport.waitUntil("ethereum news", () -> label(news).equals("Ethereum"));

        EditText search = activity.findViewById(R.id.searchEdit);
        search.setText("sol");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "sol" finds no coin, so a toast is shown and the headlines stay as they were.
        assertEquals("No Coin Found!", ShadowToast.getTextOfLatestToast());
        search.setText("solana");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AcademyTestSupport.waitUntil("solana news", () -> label(news).equals("Solana"));
        // The field now reads "Solana" rather than the typed "solana".
        assertEquals("Solana", search.getText().toString());

        row(news, 0).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The URL is passed as the message, so a failure shows the URL that was opened.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(Constants.baseURLForAPI + "/news/"));
    }
}
