// Stand-in for the old YouTube player library (com.pierfrancescosoffritti.youtubeplayer.player),
// which is not served here (the served releases use another package):
// the handle on the player's controls. Nothing is called on it.
package com.pierfrancescosoffritti.youtubeplayer.player;

public class PlayerUIController {
    PlayerUIController() {
    }
}
