/*
 * Plays one video full screen: onCreate finds the AndExoPlayerView, switches it to full-screen
 * mode, then hands it the URL from the "url" extra together with an empty HashMap; back simply
 * finishes the activity.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;
import com.brinoto.nextgen.potyvideo.library.globalEnums.EnumScreenMode;

import java.util.HashMap;

/**
 * Plays the video whose URL comes in the "url" extra (HowAndFAQActivity's how-to video) full screen.
 */
public class FullScreenVideoPlayerActivity extends AppCompatActivity {
    AndExoPlayerView andExoPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video_player);
        andExoPlayerView = findViewById(R.id.andExoPlayerView);
        // The screen mode is set before the source is given.
        andExoPlayerView.setScreenMode(EnumScreenMode.FULLSCREEN);
        andExoPlayerView.setSource(getIntent().getStringExtra("url"), new HashMap<>());

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
    }
}
