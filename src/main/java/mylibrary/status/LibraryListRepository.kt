/*
 * Declares the library-status contract per consumable. Its one-shot suspend calls fetch, refresh,
 * clear and sync the library. Its Flows observe bookshelf statuses for a user. Each mutation takes
 * a Consumable and returns a Boolean, and addTabFilterOrigin defaults to false.
 */
package mylibrary.status

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import kotlinx.coroutines.flow.Flow

interface LibraryListRepository {
    /**
     * Callers that omit refreshFromApi pass true.
     */
    suspend fun fetchLibraryStatus(
        consumableId: String,
        refreshFromApi: Boolean = true
    ): LibraryConsumableStatus

    suspend fun refreshLibrary()

    suspend fun clearLibrary()

    suspend fun syncLibrary()

    suspend fun setConsumed(
        consumable: Consumable,
        addTabFilterOrigin: Boolean = false
    ): Boolean

    suspend fun unmarkAsConsumed(
        consumable: Consumable,
        addTabFilterOrigin: Boolean = false
    ): Boolean

    suspend fun setConsuming(
        consumable: Consumable,
        addTabFilterOrigin: Boolean = false
    ): Boolean

    suspend fun insertConsumableToBookshelf(
        consumable: Consumable,
        addTabFilterOrigin: Boolean = false
    ): Boolean

    suspend fun removeConsumableFromBookshelf(
        consumable: Consumable,
        addTabFilterOrigin: Boolean = false
    ): Boolean

    /**
     * ObserveBookshelfStatusForUserUseCase calls this with each distinct session auth token value
     * as userId.
     */
    fun observeBookshelfStatus(userId: String): Flow<List<LibraryConsumableStatus>>

    fun observeBookshelfStatusForConsumables(userId: String, consumableIds: List<String>): Flow<List<LibraryConsumableStatus>>


    suspend fun getUserId(): String
    suspend fun getConsumables(): List<Consumable>
}
