/*
 * Robolectric tests of `LibraryFragment` hosted in an activity by `AcademyTestSupport`: the
 * featured courses, the articles with their second page, and an unreachable backend. Each test
 * calls `AcademyTestSupport.start()` first. The backend URL is a static field, so the failure test
 * restores it in `finally`.
 */
package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.koushikdutta.ion.Ion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcademyFragmentTest {

    @Test
    public void showsFeaturedCoursesAndArticlesAndLoadsTheNextPageOnScroll() {
        AcademyTestSupport.start();
        AppCompatActivity activity = AcademyTestSupport.host(LibraryFragment.newInstance());
        RecyclerView courses = activity.findViewById(R.id.coursesRecyclerView);
        RecyclerView articles = activity.findViewById(R.id.articlesRecyclerView);
        // Polls until the first page is in: 4 courses and 5 articles. The label names what was
        // awaited if it times out.
        AcademyTestSupport.waitUntil("courses and articles",
                () -> courses.getAdapter().getItemCount() == 4 && articles.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 4; i++) {
            // The courses are read from the fragment through the static `academyFragment` field;
            // each of the four must be featured.
            assertEquals(1, LibraryFragment.academyFragment.popularCourseModelList.get(i).getIsFeatured());
        }

        // Reaching the bottom of the nested scroll view requests the next page, which takes the
        // articles from 5 to 10.
        AcademyTestSupport.scrollToBottom(activity.getWindow().getDecorView(), activity.findViewById(R.id.parentNestedScrollView));
        AcademyTestSupport.waitUntil("second page", () -> articles.getAdapter().getItemCount() == 10);
    }

    @Test
    public void anUnreachableBackendLeavesTheArticlesEmptyWithoutACrash() {
        AcademyTestSupport.start();
        String backend = Constants.baseURLForAPI;
        try {
            Constants.baseURLForAPI = "http://127.0.0.1:1";
            AppCompatActivity activity = AcademyTestSupport.host(LibraryFragment.newInstance());
            // Waits until Ion has no pending request for this activity, so the failed calls have
            // finished before the empty list is checked.
            AcademyTestSupport.waitUntil("the requests to end", () -> Ion.getDefault(activity).getPendingRequestCount(activity) == 0);
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.articlesRecyclerView)).getAdapter().getItemCount());
        } finally {
            Constants.baseURLForAPI = backend;
        }
    }
}
