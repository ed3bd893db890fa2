/*
 * Holds the search screen's state and one-shot signals for its UI. Only search() publishes a term
 * to searchTermLiveData: it cancels any pending delayed publish, skips a term equal to the
 * published one, and waits 800 ms before publishing a longer term when asked. Finished book ids
 * load on ioDispatcher into a StateFlow, and userPrefFlow clears the cached trending filters on
 * each preference change.
 */
package com.galdemex.search.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bookshelf3.BookshelfRepository
import app.preferences3.PreferenceChangeSource
import app.search.CachedTrendingSearches
import app.search.SearchAnalyticsData
import app.search.model.SearchSection

import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.search.Padding

import featureflags.Flags

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val bookshelfDelegate: BookshelfRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val observeUserPrefUseCase: PreferenceChangeSource,
    private val flags: Flags,
) : ViewModel() {

    /**
     * Compose state behind searchTerm; setting it publishes nothing to searchTermLiveData.
     */
    private val searchTermState = mutableStateOf("")
    val filterState = CachedTrendingSearches()

    private val mutableSearchTerm = MutableLiveData<String>()
    val searchTermLiveData: LiveData<String> = mutableSearchTerm

    private val _finishedBookIds = MutableStateFlow<List<Int>>(emptyList())
    val finishedBookIds: StateFlow<List<Int>> = _finishedBookIds

    private val refreshTrigger = SingleLiveEvent<Unit>()
    val refreshLiveData: LiveData<Unit> = refreshTrigger

    private val searchAnalyticsTrigger = SingleLiveEvent<SearchAnalyticsData>()
    val searchAnalyticsLiveData: LiveData<SearchAnalyticsData> = searchAnalyticsTrigger

    private val clearTrigger = MutableLiveData<Unit>()
    val clearLiveData: LiveData<Unit> = clearTrigger

    private val insetsTrigger = MutableLiveData<Padding>()
    val insetsLiveData: LiveData<Padding> = insetsTrigger

    private var searchJob: Job? = null

    var currentTab = SearchSection.EXPLORE
    var searchTerm: String
        get() = searchTermState.value
        set(value) {
            searchTermState.value = value
        }

    /**
     * Runs only while collected; an upstream error is caught, emitChange is called and the flow
     * completes without failing.
     */
    val userPrefFlow = observeUserPrefUseCase.changes
        .onEach { filterState.clearAll() }
        .catch { observeUserPrefUseCase.emitChange() }

    init {
        observeUserPrefUseCase.stopListening()
    }

    fun triggerRefresh() {
        refreshTrigger.value = Unit
    }

    fun setInsets(value: Padding) {
        insetsTrigger.value = value
    }

    fun search(searchTerm: String, startWithDelay: Boolean = false) {
        val currentSearchTerm = searchTermLiveData.value
        searchJob?.cancel()

        // The cancel runs first, so a pending delayed term is dropped even here: with cat
        // published and cats pending, search(cat) leaves cat.
        if (searchTerm == currentSearchTerm) {
            return
        }

        // A null published term counts as length 0, and only growing terms are delayed: ca to cat
        // waits, while cat to ca publishes at once.
        if (startWithDelay && (currentSearchTerm?.length ?: 0) < searchTerm.length) {
            searchJob = viewModelScope.launch(ioDispatcher) {
                // A longer term is only published after a short pause
                delay(800L)
                // postValue is needed because this coroutine runs on ioDispatcher, where setValue
                // would throw.
                mutableSearchTerm.postValue(searchTerm)
            }
        } else {
            mutableSearchTerm.value = searchTerm
        }
    }

    fun postSearchAnalytics(searchAnalyticsData: SearchAnalyticsData) {
        searchAnalyticsTrigger.value = searchAnalyticsData
    }

    fun updateFinishedBookIds() {
        viewModelScope.launch(ioDispatcher) {
            // With delta sync on, nothing loads and finishedBookIds keeps its last value, which
            // starts empty.
            if (!flags.isBookshelfDeltaSync()) {
                val finishedBookIds = bookshelfDelegate.getBookshelfBookIds()
                _finishedBookIds.value = finishedBookIds
            }
        }
    }
}
