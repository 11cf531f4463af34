/*
 * Opens HowAndFAQActivity and checks its player, the full-screen handoff and the question mail.
 * The player is loaded with the how-to video's URL under Constants.mediaURLForAPI. The test waits
 * for playback to fail and the retry view to show, then taps full screen. It builds
 * FullScreenVideoPlayerActivity from the started intent and checks that it plays the same URL,
 * hides its own full-screen button and reaches the bottom of its parent. Finally it types a
 * question and checks the mail intent inside the chooser; the intent's subject must contain
 * Constants.myName, an email and the question.
 */
package com.brinoto.nextgen.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowAndFAQActivityTest {

    /**
     * Reads the URI of the media item that the inner ExoPlayer is set to play; this would throw if
     * no player or item had been set.
     */
    private static String source(AndExoPlayerView player) {
        return ((PlayerView) player.findViewById(R.id.playerView)).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void playsTheHowToVideoOpensItFullScreenAndMailsAQuestion() {
        AcademyTestSupport.start();
        // myName is static, and it ends up in the mail subject checked at the end.
        Constants.myName = "Reader";
        HowAndFAQActivity activity = Robolectric.buildActivity(HowAndFAQActivity.class).setup().get();
        AndExoPlayerView player = activity.findViewById(R.id.andExoPlayerView);
        String url = Constants.mediaURLForAPI + "English+Nxgen+How+to+use.MP4";
        assertEquals(url, source(player));
        // The test depends on the loading view sitting at index 1 among the player's children;
        // that view shows before playback starts or fails.
        View loading = player.getChildAt(1);
        View retry = player.findViewById(R.id.retry_view);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The backend stand-in has no such file: the player fails, and the retry view replaces the loading one.
        AcademyTestSupport.waitUntil("retry view", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());

        player.findViewById(R.id.exo_enter_fullscreen).performClick();
        Intent fullScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenVideoPlayerActivity.class.getName(), fullScreen.getComponent().getClassName());
        // Robolectric does not launch started activities, so the full-screen activity is built
        // from the captured intent.
        FullScreenVideoPlayerActivity full = Robolectric.buildActivity(FullScreenVideoPlayerActivity.class, fullScreen).setup().get();
        AndExoPlayerView fullPlayer = full.findViewById(R.id.andExoPlayerView);
        assertEquals(url, source(fullPlayer));
        assertEquals(View.GONE, fullPlayer.findViewById(R.id.exo_enter_fullscreen).getVisibility());
        // The full-screen player fills the screen below its title and back button.
        View column = (View) fullPlayer.getParent();
        assertEquals(column.getHeight() - column.getPaddingBottom(), fullPlayer.getBottom());

        ((EditText) activity.findViewById(R.id.questionEdit)).setText("How do I read a signal?");
        activity.findViewById(R.id.submitQuestionBtn).performClick();
        // As with sharing, the mail intent is wrapped in a chooser.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // ACTION_SENDTO with a bare mailto: URI and the recipients in EXTRA_EMAIL limits the
        // chooser to mail apps.
        assertEquals("mailto:", mail.getData().toString());
        assertArrayEquals(new String[]{"support@academy.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.contains("Reader") && subject.contains("reader@example.com") && subject.contains("How do I read a signal?"));
    }
}
