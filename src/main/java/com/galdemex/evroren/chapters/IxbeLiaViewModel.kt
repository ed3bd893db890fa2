/*
 * Turns the active book's chapter list into a chapter UI model, keeps its active chapter in step
 * with playback, and emits seek events when a chapter is picked. onMetadataChanged passes the book
 * ids to loadActiveBook, which sets a state flow. flatMapLatest then switches to the repository
 * flow for those ids, and its resources reach chaptersUiModel as LiveData. Chapter start times are
 * scaled by playback speed, so a speed change rebuilds the model, and until a playback state
 * arrives, speed 1.0 and storedPosition stand in for live values.
 */
package com.galdemex.evroren.chapters

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import app.audio2.AudioChapterItem
import app.audio2.IxbeLia
import app.datetime.DateUtils2 as DateUtils
import app.audioplayer.position.PositionAndPlaybackSpeed
import app.galdemex.audioplayer.playback.MediaMetadataUtils

import analytics3.PlayerAnalytics

import audio.ActiveBook
import audio.AudioChapterLocator
import audio.AudioChapterPosition
import audio.IxbeLiaUiModel
import audio.GoToAudioPosition

import app.audio.chapters.IxbeLiaRepository

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import timber.log.Timber

class IxbeLiaViewModel @Inject constructor(
    private val ixbeLiaRepository: IxbeLiaRepository,
    private val evroRenAnalytics: PlayerAnalytics,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed
) : ViewModel() {

    var playbackState: PlaybackStateCompat? = null
        private set
    /**
     * Milliseconds from metadata, only ever replaced by a positive value; while it is 0,
     * getMillisUntilNextChapter returns -1 on the last chapter.
     */
    private var duration: Long = 0

    /**
     * Seek targets set by emitChapterSeek, exposed read-only as seekEvents.
     */
    private val mutableUiModel = MutableLiveData<GoToAudioPosition>()

    val seekEvents: LiveData<GoToAudioPosition> = mutableUiModel

    private val activeBookFlow = MutableStateFlow(ActiveBook("", ""))

    /**
     * flatMapLatest drops the previous book's flow whenever the ids change, so only the latest
     * book's chapters are delivered.
     */
    private val ixbeLiaResource: LiveData<Resource<IxbeLia>> =
        activeBookFlow.flatMapLatest {
            ixbeLiaRepository.getIxbeLiaFlow(it.consumableId, it.consumableFormatId)
        }.asLiveData()

    /**
     * A LOADING resource yields IxbeLiaUiModel(true) in place of any shown chapters, while an
     * ERROR that still carries data is shown like SUCCESS.
     */
    val chaptersUiModel: LiveData<IxbeLiaUiModel> =
        ixbeLiaResource.switchMap { res ->
            val uiModel = when (res.status) {
                Status.SUCCESS -> buildUiModel(res, currentPlaybackPosition())
                Status.LOADING -> IxbeLiaUiModel(true)
                Status.ERROR -> if (res.data == null) {
                    IxbeLiaUiModel(false)
                } else {
                    buildUiModel(res, currentPlaybackPosition())
                }
            }
            MutableLiveData<IxbeLiaUiModel>().apply {
                value = uiModel
            }
        }

    /**
     * Last position given to getMillisUntilNextChapter, used as the current position while
     * playbackState is null.
     */
    var storedPosition: Long = 0

    /**
     * Sums the durations of chapters numbered below the selected one; takeWhile stops at the first
     * number that isn't lower, so chapters must be in number order. E.g. 60 and 90 s before
     * chapter 3 give 150000.
     */
    @VisibleForTesting
    fun getChapterStartMillis(
        selectedChapter: AudioChapterItem,
        ixbeLiaData: IxbeLia
    ): Long {
        return ixbeLiaData
            .chapters
            .takeWhile { it.number < selectedChapter.number }
            .sumOf { it.durationInSeconds } * 1000
    }

    @get:VisibleForTesting
    val resolvedPosition: Long
        get() = positionAndPlaybackSpeed.currentPosition(playbackState, duration)

    @VisibleForTesting
    fun findChapterAt(
        currentPosInMilliseconds: Long,
        ixbeLiaData: IxbeLia
    ): AudioChapterItem {
        return with(ixbeLiaData) {
            chapters[AudioChapterLocator
                .getChapterIndex(currentPosInMilliseconds, this)]
        }
    }

    /**
     * Returns 0 when no chapters are loaded, so the first chapter is marked active.
     */
    private fun findChapterIndex(currentPosInMilliseconds: Long): Int {
        return ixbeLiaResource.value?.data?.let {
            AudioChapterLocator
                .getChapterIndex(currentPosInMilliseconds, it)
        } ?: 0
    }

    /**
     * Stores the position and refreshes the active chapter first, because the next index comes
     * from that selection. The result is the speed-scaled time to one second into the next
     * chapter, the time left on the last chapter, or -1 when there is no model, the gap is
     * negative or the duration is unknown.
     */
    fun getMillisUntilNextChapter(currentPos: Long): Long {
        var millis = -1L
        storedPosition = currentPos
        updateSelectedChapter(currentPos)
        val nextChapterIndex = getSelectedChapterIndex() + 1

        val mappedAudioPositions = chaptersUiModel.value?.formattedAudioPositions
        if (mappedAudioPositions != null) {
            val playbackPositionOf = positionAndPlaybackSpeed.positionOf(playbackState)
            if (nextChapterIndex < mappedAudioPositions.size) {
                val nextChapterPos =
                    mappedAudioPositions[nextChapterIndex].positionInBook * 1000
                millis = positionAndPlaybackSpeed.durationOf(nextChapterPos, playbackState) -
                        playbackPositionOf
                if (millis < 0) {
                    millis = -1L
                } else {
                    // land one second past the start of the next chapter
                    millis += 1000
                }
            } else if (mappedAudioPositions.isNotEmpty() && duration > 0) {
                // last chapter: time left until the end of the book
                millis = duration - currentPos
                if (millis < 0) {
                    millis = -1L
                } else {
                    // Unlike the branch above, the remaining time itself is passed through
                    // durationOf.
                    millis = positionAndPlaybackSpeed.durationOf(millis, playbackState)
                }
            }
        }
        return millis
    }

    private fun getPlaybackSpeed(): Float {
        return playbackState?.playbackSpeed ?: 1.0f
    }

    private fun currentPlaybackPosition(): Long {
        return if (playbackState == null) storedPosition else resolvedPosition
    }

    fun getSelectedChapterIndex(): Int {
        return chaptersUiModel.value?.activeChapterIndex ?: 0
    }

    fun isLoading(): Boolean {
        return chaptersUiModel.value?.isLoading == true
    }

    /**
     * Reloads only on a new format id or after a failed load, so repeated metadata doesn't restart
     * the repository flow; a new consumable id with the same format id is ignored.
     */
    fun loadActiveBook(activeBook: ActiveBook) {
        Timber.d("load chapters: %s", activeBook)
        val activeBookValue = activeBookFlow.value
        val shouldLoad =
            activeBookValue.consumableFormatId != activeBook.consumableFormatId ||
                    ixbeLiaResource.value?.isError == true
        if (shouldLoad)
            activeBookFlow.value = activeBook
    }

    /**
     * i is a list index, not a chapter number; nothing happens before chapters load.
     */
    fun selectChapter(i: Int, currentPosInMilliseconds: Long) {
        ixbeLiaResource.value?.data?.let {
            emitChapterSeek(i, activeBookFlow.value, currentPosInMilliseconds, it)
        }
    }

    /**
     * Ignores out-of-range positions. The target is unscaled book time, e.g. chapters of 120 and
     * 300 s before index 2 give GoToAudioPosition(420000); analytics are logged before the event
     * is set.
     */
    @VisibleForTesting
    fun emitChapterSeek(
        chapterPosition: Int,
        activeBook: ActiveBook,
        currentPosInMilliseconds: Long,
        ixbeLiaData: IxbeLia
    ) {
        val chapters = ixbeLiaData.chapters
        if (chapterPosition < chapters.size) {

            // sum the chapter durations in seconds, then convert to milliseconds
            var seconds = 0L
            for (index in 0 until chapterPosition) {
                seconds += chapters[index].durationInSeconds
            }
            val millis = seconds * 1000

            val selectedChapter = chapters[chapterPosition]
            logChapterProgress(selectedChapter, activeBook, currentPosInMilliseconds)
            mutableUiModel.value = GoToAudioPosition(millis)
        }
    }

    /**
     * Skipped when no chapters are loaded; the selected chapter's start comes from
     * getChapterStartMillis.
     */
    private fun logChapterProgress(
        selectedChapter: AudioChapterItem,
        activeBook: ActiveBook,
        currentPosInMilliseconds: Long
    ) {
        ixbeLiaResource.value?.data?.let {
            val currentChapter = findChapterAt(currentPosInMilliseconds, it)
            if (currentChapter != null) {
                evroRenAnalytics.trackChapterSwitched(
                    activeBook.consumableId,
                    currentChapter.number,
                    currentPosInMilliseconds,
                    selectedChapter.number,
                    getChapterStartMillis(selectedChapter, it),
                    1
                )
            }
        }
    }

    /**
     * Stops early without a consumable id; a missing format id skips loading but still lets the
     * duration update.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        Timber.d("onMetadataChanged")
        val formatId = MediaMetadataUtils.getAudioFormatId(metadata)
        val consumableId = MediaMetadataUtils.getConsumableId(metadata)

        if (consumableId != null) {
            if (formatId != null) {
                loadActiveBook(ActiveBook(consumableId, formatId))
            }
        } else {
            Timber.w("consumableId is null")
            return
        }

        var dur: Long = 0

        // getLong returns 0 for an absent key, so if both keys are missing or zero the previous
        // duration is kept.
        val mediaDuration = metadata.getLong("METADATA_DURATION_FROM_API")
        if (mediaDuration > 0) {
            dur = mediaDuration
        }
        val mediaMetadataDuration = metadata.getLong(android.media.MediaMetadata.METADATA_KEY_DURATION)
        // the metadata duration takes precedence over the API duration
        if (mediaMetadataDuration > 0) {
            dur = mediaMetadataDuration
        }
        if (dur > 0) {
            duration = dur
        }
    }

    /**
     * Rebuilds the model only on the first state or a speed change, since chapter start times
     * depend on speed; the old speed must be read before playbackState is replaced.
     */
    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        val previousState = playbackState
        val prevSpeed = getPlaybackSpeed()
        playbackState = state
        val speedChanged = previousState == null || prevSpeed != state.playbackSpeed
        if (speedChanged) {
            refreshUiModel()
        }
    }

    /**
     * Does nothing before the first resource; the rebuilt model is written straight into
     * chaptersUiModel and is replaced by the next repository emission.
     */
    private fun refreshUiModel() {
        val resource = ixbeLiaResource.value ?: return
        val uiModel = buildUiModel(resource, currentPlaybackPosition())
        (chaptersUiModel as? MutableLiveData<IxbeLiaUiModel>)?.value = uiModel
    }

    /**
     * Each position keeps the unscaled start in seconds and the applySpeed result, which is also
     * formatted for display; the first chapter is fixed at 0. E.g. durations 60, 120 and 30 s give
     * unscaled starts 0, 60 and 180.
     */
    private fun buildUiModel(
        res: Resource<IxbeLia>,
        currentPosInMilliseconds: Long
    ): IxbeLiaUiModel {
        val chapterPositions: MutableList<AudioChapterPosition> = mutableListOf()
        var millis: Long
        var seconds: Long = 0
        val playbackSpeed = getPlaybackSpeed()
        res.data?.chapters?.forEach {
            if (seconds > 0) {
                millis = positionAndPlaybackSpeed.applySpeed(seconds, playbackSpeed)
            } else {
                millis = 0
            }
            chapterPositions.add(
                AudioChapterPosition(
                    DateUtils.formatDurationSeconds(millis),
                    millis,
                    seconds
                )
            )
            seconds += it.durationInSeconds
        }

        val chapterIndex = markSelectedChapter(currentPosInMilliseconds, chapterPositions)
        val uiModel =
            IxbeLiaUiModel(
                ixbeLiaData = res.data,
                formattedAudioPositions = chapterPositions,
                activeChapterIndex = chapterIndex
            )
        return uiModel
    }

    /**
     * Mutates the positions in place so only the one at the found index is active, or none if the
     * index is past the end.
     */
    private fun markSelectedChapter(
        currentPosInMilliseconds: Long,
        formattedAudioPositions: List<AudioChapterPosition>
    ): Int {
        val chapterIndex = findChapterIndex(currentPosInMilliseconds)
        formattedAudioPositions.forEachIndexed { index, s ->
            s.isActiveChapter = index == chapterIndex
        }
        return chapterIndex
    }

    /**
     * Returns when there is no model or it is loading, since the != false check also catches null;
     * otherwise updates the current model in place without emitting a new value.
     */
    fun updateSelectedChapter(currentPositionMs: Long) {
        val data = this.chaptersUiModel.value
        if (data?.isLoading != false) {
            return
        }
        data.activeChapterIndex =
            markSelectedChapter(currentPositionMs, data.formattedAudioPositions)
    }

    /**
     * Marks the active chapter on a caller's model, using the live or stored position.
     */
    fun updateSelection(uiModel: IxbeLiaUiModel) {
        uiModel.activeChapterIndex =
            markSelectedChapter(currentPlaybackPosition(), uiModel.formattedAudioPositions)
    }

}
