/*
 * setSource builds a media source that sends caller-given HTTP headers, and preparePlayer builds
 * the player lazily, points it at that source and starts playback. One listener drives the loading
 * and retry views from playback state and errors, and the retry button runs preparePlayer again
 * with the stored source. Controller buttons act on whichever player is current and do nothing
 * while there is none.
 */
package com.brinoto.nextgen.potyvideo.library

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.brinoto.nextgen.R
import com.brinoto.nextgen.databinding.LayoutPlayerBaseKotlinBinding
import com.brinoto.nextgen.databinding.LayoutPlayerLoadingKotlinBinding
import com.brinoto.nextgen.databinding.VideoPlayerExoControllersKotlinBinding
import com.brinoto.nextgen.potyvideo.library.globalEnums.EnumScreenMode
import com.brinoto.nextgen.potyvideo.library.viewModel.PlayerControllerViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * A video player view over ExoPlayer's PlayerView, with the controller layout
 * video_player_exo_controllers_kotlin, a loading view while the media buffers and a retry view
 * when it fails. The player is made when a source is set and released when the view leaves the
 * window.
 */
class AndExoPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the base layout and then the loading layout as
     * children of this view, in that order. The loading view is added later, so it draws above the
     * player.
     */
    private val baseBinding = LayoutPlayerBaseKotlinBinding.inflate(LayoutInflater.from(context), this, true)
    private val loadingView: View = LayoutPlayerLoadingKotlinBinding.inflate(LayoutInflater.from(context), this, true).root
    /**
     * This must follow baseBinding, because bindControllers reads baseBinding.playerView and
     * Kotlin runs property initialisers in declaration order. When this is null, every controller
     * step in init is skipped.
     */
    private val controllersBinding: VideoPlayerExoControllersKotlinBinding? = bindControllers()

    private var player: SimpleExoPlayer? = null
    /**
     * The source is kept so that retry and a re-attach can prepare a player again without
     * setSource being called a second time.
     */
    private var mediaSource: MediaSource? = null
    /**
     * When this is set, the enter-fullscreen button calls it instead of requesting landscape.
     */
    private var enterFullScreenClicked: (() -> Unit)? = null

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // The loading view shows only while buffering; READY, ENDED and IDLE all hide it,
            // which clears the loading view that preparePlayer shows up front.
            loadingView.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        }

        // The player is not released on error, so a tap on retry reuses it with the stored source.
        override fun onPlayerError(error: ExoPlaybackException) {
            loadingView.visibility = View.GONE
            baseBinding.retryView.root.visibility = View.VISIBLE
        }
    }

    init {
        loadingView.visibility = View.GONE
        baseBinding.retryView.root.visibility = View.GONE
        // Retry has an effect only after setSource has stored a source; before that, preparePlayer
        // returns at once.
        baseBinding.retryView.buttonTryAgain.setOnClickListener { preparePlayer() }
        controllersBinding?.let { controllers ->
            controllers.playerControllerViewModel = PlayerControllerViewModel()
            controllers.exoEnterFullscreen.setOnClickListener {
                val clicked = enterFullScreenClicked
                // With no callback, landscape is requested only when the context is an Activity;
                // for any other context the cast gives null and the tap does nothing.
                if (clicked != null) clicked() else (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            controllers.exoExitFullscreen.setOnClickListener {
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            controllers.exoMute.setOnClickListener { setMuted(true) }
            controllers.exoUnmute.setOnClickListener { setMuted(false) }
            // Seeks back ten seconds, clamped at zero: from 4 s, 4000 - 10000 = -6000 becomes 0.
            controllers.exoBackward.setOnClickListener { player?.let { it.seekTo(maxOf(0L, it.currentPosition - SEEK_STEP_MS)) } }
            controllers.exoForward.setOnClickListener { player?.let { it.seekTo(it.currentPosition + SEEK_STEP_MS) } }
            // The player starts unmuted, so only the mute button shows; setMuted swaps the two
            // buttons on each call.
            controllers.exoUnmute.visibility = View.GONE
        }
        // The view starts in the in-page mode, with enter-fullscreen shown and exit-fullscreen
        // hidden.
        setScreenMode(EnumScreenMode.MINIMISE)
    }

    /**
     * The controller layout is inflated by the PlayerView inside its control view; its root carries
     * the data-binding tag.
     */
    private fun bindControllers(): VideoPlayerExoControllersKotlinBinding? {
        val controlView = baseBinding.playerView.findViewById<ViewGroup>(R.id.exo_controller) ?: return null
        if (controlView.childCount == 0) return null
        // Binds the first child, which must be the root of the controller layout for the generated
        // binding class to match.
        return DataBindingUtil.bind(controlView.getChildAt(0))
    }

    fun setSource(source: String, extraHeaders: Map<String, String>) {
        val httpFactory = DefaultHttpDataSource.Factory().setDefaultRequestProperties(extraHeaders)
        // The header map goes on each HTTP request for this source. Calling setSource again
        // replaces the stored source and prepares the existing player again.
        mediaSource = DefaultMediaSourceFactory(DefaultDataSourceFactory(context, httpFactory))
            .createMediaSource(MediaItem.fromUri(source))
        preparePlayer()
    }

    fun setScreenMode(screenMode: EnumScreenMode) {
        val fullScreen = screenMode == EnumScreenMode.FULLSCREEN
        controllersBinding?.exoEnterFullscreen?.visibility = if (fullScreen) View.GONE else View.VISIBLE
        controllersBinding?.exoExitFullscreen?.visibility = if (fullScreen) View.VISIBLE else View.GONE
    }

    fun setEnterFullScreenClicked(listener: () -> Unit) {
        enterFullScreenClicked = listener
    }

    fun pausePlayer() {
        // Only pauses; the player and its position are kept until the view is detached.
        player?.playWhenReady = false
    }

    private fun setMuted(muted: Boolean) {
        // Volume 0 silences output without stopping playback; with no player yet, only the buttons
        // swap.
        player?.volume = if (muted) 0f else 1f
        controllersBinding?.exoMute?.visibility = if (muted) View.GONE else View.VISIBLE
        controllersBinding?.exoUnmute?.visibility = if (muted) View.VISIBLE else View.GONE
    }

    private fun preparePlayer() {
        val source = mediaSource ?: return
        // The player is built once and reused, and the listener and PlayerView hookup happen only
        // at creation, so repeated prepares don't add the listener twice.
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also {
            it.addListener(playerListener)
            baseBinding.playerView.player = it
            player = it
        }
        // Clears any earlier error's retry view and shows loading until the listener sees a state
        // other than buffering.
        baseBinding.retryView.root.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        exoPlayer.setMediaSource(source)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the player after a detach has released it, provided a source was set.
        if (player == null) preparePlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The PlayerView is unhooked before release so it holds no released player. Setting player
        // to null makes the next attach or retry build a fresh one.
        baseBinding.playerView.player = null
        player?.release()
        player = null
    }

    private companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}
