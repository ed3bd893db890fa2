package mylibrary

import auth.Session
import app.consumable.ConsumableListStorage
import javax.inject.Inject

class MyLibraryRepositoryFactory @Inject constructor(
    private val userPref: Session,
    private val consumableListStorage: ConsumableListStorage,
) {

    /**
     * Each call returns a new repository with its own paging source factory.
     */
    fun create() = MyLibraryRepository(
        userPref = userPref,
        consumableListStorage = consumableListStorage,
    )
}
