/*
 * Runs EPUB parsing for the UI and keeps the latest PaginationResult in a StateFlow that callers
 * set through setMutableResult. parseContent feeds EpubParser output through a shared flow.
 * Whenever that stream emits BookChanged, the stored pagination is reset to null, so pages from
 * the previous book are not kept.
 */
package com.teltelix.epub.epubparser

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reader.BookParseResult
import app.reader.EpubParser
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.PaginationResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class EpubParserViewModel @Inject constructor(
    application: Application,
    private val epubParser: EpubParser,
) : AndroidViewModel(application) {

    private val mutableResult = MutableStateFlow<PaginationResult?>(null)
    val result: StateFlow<PaginationResult?> = mutableResult

    fun clearResult() {
        mutableResult.value = null
    }

    fun setMutableResult(result: PaginationResult?) {
        mutableResult.value = result
    }

    /**
     * Each call builds a new shared flow. WhileSubscribed stops the parse once the last collector
     * leaves, and replay = 1 hands late collectors the newest result.
     */
    fun parseContent(epubInput: EpubInput?): Flow<BookParseResult> =
        epubParser
            .parse(viewModelScope, epubInput)
            .onEach {
                if (it is BookParseResult.BookChanged) {
                    clearResult()
                }
            }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
}
