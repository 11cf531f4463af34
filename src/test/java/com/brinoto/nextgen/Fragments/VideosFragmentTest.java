/*
 * Checks the library screen's course and video lists. The test hosts LibraryFragment, selects
 * segment 1 and waits for two popular courses and four videos. It then confirms that the
 * intermediate level filter still gives two courses. Scrolling the outer nested scroll view to the
 * bottom must load a second page of four videos, and all eight titles must differ. A tap on the
 * first video must start GeneralVideosActivity with the tapped model in the "model" extra.
 */
package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Activities.GeneralVideosActivity;
import com.brinoto.nextgen.Models.VideosDataDetailModel;
import com.brinoto.nextgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VideosFragmentTest {

    @Test
    public void popularCoursesByLevelAndVideosPagedWithoutRepeats() {
        AcademyTestSupport.start();
        AppCompatActivity activity = AcademyTestSupport.host(LibraryFragment.newInstance());
        ((SegmentedButtonGroup) activity.findViewById(R.id.categoryBtnsGroup)).setPosition(1, false);
        AcademyTestSupport.idle();
        RecyclerView courses = activity.findViewById(R.id.popularCourseRecyclerView);
        RecyclerView videos = activity.findViewById(R.id.videosRecyclerView);
        AcademyTestSupport.waitUntil("courses and videos",
                () -> courses.getAdapter().getItemCount() == 2 && videos.getAdapter().getItemCount() == 4);
        activity.findViewById(R.id.intermediateBtn).performClick();
        assertEquals(2, courses.getAdapter().getItemCount());

        // Reaching the bottom of the outer scroll view is what must trigger the next page, which
        // grows the adapter from 4 items to 8.
        AcademyTestSupport.scrollToBottom(activity.getWindow().getDecorView(), activity.findViewById(R.id.parentNestedScrollView));
        AcademyTestSupport.waitUntil("second page", () -> videos.getAdapter().getItemCount() == 8);
        Set<String> titles = new HashSet<>();
        // Each position is bound to a new view holder directly through the adapter, so every
        // item's title is read whether or not its row is on screen. Eight distinct entries in the
        // set mean no title repeats across the two pages.
        for (int i = 0; i < 8; i++) {
            RecyclerView.ViewHolder holder = videos.getAdapter().createViewHolder(videos, videos.getAdapter().getItemViewType(i));
            videos.getAdapter().bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.videoTitle)).getText().toString());
        }
        assertEquals(8, titles.size());
        videos.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralVideosActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Market update: week in review", ((VideosDataDetailModel) open.getSerializableExtra("model")).getTitle());
    }
}
