/*
 * Fetches the course list straight from the backend with URL and Gson and passes the first course
 * to CourseDetailActivity as the 'model' extra. It then checks the shown title and the four listed
 * lessons. While Constants.isPaidVersion is false, a tap on the first lesson opens
 * NewPremiumActivity; once the flag is true, the same tap opens LessonsPlayActivity, carrying that
 * lesson as 'model'. The two taps must come in this order, because the flag is set between them.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Models.AllCoursesModel;
import com.brinoto.nextgen.Models.LessonsDataModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    @Test
    public void listsTheLessonsAndOpensOneForPaidUsersOnly() throws Exception {
        AcademyTestSupport.start();
        AllCoursesModel courses;
        // Reading the course JSON directly gives a course model to pass as the extra without going
        // through the list screen.
        try (Reader answer = new InputStreamReader(new URL(Constants.baseURLForAPI + "/api/course?lang=en").openStream())) {
            courses = new Gson().fromJson(answer, AllCoursesModel.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("model", courses.getData().getData().get(0));
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        assertEquals("Crypto Basics", ((TextView) activity.findViewById(R.id.courseTitle)).getText().toString());
        RecyclerView lessons = activity.findViewById(R.id.playlistCourseRecyclerView);
        AcademyTestSupport.waitUntil("lessons", () -> lessons.getAdapter().getItemCount() == 4);
        // Rows exist only after layout, so this step makes getChildAt(0) return a row.
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 3000);

        lessons.getChildAt(0).performClick();
        assertEquals(NewPremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // isPaidVersion is static and is not reset here, so later tests in the same process see
        // true unless they set it themselves.
        Constants.isPaidVersion = true;
        lessons.getChildAt(0).performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonsPlayActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("What is a blockchain?", ((LessonsDataModel) lesson.getSerializableExtra("model")).getTitle());
    }
}
