package com.brinoto.nextgen.potyvideo.library.globalEnums

/**
 * How the player sits on its screen: filling it (landscape) or inside the page (portrait).
 */
enum class EnumScreenMode {
    FULLSCREEN,
    MINIMISE
}
