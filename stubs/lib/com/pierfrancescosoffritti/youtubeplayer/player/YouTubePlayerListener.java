// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer.player),
// which is not served here (the served releases use another package):
// what a player tells its listeners.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    /** The player can take a video now. */
    void onReady();
}
