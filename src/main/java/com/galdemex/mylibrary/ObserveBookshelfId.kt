/*
 * Turns the session's auth token flow into a StateFlow of library ids through UserIdMapper, shared
 * in the given scope. Collectors see an empty string until the first mapping arrives. The upstream
 * stays collected for 5 seconds after the last collector leaves.
 */
package com.galdemex.mylibrary

import auth.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import mylibrary.UserIdMapper

class ObserveBookshelfId(
    viewModelScope: CoroutineScope,
    userPref: Session,
    libraryIdRepository: UserIdMapper,
) {

    /** This emits the "library" id associated to the userId */
    val bookshelfId =
        userPref
            .authTokenFlow
            .map { userId -> libraryIdRepository.mapUserId(userId) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = "",
            )
}
