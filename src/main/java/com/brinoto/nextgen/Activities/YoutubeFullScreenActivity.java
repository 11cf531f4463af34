/*
 * Full-screen player for one YouTube video whose URL arrives in the "id" extra. The player view is
 * initialized with a listener that loads the video only once the player reports ready. The view is
 * released in onDestroy.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.R;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

/**
 * Plays a YouTube video full screen. The "id" extra carries the whole video URL; the id is taken
 * out of it here.
 */
public class YoutubeFullScreenActivity extends AppCompatActivity {

    private YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_full_screen);
        String videoId = LessonsPlayActivity.getVideoId(getIntent().getStringExtra("id"));

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        youTubePlayerView.initialize(youTubePlayer -> youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                // Loading waits for onReady because the player cannot take commands before then;
                // playback starts at second 0.
                youTubePlayer.loadVideo(videoId, 0);
            }
        }), true);
        youTubePlayerView.enterFullScreen();

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the player's resources end with the screen.
        youTubePlayerView.release();
        super.onDestroy();
    }
}
