/*
 * Looks up a bookshelf status code for one consumable id at a time and exposes it as LiveData.
 * loadBookshelfStatus pushes a request into consumableIds, switchMap starts an IO-dispatched fetch
 * for each request, and a forever-observer copies each emitted code into bookshelfStatus, which
 * getBookshelfStatus returns. The observer is attached in init and detached in onCleared, so
 * results flow even while no UI observes.
 */
package com.galdemex.bookreviews.emotions.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.bookshelf3.BookshelfRepository
import com.galdemex.base.util.ConsumableEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BookStatusViewModel @Inject constructor(bookshelfDelegate: BookshelfRepository) : ViewModel() {
    private val consumableIds = MutableLiveData<ConsumableEvent<ConsumableRequest>>()
    private val bookshelfStatus = MutableLiveData<Int?>()

    /**
     * Each new request replaces the previous source, so an earlier lookup that finishes late no
     * longer reaches bookshelfStatus once a newer id is loaded.
     */
    private val bookshelfResult = consumableIds.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(bookshelfDelegate.getBookshelfState(-1, it.peekContent().consumableId).statusCode)
        }
    }

    private val bookshelfObserver = Observer<Int?> { forwardStatus(it) }

    private fun forwardStatus(shelfStatus: Int?) {
        bookshelfStatus.value = shelfStatus
    }

    init {
        this.bookshelfResult.observeForever(bookshelfObserver)
    }

    override fun onCleared() {
        this.bookshelfResult.removeObserver(bookshelfObserver)
    }

    fun getBookshelfStatus(): LiveData<Int?> {
        return bookshelfStatus
    }

    fun loadBookshelfStatus(consumableId: String) {
        consumableIds.value = ConsumableEvent(ConsumableRequest(consumableId))
    }
}
