/*
 * Fetches the book that follows a given consumable, and a list of similar books, from network
 * APIs. fetchNextBook turns a successful response into a Consumable, stores it and asks the
 * library list repository to load its status before returning it. fetchSimilarBooks wraps the
 * similar-books call in a flow that emits once.
 */
package com.galdemex.evroren.nextbook

import app.bookutils.toConsumable
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.SLBookList
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import app.consumable.ConsumableStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mylibrary.status.LibraryListRepository
import network.ApiResult
import network.ApiSuccess
import network.BookListApi
import network.NextBookApi
import timber.log.Timber
import javax.inject.Inject

class NextBookRepository @Inject constructor(
    private val api: NextBookApi,
    private val listApi: BookListApi,
    private val consumableStorage: ConsumableStorage,
    private val libraryListRepository: LibraryListRepository
) {

    suspend fun fetchNextBook(consumableIds: ConsumableIds): Resource<Consumable> {
        val result: ApiResult<SLBook> = try {
            ApiResult.fromResponse(
                api.getNextBook(consumableIds.id)
            )
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }

        // Thrown exceptions were already turned into a connection error above, so network failures
        // and unsuccessful responses both end here as an error with no data.
        if(result !is ApiSuccess) {
            return Resource.error()
        }

        // map to consumable model
        val consumable = result.body.toConsumable()

        // store consumable
        consumableStorage.insertConsumable(consumable)

        // load book status
        libraryListRepository.fetchLibraryStatus(consumable.ids.id)

        return Resource.success(consumable)
    }

    /**
     * The request runs only when the flow is collected, and each new collection sends a new
     * request.
     */
    suspend fun fetchSimilarBooks(id: ConsumableIds): Flow<SLBookList> = flow {
        Timber.d("fetchSimilarBooks with consumableId: %s", id.id)
        val result: ApiResult<SLBookList> = try {
            ApiResult.fromResponse(
                listApi.getSimilarBooks(
                    consumableId = id.id
                )
            )
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }

        if(result is ApiSuccess) {
            emit(result.body)
        } else {
            Timber.d("no similar books was returned")
            emit(SLBookList())
        }
    }

}
