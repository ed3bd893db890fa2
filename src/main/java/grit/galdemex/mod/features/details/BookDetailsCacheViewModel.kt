/*
 * Loads cached book details for a book id and reloads them when the network comes back. Setting
 * bookIdLiveData makes switchMap start a fresh liveData block on the IO dispatcher. That block
 * relays the repository's fetchBookDetails result for the id and the current online state. A
 * reconnect collected in init re-posts the last id to repeat the load.
 */
package grit.galdemex.mod.features.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.network2.NetworkStateHolder
import book.cache.BookDetailsCacheRepository
import com.galdemex.base.models.OfflineBookMetadata
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BookDetailsCacheViewModel @Inject constructor(
    private val repository: BookDetailsCacheRepository,
    private val networkStateChangeComponent: NetworkStateHolder
) : ViewModel() {
    /**
     * Ids are read with peekContent in this class, so reading never consumes the event.
     */
    private val bookIdLiveData = MutableLiveData<ConsumableEvent<Int>>()

    private val bookMetadata: LiveData<Resource<OfflineBookMetadata>> =
        bookIdLiveData.switchMap { liveBookId ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // emitSource forwards every later value of the repository LiveData. A new id
                // replaces this whole block along with its source.
                emitSource(
                    repository.fetchBookDetails(
                        liveBookId.peekContent(),
                        networkStateChangeComponent.isOnline()
                    )
                )
            }
        }

    private val bookData: SingleLiveEvent<SLBook> = repository.bookCacheFlow

    init {
        viewModelScope.launch {
            // Collection lasts for the ViewModel's lifetime in viewModelScope, whose main
            // dispatcher lets LiveData.value be set directly.
            networkStateChangeComponent.connectionStates.collect { networkState ->
                if (networkState.isReconnected){
                    Timber.d("gainedNetwork")
                    bookIdLiveData.value?.let {
                        // A new event object with the same id makes switchMap rerun the fetch, now
                        // with isOnline seeing the regained connection. If no id was ever set,
                        // nothing happens.
                        bookIdLiveData.value = ConsumableEvent(it.peekContent())
                    }
                }
            }
        }
    }
}
