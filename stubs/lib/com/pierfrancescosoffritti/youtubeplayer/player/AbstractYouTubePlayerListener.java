// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer.player),
// which is not served here (the served releases use another package):
// a listener that does nothing, for callers to override the events they want.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }
}
