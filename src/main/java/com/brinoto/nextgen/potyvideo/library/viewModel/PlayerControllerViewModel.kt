package com.brinoto.nextgen.potyvideo.library.viewModel

/**
 * The variable of the player's controller layout (video_player_exo_controllers_kotlin). The layout
 * binds no expression to it, so it holds nothing.
 */
class PlayerControllerViewModel
