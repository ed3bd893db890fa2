/*
 * Runs the badge screens from one MutableStateFlow whose currentScreen value decides what happens
 * next. When uiState sees a loading screen, it starts a coroutine that fetches missions or a
 * single path. That coroutine writes a new state back, which flows through uiState again. The user
 * token comes from SharedPreferences, and a change to it resets the screen to ALL_BADGES_LOADING.
 * The observer is registered in init and unregistered in onCleared, so it lives exactly as long as
 * the ViewModel.
 */
package com.galdemex.badges.model

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badges.BadgeAnalytics
import app.badges.resolveCurrentMetadata
import app.badges.data.BadgeCompleteData
import app.badges.data.BadgeRepository
import app.badges.data.GwenRepository
import app.prefs.observer.SharedPrefsKeyObserver
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.galdemex.badges.repository.MissionMetadata
import com.galdemex.badges.repository.Orientation
import com.galdemex.badges.repository.Size
import com.galdemex.badges.repository.dtos.PathDTO
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import timber.log.Timber

class BadgeViewModel @Inject constructor(
    private val repository: GwenRepository,
    private val badgeRepository: BadgeRepository,
    private val analytics: BadgeAnalytics,
    sharedPreferences: SharedPreferences,
) : ViewModel() {
    /**
     * Allows only one token refresh per load cycle. A second blank-token load goes to ERROR, and
     * only reload() clears the flag.
     */
    private var tokenReloadAttempted = false
    /**
     * Lenient Gson parser that turns each path's metadata JSON string into metadataMap.
     */
    private val parser = GsonBuilder().setLenient().create()
    /**
     * The TypeToken keeps the generic Map<String, MissionMetadata> type for Gson, which a plain
     * class reference would lose to erasure.
     */
    private val type: Type = object : TypeToken<Map<String, MissionMetadata>>() {}.type
    private val state = MutableStateFlow(
        BadgePageState(
            userToken = sharedPreferences.getString("GWEN_TOKEN", null),
            currentScreen = BadgeScreen.ALL_BADGES_LOADING,
        )
    )

    // Loading screens trigger the matching load before the state is emitted
    val uiState = state.transform { state ->
        when (state.currentScreen) {
            // loadMissions only launches a coroutine and returns at once, so the loading state is
            // still emitted below. The loaded result arrives later as a new state value.
            BadgeScreen.ALL_BADGES_LOADING -> loadMissions()
            BadgeScreen.BADGE_COMPLETE_LOADING -> {
                emit(state)
                // Like loadMissions, this returns before the path is fetched, so the result is
                // emitted later from a separate state update.
                loadPath()
            }
            else -> { }
        }
        Timber.d("Emitting state with screen: %s", state.currentScreen)
        emit(state)
    } .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BadgePageState(currentScreen = BadgeScreen.ALL_BADGES_LOADING),
    )

    // A changed token restarts loading of all badges
    private val preferenceObserver = SharedPrefsKeyObserver(
        listOf("GWEN_TOKEN"),
        sharedPreferences
    ) { prefKey ->
        Timber.d("%s preference updated", prefKey)
        // A removed or null token is ignored, so state stays unchanged until a non-null value is
        // written.
        sharedPreferences.getString(prefKey, null)?.let { key ->
            state.value = state.value.copy(
                userToken = key,
                currentScreen = BadgeScreen.ALL_BADGES_LOADING
            )
        }
    }

    init {
        preferenceObserver.register()
    }

    private fun loadMissions() {
        val userToken = state.value.userToken
        Timber.d("Loading missions")

        viewModelScope.launch {
            // With no token there is no request at all, and ERROR is reached only on the second
            // blank attempt.
            if (userToken.isNullOrBlank()) {
                reloadToken()
            } else {
                when (val result = repository.getMissions(userToken)) {
                    is ApiSuccess -> onMissionsLoaded(result)
                    is ApiError -> processError(result)
                    else -> state.value = state.value.copy(currentScreen = BadgeScreen.ERROR)
                }
            }
        }
    }

    private fun loadPath() {
        viewModelScope.launch {
            // pathId was set together with BADGE_COMPLETE_LOADING by startPathCompletion, so it is
            // normally present here.
            val pathId = state.value.pathId
            val userToken = state.value.userToken
            Timber.d("Loading path with id: %s", pathId)

            if (!userToken.isNullOrBlank() && !pathId.isNullOrBlank()) {
                (repository.getPath(pathId, userToken) as? ApiSuccess)?.let { result ->
                    val path = result.body.apply {
                        // metadataMap is filled before resolveCurrentMetadata is called on the
                        // path below.
                        metadataMap = parser.fromJson<Map<String, MissionMetadata>>(metadata, type)
                    }
                    val icon = path.resolveCurrentMetadata()?.getIcon(state.value.orientation, Size.ThreeX)
                    val pathName = path.pathName
                    val currentMission = path.currentMission?.missionNumber
                    val achieved = path.resolveCurrentMetadata()?.achieved

                    // All four values must be present. If even one is missing, for example a null
                    // achieved, the screen becomes ERROR instead of BADGE_COMPLETE.
                    if (!icon.isNullOrBlank() && !pathName.isNullOrBlank() && currentMission != null && achieved != null) {
                        state.value = state.value.copy(
                            currentScreen = BadgeScreen.BADGE_COMPLETE,
                            badgeCompleteData = BadgeCompleteData(
                                name = pathName,
                                icon = icon,
                                level = currentMission,
                                achieved = achieved,
                            )
                        )
                    } else {
                        state.value = state.value.copy(currentScreen = BadgeScreen.ERROR)
                    }
                } ?: run { state.value = state.value.copy(currentScreen = BadgeScreen.ERROR) }
            } else {
                state.value = state.value.copy(currentScreen = BadgeScreen.ERROR)
            }
        }
    }

    /**
     * Mutates each DTO in place, and the same list objects are then stored in state.paths.
     */
    private fun parseMetadata(pathList: List<PathDTO>) {
        pathList.forEach { path ->
            path.metadataMap = parser.fromJson<Map<String, MissionMetadata>>(path.metadata, type)
        }
    }

    /**
     * After the token refresh the screen still becomes ERROR. A new fetch starts only when
     * currentScreen returns to ALL_BADGES_LOADING, through reload() or a token change.
     */
    private suspend fun processError(result: ApiError<List<PathDTO>>) {
        Timber.w("Could not fetch path data due to error: %s. Will reload Gwen token and retry", result.errorMessage)
        badgeRepository.updateBadgeTokenIfNeeded()
        state.value = state.value.copy(currentScreen = BadgeScreen.ERROR)
    }

    /**
     * Metadata is parsed before the paths are put into state, so the ALL_BADGES screen gets them
     * with metadataMap filled.
     */
    private fun onMissionsLoaded(result: ApiSuccess<List<PathDTO>>) {
        parseMetadata(result.body)
        state.value = state.value.copy(paths = result.body, currentScreen = BadgeScreen.ALL_BADGES)
    }

    private suspend fun reloadToken() {
        if (tokenReloadAttempted) {
            Timber.w("Could not load user token.")
            state.value = state.value.copy(currentScreen = BadgeScreen.ERROR)
        } else {
            Timber.d("Token was null. Will retry loading missions after reloading token.")
            badgeRepository.updateBadgeTokenIfNeeded()
            tokenReloadAttempted = true
        }
    }

    /**
     * The analytics event is sent only when the badge has an id, but the badge data is stored
     * either way.
     */
    fun setBadgeData(badgeData: BadgeData) {
        badgeData.id?.let { id ->
            analytics.trackBadgeDetailsViewed(
                badgeId = id
            )
        }
        state.value = state.value.copy(badgeData = badgeData)
    }

    fun clearBadgeData() {
        state.value = state.value.copy(badgeData = BadgeData.EMPTY)
    }

    /**
     * Setting pathId and the loading screen in one copy means loadPath never reads a stale or
     * missing pathId.
     */
    fun startPathCompletion(pathId: String) {
        state.value = state.value.copy(
            pathId = pathId,
            currentScreen = BadgeScreen.BADGE_COMPLETE_LOADING
        )
    }

    /**
     * Clearing the flag gives a blank token one more refresh attempt. The state is set before the
     * refresh is launched, so loading starts right away.
     */
    fun reload() {
        tokenReloadAttempted = false
        state.value = state.value.copy(currentScreen = BadgeScreen.ALL_BADGES_LOADING)
        viewModelScope.launch {
            badgeRepository.updateBadgeTokenIfNeeded()
        }
    }

    /**
     * Orientation only picks which icon loadPath reads, so it must be set before
     * startPathCompletion to take effect.
     */
    fun setOrientation(orientation: Orientation) {
        state.value = state.value.copy(orientation = orientation)
    }

    override fun onCleared() {
        preferenceObserver.unregister()
    }
}
