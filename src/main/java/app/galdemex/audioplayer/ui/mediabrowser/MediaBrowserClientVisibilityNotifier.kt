/*
 * Reports to the playback side, through PlaybackActionSender, whether the full-screen player view
 * is visible, using the view model's media controller. It registers itself on the given lifecycle,
 * so the view counts as visible on each start and hidden on each stop. On start it first calls
 * disconnect when isPlaying is false.
 */
package app.galdemex.audioplayer.ui.mediabrowser

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment

class MediaBrowserClientVisibilityNotifier(
    nowPlayingViewModel: NowPlayingViewModel,
    lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    private val viewModel = nowPlayingViewModel

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // disconnect runs before the visibility message, so that message reads mediaController
        // only after disconnect returns.
        if(!isPlaying()) {
            viewModel.disconnect()
        }
        PlaybackActionSender.sendClientViewVisibility(
            viewModel.mediaController,
            true,
            FullScreenPlayerFragment.TAG
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        PlaybackActionSender.sendClientViewVisibility(
            viewModel.mediaController,
            false,
            FullScreenPlayerFragment.TAG
        )
    }

    fun isPlaying() = viewModel.isPlaying
}
