/*
 * Builds a new MyLibraryRepository from the injected dependencies on each create call, so each
 * caller gets its own paging factory state.
 */
package mylibrary

import com.galdemex.base.util.user.UserSession
import app.consumable.ConsumableListStorage
import javax.inject.Inject

class MyLibraryRepositoryFactory @Inject constructor(
    private val userPref: UserSession,
    private val consumableListStorage: ConsumableListStorage,
) {

    fun create() = MyLibraryRepository(
        userPref = userPref,
        consumableListStorage = consumableListStorage,
    )
}
