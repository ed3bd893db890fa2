/*
 * Turns typed queries into a stream of UI search states. setSearchQuery pushes each query into
 * queryFlow. The pipeline built by observeSearchResults debounces queries for 300 ms and drops
 * repeats. It saves each query to the saved state and runs the book search, cancelling the
 * previous one when the query changes. Final totals are also saved, and each state is mapped
 * through SearchStateMapper. results is filled only after observeSearchResults has been called.
 */
package com.teltelix.epub.reader.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltelix.epub.parser.model.EpubContent
import epub.search.BookSearchSource
import epub.search.SearchState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@FlowPreview
class SearchInBookViewModel @Inject constructor(private val searchInBookDataSource: BookSearchSource,
                                                private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Null until observeSearchResults runs; each call replaces it with a new LiveData.
     */
    var results: LiveData<SearchInBookState>? = null
        private set
    private val stateMapper = SearchStateMapper()

    private val queryFlow = MutableStateFlow("")

    /**
     * "a" counts 1 and is short; "ab" counts 2 and is searched.
     */
    private fun isShortQuery(query: String) = query.count() < 2

    private fun saveContent(it: SearchState) {
        if (it is SearchState.FinalResults) {
            savedStateHandle["SAVED_STATE_CONTENT"] = it.matchesInTotal
        }
    }

    private fun saveQuery(it: String) {
        savedStateHandle["SAVED_STATE_SEARCH_QUERY"] = it
    }

    fun observeSearchResults(epubContent: EpubContent): LiveData<SearchInBookState> {
        val searchFlow = queryFlow
            .debounce(300)
            .distinctUntilChanged()
            .onEach { saveQuery(it) }
            .flatMapLatest {
                // Short queries never reach the search source; they emit a single loading state
                // instead.
                if (isShortQuery(it)) flowOf(SearchState.LoadingState(it))
                else  searchInBookDataSource.search(epubContent, it)
            }.onEach { saveContent(it) }
            .map { stateMapper.toState(it) }

        // The LiveData collects the flow only while observed, within viewModelScope's context.
        return searchFlow.asLiveData(viewModelScope.coroutineContext).also { results = it }
    }

    fun setSearchQuery(searchQuery: String) {
        queryFlow.value = searchQuery
    }
}
