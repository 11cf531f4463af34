// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer.player),
// which is not served here (the served releases use another package):
// told when the player view enters or leaves full screen.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
