/*
 * Connects a page listener to IxbeLiaViewModel so the selected chapter follows playback. It
 * observes the chapters model to bind the UI, and observes seek events to reload the page at the
 * new second. updateActiveChapter applies the current position and posts a main-thread runnable
 * for just after the next chapter starts. That runnable calls updateActiveChapter(true) again, so
 * scheduling repeats chapter after chapter until no next chapter is known or ON_STOP removes the
 * pending callback.
 */
package com.galdemex.evroren.chapters.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import audio.ActiveBook
import com.galdemex.evroren.chapters.IxbeLiaViewModel
import app.reader.listener.PageListener
import timber.log.Timber

internal class IxbeLiaUiHelper(
    private val ixbeLiaViewModel: IxbeLiaViewModel,
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle,
    private val ixbeLiaUI: PageListener,
    private val isChaptersListUi: Boolean,
    private val isNewAudioPlayer: Boolean,
) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The runnable re-arms itself through updateActiveChapter(true), which keeps the chain going.
     */
    private val runnable = Runnable {
        Timber.d("updateActiveChapter, chapter ended")
        applyPosition(ixbeLiaUI.getPosition())
        updateActiveChapter(true)
    }

    init {
        ixbeLiaViewModel.chaptersUiModel.observe(
            lifecycleOwner,
            Observer { data ->
                data?.let {
                    // Any non-null emission rebinds the UI, so binding repeats each time the model
                    // changes.
                    startIxbeLiaUi()
                }
            }
        )
        ixbeLiaViewModel.seekEvents.observe(
            lifecycleOwner,
            Observer { newPos ->
                if (newPos?.tryEnter() == true) {
                    ixbeLiaUI.onPageLoaded()
                    ixbeLiaUI.setScrollEnabled(
                        (newPos.positionInMilliseconds / 1000).toInt(),
                        false
                    )
                }
            }
        )

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStopEvent() {
                // After a stop, nothing is scheduled again until maybeUpdateActiveChapter(true) is
                // called.
                handler.removeCallbacks(runnable)
            }
        })
    }

    fun loadBook(consumableFormatId: String, consumableId: String) {
        ixbeLiaViewModel.loadActiveBook(
            ActiveBook(
                consumableId = consumableId,
                consumableFormatId = consumableFormatId
            )
        )
    }

    /**
     * With neither the chapters list nor the new audio player enabled, nothing is bound.
     */
    private fun startIxbeLiaListener() {
        if (isNewAudioPlayer) {
            bindChaptersUiModel()
        }
    }

    private fun startIxbeLiaUi() {
        if (isChaptersListUi) {
            bindChaptersUiModel()
        } else {
            startIxbeLiaListener()
        }
    }

    fun maybeUpdateActiveChapter(shouldScheduleHandler: Boolean) {
        // While the view model is loading, the update and any scheduling are skipped.
        if (!ixbeLiaViewModel.isLoading()) {
            updateActiveChapter(shouldScheduleHandler)
        }
    }

    private fun bindChaptersUiModel() {
        val currentChaptersUiModel = ixbeLiaViewModel.chaptersUiModel.value

        // A null model leaves the UI unbound. The position is stored before updateSelection so the
        // selection can use it.
        if (currentChaptersUiModel != null) {
            if (currentChaptersUiModel.hasIxbeLia()) {
                ixbeLiaViewModel.storedPosition = ixbeLiaUI.getPosition()
                ixbeLiaViewModel.updateSelection(currentChaptersUiModel)
            }
            ixbeLiaUI.setListener(currentChaptersUiModel)
        }
    }

    private fun updateActiveChapter(shouldScheduleHandler: Boolean) {
        val currentTimeLine = ixbeLiaUI.getPosition()
        applyPosition(currentTimeLine)
        // Clearing first leaves at most one pending callback, even when this is called repeatedly.
        handler.removeCallbacks(runnable)

        if (shouldScheduleHandler) {
            val timeUntilNextChapter = ixbeLiaViewModel.getMillisUntilNextChapter(currentTimeLine)

            // -1 means the time to the next chapter is unknown, so no follow-up is posted.
            if (timeUntilNextChapter != -1L) {
                // Fire shortly after the next chapter has started
                handler.postDelayed(runnable, timeUntilNextChapter + 500)
            } else {
                Timber.w("could not get duration until next chapter starts")
            }
        }
    }

    fun applyPosition(currentTimeLine: Long) {
        val currentChaptersUiModel = ixbeLiaViewModel.chaptersUiModel.value

        if (currentChaptersUiModel != null) {
            // The old index is read before updating, so loadPage receives both the previous and
            // the new selection.
            val lastSelectedIndex = ixbeLiaViewModel.getSelectedChapterIndex()
            ixbeLiaViewModel.updateSelectedChapter(currentTimeLine)

            ixbeLiaUI.loadPage(
                lastSelectedIndex,
                ixbeLiaViewModel.getSelectedChapterIndex(),
                currentChaptersUiModel
            )
        }
    }
}
