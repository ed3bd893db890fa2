/*
 * Adapts the audio player fragment to BookmarkSheetView: bookmarks are built from the fragment's
 * current position and the playlist's active item, restoring one seeks the player, and sheet
 * metadata comes from the same active item. The fragment is cast when the object is built, and
 * dismissing the sheet only asks the media controller for the latest position.
 */
package com.galdemex.evroren.storytelui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.audioplayer.session.MediaBrowserConnection
import app.position.BookMetadata
import app.position.BookmarkUtils
import app.galdemex.audioplayer.playback.PlaybackActionSender
import com.galdemex.base.models.Boookmark
import playlist.AudioPlayListRepository
import javax.inject.Inject
import playback2.PlaybackController

class AudioPlayerPositionSource @Inject constructor(
    frag: Fragment,
    private val audioPlayListRepository: AudioPlayListRepository,
    private val mixtureMode: PlaybackController,
    private val musicConnection: MediaBrowserConnection
) : BookmarkSheetView {

    /**
     * The cast runs at construction, so injecting any other fragment type throws
     * ClassCastException at once.
     */
    private val audioPlayerFragment: AudioPlayerFragment = frag as AudioPlayerFragment

    override fun getRootView(): View? = audioPlayerFragment.view

    override fun dismiss() {
        PlaybackActionSender.sendFetchLatestPosition(musicConnection.mediaController)
    }

    /**
     * No coordinator layout is offered, unlike the epub source, which supplies the reader's.
     */
    override fun getCoordinatorLayout(): CoordinatorLayout? = null

    override fun getBookmark(): Boookmark {
        val playList = audioPlayListRepository.playList
        val item = playList?.findActiveItem()
        val currentPosition = audioPlayerFragment.currentPosition
        val consumableId = item?.consumableId ?: ""
        val state = audioPlayerFragment.playbackState
        // With no playback state the timestamp falls back to 0, and with no active item the
        // consumable id is empty.
        return BookmarkUtils.createBookmark(currentPosition, consumableId, 2, state?.lastPositionUpdateTime ?: 0L)
    }

    override fun getPosition(): Int = 1

    override fun setBookmark(position: Boookmark) {
        audioPlayerFragment.seekControllerTo(position.pos, false)
    }

    override fun updateBookmark(position: Boookmark, pointerType: Int) {
        // Any other pointer type is ignored.
        if (pointerType == 2) {
            mixtureMode.setRepeatMode(position.pos.toInt())
        }
    }

    override fun getSheetBinding(): BookMetadata {
        val playList = audioPlayListRepository.playList
        val item = playList?.findActiveItem()
        val duration = item?.playbackDuration ?: 0L
        val mappingStatus = item?.mappingStatus ?: 0
        val consumableId = item?.consumableId ?: ""
        // Without an active item, both mapping status and duration fall back to 0.
        return BookMetadata(consumableId, mappingStatus, 1, duration)
    }
}
