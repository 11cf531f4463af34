/*
 * Opens GeneralVideosActivity with the first video of page 1, fetched directly from the backend.
 * The first test loads a database seed and checks the title, view count and like count, then taps
 * like and dislike. It then scrolls the nested scroll view to the end to load a second page, and
 * checks that the eight other videos have distinct titles. The second test points the API at a
 * failing URL before the activity starts; it checks that the loading dialog closes and the adapter
 * stays empty.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Adapters.VideoAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Models.AllVideosModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import standin.FirebaseSeed;

@RunWith(RobolectricTestRunner.class)
public class GeneralVideosActivityTest {

    @Test
    public void countsViewsLikesDislikesAndPagesTheOtherVideos() throws Exception {
        AcademyTestSupport.start();
        // the seed's academyVideos/video-1 (two views, one like) is the key that the first video's URL gives
        FirebaseSeed.load(new File("stubs/data/firebase-seed.json"));
        AllVideosModel page;
        try (Reader answer = new InputStreamReader(new URL(Constants.baseURLForAPI + "/api/general_video?lang=en&page=1").openStream())) {
            page = new Gson().fromJson(answer, AllVideosModel.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralVideosActivity.class)
                .putExtra("model", page.getData().getData().get(0));
        GeneralVideosActivity activity = Robolectric.buildActivity(GeneralVideosActivity.class, intent).setup().get();
        TextView likes = activity.findViewById(R.id.likeText);
        TextView dislikes = activity.findViewById(R.id.dislikeText);

        // The other-videos adapter fills with the first page of four items.
        AcademyTestSupport.waitUntil("first page", () -> activity.videosAdapter.getItemCount() == 4);
        assertEquals("Market update: week in review", ((TextView) activity.findViewById(R.id.videoName)).getText().toString());
        // The seed holds two views and opening the video adds one, giving 3.
        assertEquals("3 Views", ((TextView) activity.findViewById(R.id.viewsText)).getText().toString());
        assertEquals("1", likes.getText().toString());

        activity.findViewById(R.id.likeBtn).performClick();
        AcademyTestSupport.idle();
        // Liking raises the count from 1 to 2.
        assertEquals("2", likes.getText().toString());
        activity.findViewById(R.id.dislikeBtn).performClick();
        AcademyTestSupport.idle();
        // A dislike after a like drops likes back from 2 to 1 and raises dislikes to 1, so the
        // dislike replaces the earlier like.
        assertEquals("1", likes.getText().toString());
        assertEquals("1", dislikes.getText().toString());

        View decor = activity.getWindow().getDecorView();
        // A fixed 1080 by 600 size gives the scroll view a viewport smaller than its content, so
        // scrolling to the end can reach the bottom.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 600);
        ((NestedScrollView) activity.findViewById(R.id.parentNestedScrollView)).scrollTo(0, 100000);
        AcademyTestSupport.waitUntil("second page", () -> activity.videosAdapter.getItemCount() == 8);
        Set<String> titles = new HashSet<>();
        RecyclerView others = activity.findViewById(R.id.playlistVideosRecyclerView);
        // Binding each position through the adapter directly checks all eight items, without
        // depending on which rows the RecyclerView laid out.
        for (int i = 0; i < 8; i++) {
            VideoAdapter.BaseViewHolder holder = activity.videosAdapter.onCreateViewHolder(others, activity.videosAdapter.getItemViewType(i));
            activity.videosAdapter.onBindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.videoTitle)).getText().toString());
        }
        // Eight distinct titles show that the second page adds new videos instead of repeating the
        // first.
        assertEquals(8, titles.size());
    }

    @Test
    public void aFailedPageRequestClosesTheLoadingDialog() throws Exception {
        AcademyTestSupport.start();
        AllVideosModel page;
        try (Reader answer = new InputStreamReader(new URL(Constants.baseURLForAPI + "/api/general_video?lang=en&page=1").openStream())) {
            page = new Gson().fromJson(answer, AllVideosModel.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralVideosActivity.class)
                .putExtra("model", page.getData().getData().get(0));
        String backend = Constants.baseURLForAPI;
        try {
            // The failing URL is set before the activity is built, so its very first page request
            // fails; finally restores the real base.
            Constants.baseURLForAPI = "http://127.0.0.1:1";
            GeneralVideosActivity activity = Robolectric.buildActivity(GeneralVideosActivity.class, intent).setup().get();
            AcademyTestSupport.waitUntil("the page request to end", () -> Ion.getDefault(activity).getPendingRequestCount(activity) == 0);
            assertFalse("loading dialog still shown", ShadowDialog.getLatestDialog().isShowing());
            // No items are added when the request fails.
            assertEquals(0, activity.videosAdapter.getItemCount());
        } finally {
            Constants.baseURLForAPI = backend;
        }
    }
}
