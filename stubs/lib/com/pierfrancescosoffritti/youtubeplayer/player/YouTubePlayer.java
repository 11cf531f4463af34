// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer.player),
// which is not served here (the served releases use another package):
// the player inside a YouTubePlayerView. It plays nothing: loadVideo keeps the id and the view
// shows it. It is ready as soon as the view has made it; a listener added then is told onReady.
package com.pierfrancescosoffritti.youtubeplayer.player;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    private final YouTubePlayerView view;
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private boolean ready;

    YouTubePlayer(YouTubePlayerView view) {
        this.view = view;
    }

    public boolean addListener(YouTubePlayerListener listener) {
        listeners.add(listener);
        if (ready) {
            listener.onReady();
        }
        return true;
    }

    public void loadVideo(String videoId, float startSeconds) {
        view.showVideo(videoId);
    }

    void becomeReady() {
        ready = true;
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onReady();
        }
    }
}
