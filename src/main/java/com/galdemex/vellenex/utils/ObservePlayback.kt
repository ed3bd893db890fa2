/*
 * Collects the preview audiobook's playback state and marks the video playing and ready on each
 * STATE_PLAYING; other states change nothing. It suspends until that flow completes or the
 * coroutine is cancelled.
 */
package com.galdemex.vellenex.utils

import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.preview.PreviewAudioBook
import kotlinx.coroutines.flow.collect

suspend fun observePlayback(handler: TrailerHandler, book: PreviewAudioBook) {
    book.playbackState.collect { playbackStateCompat ->
        if (playbackStateCompat.state == PlaybackStateCompat.STATE_PLAYING) {
            TrailerHandler.getTrailerViewModel(handler).setVideoPlaying(true)

            TrailerHandler.getTrailerViewModel(handler).setVideoReady(true)
        }
    }
}
