// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer.player),
// which is not served here (the served releases use another package):
// a FrameLayout that shows the id of the video its player was given, and a full-screen button.
// initialize() makes the player at once and hands it to the init listener; entering and leaving
// full screen is reported to the full-screen listeners; release() drops them and the shown id.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private final PlayerUIController playerUIController = new PlayerUIController();
    private TextView videoIdText;
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        super(context);
        addChildren(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChildren(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addChildren(context);
    }

    private void addChildren(Context context) {
        setBackgroundColor(Color.BLACK);
        videoIdText = new TextView(context);
        videoIdText.setTextColor(Color.WHITE);
        videoIdText.setGravity(Gravity.CENTER);
        addView(videoIdText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView fullScreenButton = new TextView(context);
        fullScreenButton.setText("[ ]");
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setPadding(16, 16, 16, 16);
        fullScreenButton.setOnClickListener(v -> {
            if (fullScreen) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        YouTubePlayer player = new YouTubePlayer(this);
        initListener.onInitSuccess(player);
        player.becomeReady();
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

    public void release() {
        fullScreenListeners.clear();
        videoIdText.setText(null);
    }

    void showVideo(String videoId) {
        videoIdText.setText(videoId);
    }
}
