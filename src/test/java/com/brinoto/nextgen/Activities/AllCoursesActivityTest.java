/*
 * Opens AllCoursesActivity and waits for the backend's six courses. It then checks that typing
 * 'risk' in the search box leaves one course, titled Risk Management.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllCoursesActivityTest {

    @Test
    public void listsEveryCourseAndSearchesByTitle() {
        AcademyTestSupport.start();
        AllCoursesActivity activity = Robolectric.buildActivity(AllCoursesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.courseRecyclerView);
        AcademyTestSupport.waitUntil("courses", () -> list.getAdapter().getItemCount() == 6);

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("risk");
        AcademyTestSupport.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // The title is read from the activity's popularCourseModelList rather than from a row
        // view, so no layout is needed; after the search, that list holds the match first.
        assertEquals("Risk Management", activity.popularCourseModelList.get(0).getTitle());
    }
}
