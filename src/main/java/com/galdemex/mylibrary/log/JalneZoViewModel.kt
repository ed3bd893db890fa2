package com.galdemex.mylibrary.log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookshelf.ui.DownloadMetadataLogState
import app.bookshelf.ui.FetchBookshelfMetadataUseCase
import app.bookshelf.ui.FetchDownloadMetadataUseCase
import app.bookshelf.ui.ObservePendingBookshelfChanges
import app.consumable.JalneZoStorage
import converters.toLogs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Merges four independent sources into one DownloadMetadataLogState; each field keeps its default
 * until its source first emits.
 */
internal class JalneZoViewModel @Inject constructor(
    private val observePendingBookshelfChangesUseCase: ObservePendingBookshelfChanges,
    private val fetchBookshelfMetadataUseCase: FetchBookshelfMetadataUseCase,
    private val fetchDownloadMetadataUseCase: FetchDownloadMetadataUseCase,
    private val jalneZoStorage: JalneZoStorage,
) : ViewModel() {
    private val _state = MutableStateFlow(DownloadMetadataLogState())
    val state = _state

    init {
        viewModelScope.launch {
            // Each collector replaces only its own field through copy, so updates from the four
            // sources never overwrite one another. They all run on viewModelScope's main
            // dispatcher, so each read-then-write finishes before another begins.
            observePendingBookshelfChangesUseCase.observe(viewModelScope).collectLatest {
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
            jalneZoStorage.getLog().collectLatest { log ->
                _state.value = _state.value.copy(
                    log = log.toLogs()
                )
            }
        }
    }

    /**
     * The collectors launched in init end when viewModelScope is cancelled. These calls tell the
     * two use cases to release their own observation.
     */
    override fun onCleared() {
        super.onCleared()
        observePendingBookshelfChangesUseCase.release()
        fetchDownloadMetadataUseCase.stopObserving()
    }
}
