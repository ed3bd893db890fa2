/*
 * Adapts the epub reader fragment to BookmarkSheetView: bookmarks record the reader's character
 * offset, restoring one turns to that page, and updates may also move audio playback through
 * PlaybackController. Sheet metadata combines the injected consumable id and mapping status with
 * the duration of the playlist's active audio item.
 */
package com.galdemex.evroren.storytelui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.position.BookMetadata
import app.position.BookmarkUtils
import com.galdemex.base.models.Boookmark
import playlist.AudioPlayListRepository
import javax.inject.Inject
import javax.inject.Named
import playback2.PlaybackController

/**
 * Bookmark sheet source backed by the epub reader. Every use of the fragment casts it to
 * TeltelixEpubReaderFragment, so any other fragment throws ClassCastException.
 */
class EpubReaderPositionSource @Inject constructor(
    private val fragment: Fragment,
    private val consumableId: String,
    @param:Named("epubMappingStatus") private val mappingStatus: Int,
    private val audioPlayListRepository: AudioPlayListRepository,
    private val mixtureMode: PlaybackController
) : BookmarkSheetView {

    override fun getRootView(): View? = fragment.view

    override fun dismiss() {
        /*
        * this fragment does not have to do anything when the bookmark sheet is dismissed
        * */
    }

    /**
     * Unlike the audio source, a coordinator layout is supplied here, taken from the reader.
     */
    override fun getCoordinatorLayout(): CoordinatorLayout = (fragment as TeltelixEpubReaderFragment).coordinatorLayout

    override fun getBookmark(): Boookmark {
        // The character offset in the book becomes the bookmark position, paired with the reader's
        // own timestamp.
        val position = (fragment as TeltelixEpubReaderFragment).getBookPosition()
        return BookmarkUtils.createBookmark(
            position.charOffsetInBook.toLong(),
            consumableId,
            2,
            position.timestamp
        )
    }

    override fun getPosition(): Int = 2

    override fun setBookmark(position: Boookmark) {
        (fragment as TeltelixEpubReaderFragment).seekToPage(position.pos.toInt())
    }

    override fun updateBookmark(position: Boookmark, pointerType: Int) {
        when (pointerType) {
            1 -> {
                // The position is divided by 1000 and truncated, so 65500 becomes 65.5 and then
                // 65.
                val time = position.pos / 1000.0
                mixtureMode.skipToPosition(time.toLong())
            }

            // Apart from 1, only 2 is handled; other pointer types do nothing.
            2 -> {
                (fragment as TeltelixEpubReaderFragment).seekToPage(position.pos.toInt())
                mixtureMode.setRepeatMode(position.pos.toInt())
            }
        }
    }

    override fun getSheetBinding(): BookMetadata {
        val playList = audioPlayListRepository.playList
        val item = playList?.findActiveItem()
        val duration = item?.playbackDuration ?: 0L
        // Duration is 0 when no audio item is active.
        return BookMetadata(consumableId, mappingStatus, 2, duration)
    }
}
