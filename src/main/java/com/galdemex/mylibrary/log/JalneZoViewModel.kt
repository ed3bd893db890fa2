/*
 * Builds the log screen's state by running four collectors in viewModelScope, one per source. Each
 * collector copies only its own field into the shared state flow, so the sources can emit in any
 * order without overwriting each other. Observers read the combined result through state. When the
 * ViewModel is cleared, it releases the two use cases it holds that expose a release or stop call.
 */
package com.galdemex.mylibrary.log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookshelf.ui.FetchBookshelfMetadataUseCase
import app.bookshelf.ui.FetchDownloadMetadataUseCase
import app.bookshelf.ui.LogViewState
import app.bookshelf.ui.ObservePendingBookshelfChanges
import app.consumable.JalneZoStorage
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Merges four independent sources into one LogViewState; each field keeps its default
 * until its source first emits.
 */
internal class JalneZoViewModel @Inject constructor(
    private val observePendingBookshelfChangesUseCase: ObservePendingBookshelfChanges,
    private val fetchBookshelfMetadataUseCase: FetchBookshelfMetadataUseCase,
    private val fetchDownloadMetadataUseCase: FetchDownloadMetadataUseCase,
    private val jalneZoStorage: JalneZoStorage,
) : ViewModel() {
    /**
     * Starts from a default LogViewState, so the state has a value before any source emits.
     */
    private val _state = MutableStateFlow(LogViewState())
    val state = _state

    init {
        viewModelScope.launch {
            // The use case is given viewModelScope, so its work can share the ViewModel's
            // lifetime. collectLatest drops an unfinished handler when a newer value arrives.
            observePendingBookshelfChangesUseCase(viewModelScope).collectLatest {
                _state.value = _state.value.copy(deltaSyncChanges = it)
            }
        }
        viewModelScope.launch {
            fetchBookshelfMetadataUseCase.observeBookshelfMetadata(viewModelScope).collectLatest { info ->
                _state.value = _state.value.copy(
                    bookshelfMetadata = info
                )
            }
        }
        viewModelScope.launch {
            fetchDownloadMetadataUseCase.observeDownloadMetadata(viewModelScope).collectLatest { info ->
                _state.value = _state.value.copy(
                    downloadMetadata = info
                )
            }
        }

        viewModelScope.launch {
            // The log is turned into an immutable list before it goes into the state.
            jalneZoStorage.getLog().collectLatest { log ->
                _state.value = _state.value.copy(
                    log = log.toImmutableList()
                )
            }
        }
    }

    /**
     * Only two of the four sources get a release or stop call here.
     */
    override fun onCleared() {
        super.onCleared()
        observePendingBookshelfChangesUseCase.release()
        fetchDownloadMetadataUseCase.stopObserving()
    }
}
