/*
 * Streams bookshelf statuses for the current session. Each distinct authTokenFlow value is passed
 * as userId to observeBookshelfStatus.
 */
package mylibrary.status

import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import auth.Session
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class ObserveBookshelfStatusForUserUseCase @Inject constructor(
    userPref: Session,
    libraryListRepository: LibraryListRepository,
) {
    val bookshelfStatuses: Flow<List<LibraryConsumableStatus>> =
        userPref.authTokenFlow
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                libraryListRepository.observeBookshelfStatus(userId)
            }
}
