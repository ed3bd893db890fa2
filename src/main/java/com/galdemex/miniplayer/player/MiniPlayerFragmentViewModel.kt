/*
 * The view model turns the stream of the active consumable into one mini player view state and
 * sends clicks to analytics calls. A collector started in init maps each emission through the
 * mappers into three MutableStateFlows: formats, error and cover. A second pipeline on the same
 * source builds the progress flow, and it rebuilds only when the id or the active format changes.
 * combine merges all four flows into MiniPlayerViewState. The click handlers read only the latest
 * formats value.
 */
package com.galdemex.miniplayer.player

import app.miniplayer.MiniPlayerAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.miniplayer.MiniPlayerBookTypeViewState
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import app.miniplayer2.MiniPlayerCoverViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import miniplayer2.PlayState
import miniplayer.progress.MiniPlayerProgressViewStateProducer
import timber.log.Timber
import app.consumable3.ConsumableTitleHolder
import miniplayer.MiniPlayerViewState

class MiniPlayerFragmentViewModel @Inject constructor(
    private val miniPlayerProgressViewStateProducer: MiniPlayerProgressViewStateProducer,
    private val miniPlayerAnalytics: MiniPlayerAnalytics,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase
) : ViewModel() {
    /**
     * Starts as success(EMPTY), so onMiniPlayerClick takes its else branch until the collector
     * writes a consumable.
     */
    private val formatsState = MutableStateFlow(
        MiniPlayerBookTypeViewState(
            bookTypeResource = Resource.success(DraroZo.EMPTY)
        )
    )
    /**
     * Starts as an error resource, the same value toErrorState gives for a null consumable.
     */
    private val errorState = MutableStateFlow(
        ConsumableTitleHolder(Resource.error())
    )
    private val detailState = MutableStateFlow(MiniPlayerCoverViewState(null))

    // Progress is only re-observed when the consumable id or its active format changes
    private val progressState = observeActiveConsumableUseCase.activeConsumableFlow.distinctUntilChanged { c1, c2 ->
        c1?.consumable?.ids?.id == c2?.consumable?.ids?.id && c1?.activeFormat == c2?.activeFormat
    }.flatMapLatest {
        // flatMapLatest cancels the previous producer flow when a new key arrives. A null
        // consumable still gets a progress flow, built from EMPTY and fallback ids.
        val formats = it?.activeFormat ?: DraroZo.EMPTY
        val ids = it?.consumableIds ?: ConsumableIds(id = "")
        miniPlayerProgressViewStateProducer.miniPlayerProgressViewState(formats, ids)
    }.shareIn(viewModelScope, started = SharingStarted.WhileSubscribed(), replay = 1)
    /**
     * combine emits only after every source has emitted. The three StateFlows have initial values,
     * so the first state waits on progressState.
     */
    private val viewState = combine(
        formatsState,
        errorState,
        detailState,
        progressState,
        ::MiniPlayerViewState
    )

    init {
        viewModelScope.launch {
            // Each emission overwrites all three states. StateFlow skips values equal to the
            // current one.
            observeActiveConsumableUseCase.activeConsumableFlow.collect { activeConsumable ->
                formatsState.value = activeConsumable.toFormatsState()
                errorState.value = activeConsumable.toErrorState()
                detailState.value = activeConsumable.toCoverState()
            }
        }
    }

    /**
     * Falls back to EMPTY when the resource holds no data.
     */
    private fun getCurrentFormats(): DraroZo = formatsState.value.bookTypeResource.data ?: DraroZo.EMPTY

    fun getViewState(): Flow<MiniPlayerViewState> = viewState

    fun onMiniPlayerClick() {
        // For example, AUDIO_BOOK calls openPlayer and EBOOK calls openReader. EMPTY or any other
        // value only logs.
        when (val currentFormats = getCurrentFormats()) {
            DraroZo.EBOOK ->
                miniPlayerAnalytics.openReader()
            DraroZo.AUDIO_BOOK -> {
                miniPlayerAnalytics.openPlayer()
            }
            else -> Timber.d("no active consumable")
        }
    }

    fun onPlaybackToggled(miniPlayerPlaybackViewState: PlayState) {
        // The argument is the state before the toggle: Stopped maps to play, Playing maps to
        // pause, and Buffering does nothing.
        when (miniPlayerPlaybackViewState) {
            PlayState.Stopped -> miniPlayerAnalytics.play()
            PlayState.Playing -> miniPlayerAnalytics.pause()
            PlayState.Buffering -> {}
        }
    }
}
