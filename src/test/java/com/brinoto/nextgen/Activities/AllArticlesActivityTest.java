package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Adapters.ArticleDetailAdapter;
import com.brinoto.nextgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllArticlesActivityTest {

    @Test
    public void listsTheFirstPageAndSearchesByTitle() {
        AcademyTestSupport.start();
        ArticleDetailAdapter.tempList.clear();
        AllArticlesActivity activity = Robolectric.buildActivity(AllArticlesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.articlesRecyclerView);
        AcademyTestSupport.waitUntil("first page", () -> list.getAdapter().getItemCount() == 5);

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("stablecoin");
        AcademyTestSupport.idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("How stablecoins keep their peg",
                ((TextView) list.getChildAt(0).findViewById(R.id.courseName)).getText().toString());
    }
}
