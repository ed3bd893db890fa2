/*
 * Loads the active goal for a screen and exposes it as LiveData of Resource states. It prefers the
 * first incomplete goal from the server and falls back to the goal stored in the database. Loading
 * starts only when reloadGoals sets the private trigger, and each trigger reruns the switchMap
 * block. extendGoal reads the last emitted goal, sends a new duration to the server and then
 * reloads. selectToComplete pushes a one-shot navigation event.
 */
package com.galdemex.draretra.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.SingleLiveEvent
import goals.GoalAnalytics
import draretra.di.GoalNavigation
import draretra.DrareTraRepository
import com.galdemex.draretra.repository.dtos.Goal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DrareTraViewModel @Inject constructor(
        private val repository: DrareTraRepository,
        private val analytics: GoalAnalytics,
        private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private var uri: Uri? = null

    private val reloadTrigger = MutableLiveData<Any>()

    val filterState: SingleLiveEvent<GoalNavigation> = SingleLiveEvent()

    /**
     * switchMap drops the previous liveData block whenever the trigger changes, so an older load
     * stops emitting; nothing is emitted before the first reloadGoals call.
     */
    val goalLiveData: LiveData<Resource<Goal>> = reloadTrigger.switchMap {
        liveData {
            try {
                emit(Resource.loading(null))
                val serverGoal = getActiveGoalFromServer()
                val dbGoal = repository.getGoalFromDb()

                // Identity comparison means only the NOT_FOUND instance itself counts as missing.
                if (serverGoal === Goal.NOT_FOUND) {
                    Timber.d("Could not find an active goal on the server.")
                    if (dbGoal === Goal.NOT_FOUND) {
                        Timber.d("No goal in database. Will emit NOT_FOUND.")
                        emit(Resource.success(Goal.NOT_FOUND))
                        return@liveData
                    }
                    Timber.d("Emitting goal from database with id ${dbGoal.id}")
                    emit(Resource.success(dbGoal))
                } else {
                    Timber.d("Found goal on server with id ${serverGoal.id}")
                    // A server goal that fails isValidGoal is not saved, and the database goal is
                    // emitted instead, which may itself be NOT_FOUND.
                    if (serverGoal.isValidGoal()) {
                        Timber.d("Goal found on backend. Emitting success.")
                        emit(Resource.success(serverGoal))
                        // Saving runs after emitting, so observers see the server goal before the
                        // database is updated.
                        repository.saveGoal(serverGoal)
                        return@liveData
                    }
                    Timber.d("Goal found database but not on backend. Emitting success")
                    emit(Resource.success(dbGoal))
                }
            } catch (e: Exception) {
                Timber.w("Got an exception when loading goal data:")
                Timber.e(e)
                // A null exception message is replaced so Resource.error always receives a string.
                emit(Resource.error(e.message ?: ""))
            }
        }
    }


    val goal: LiveData<Resource<Goal>>
        get() = goalLiveData

    val getFilterState: SingleLiveEvent<GoalNavigation>
        get() = filterState

    /**
     * Resolves to NOT_FOUND when the response, its goals list or any incomplete goal is missing;
     * the first incomplete goal in list order wins.
     */
    private suspend fun getActiveGoalFromServer(): Goal = repository
            .getGoalsFromServer()
            ?.goals
            ?.firstOrNull {
                !it.isComplete
            } ?: Goal.NOT_FOUND

    fun getRepository(): DrareTraRepository {
        return repository
    }

    fun reloadGoals() {
        Timber.d("Reloading goals")
        reloadTrigger.value = Any()
    }

    fun selectToComplete() {
        filterState.value = GoalNavigation.TO_COMPLETE
    }

    fun extendGoal() {
        // This does nothing until a Resource carrying data has been emitted, because the loading
        // state has null data.
        goalLiveData.value?.let {
            it.data?.let { goal ->
                // New duration: days already elapsed since the goal started plus 30 more days
                val timeElapsed: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - goal.startTime
                // toDays truncates, so a goal started 45.5 days ago gets 45 + 30 = 75 days.
                val duration = TimeUnit.SECONDS.toDays(timeElapsed) + 30

                viewModelScope.launch {
                    repository.updateGoalOnServer(
                        id = goal.id,
                        toConsume = goal.toConsume,
                        numberOfDays = duration.toInt()
                    )
                    // If updateGoalOnServer throws, the reload and tracking are skipped.
                    reloadGoals()
                    analytics.trackDrareTraExtend()
                }
            }
        }
    }

    fun getAnalytics(): GoalAnalytics {
        return this.analytics
    }

    fun getUri(): Uri? {
        return uri
    }
}
