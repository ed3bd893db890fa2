/*
 * Exposes a profile flow that reloads whenever the session's authTokenFlow emits a new value or
 * refresh() is called. Both sources are combined into a LoadProfile key. Each new distinct key
 * cancels the running load and starts another through GetProfileUseCase with default Params.
 */
package com.galdemex.profile.main

import auth.Session
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.ProfileResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import timber.log.Timber

class GetPersonalProfile @Inject constructor(
    userAccountInfo: Session,
    private val getProfileUseCase: GetProfileUseCase
) {

    val profileState: Flow<Resource<ProfileResponse>>

    private val refreshCounter = MutableStateFlow(0)

    private val profileParams = combine(
        refreshCounter,
        userAccountInfo.authTokenFlow
    ) { refresh, userId -> LoadProfile(refresh, userId) }

    init {
        profileState = profileParams
            .distinctUntilChanged()
            .flatMapLatest { params ->
                Timber.d("getUserProfile: %s", params)
                getProfileUseCase.load(GetProfileUseCase.Params())
            }
    }

    fun refresh() {
        Timber.d("refreshProfile")
        // Going from 0 to 1 turns LoadProfile(0, t) into LoadProfile(1, t), which passes
        // distinctUntilChanged even when t is unchanged.
        refreshCounter.value = refreshCounter.value + 1
    }
}
