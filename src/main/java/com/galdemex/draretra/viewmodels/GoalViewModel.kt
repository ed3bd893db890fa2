/*
 * Drives a goal screen by keeping one mutable screen state and exposing a derived read-only flow
 * of it. When that state is on the entry screen and loading, the exposed flow first emits it
 * unchanged, then loads the active goal from the server or the local database before emitting
 * again. UI handlers change the screen, dialog and form fields by copying the current state.
 * Creating or updating goals runs in coroutines that talk to the repository and then put the
 * resulting goal back into the state.
 */
package com.galdemex.draretra.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import goals.GoalAnalytics
import draretra.DrareTraRepository
import draretra.di.CreateGoalScreenState
import draretra.di.GoalDialog
import draretra.di.GoalScreen
import com.galdemex.draretra.repository.dtos.Goal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber
import javax.inject.Inject

class GoalViewModel @Inject constructor(
    val repository: DrareTraRepository,
    private val analytics: GoalAnalytics,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Loading runs only when this state has loading set to true, for example through
     * setScreen(GoalScreen.ENTRY, true); the initial value given to stateIn below has no effect on
     * it.
     */
    private val mutableState = MutableStateFlow(CreateGoalScreenState(currentScreen = GoalScreen.ENTRY))

    // While the entry screen is loading, the goals are fetched before the state is emitted again.
    val state: StateFlow<CreateGoalScreenState> = mutableState
        .transformLatest { state ->
            if (state.currentScreen == GoalScreen.ENTRY) {
                // The loading state is emitted first so the UI can show progress. loadGoals then
                // writes a new value to mutableState, and transformLatest cancels this block and
                // handles that new value instead.
                if (state.loading) {
                    emit(state)
                    loadGoals()
                }
            }
            emit(state)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = CreateGoalScreenState(currentScreen = GoalScreen.ENTRY, loading = true)
        )

    private suspend fun createGoal(
        toConsume: Int,
        duration: Int
    ): Goal {
        val goal = repository.createGoalOnServer(toConsume, duration)
        Timber.d("Goal created on server. Writing goal to database.")
        return goal
    }

    private suspend fun getActiveGoalFromServer(): Goal {
        // The first incomplete goal returned by the server wins. A null response, a null list or
        // no incomplete goal all give the Goal.notFound sentinel, which callers compare by
        // identity.
        return repository.getGoalsFromServer()?.goals?.firstOrNull { !it.isComplete }
            ?: Goal.notFound
    }

    private suspend fun loadGoals() {
        val backendGoal = getActiveGoalFromServer()
        val goal = repository.getGoalFromDb()
        Timber.d("Backend goal = $backendGoal")
        Timber.d("local goal = $goal")
        // A valid server goal takes priority and is saved locally. If there is none, the stored
        // goal is shown, and if neither exists the entry screen stays up.
        if (backendGoal === Goal.notFound || !backendGoal.isValidGoal()) {
            if (goal !== Goal.notFound) {
                setGoal(goal)
                mutableState.value = mutableState.value.copy(
                    currentScreen = GoalScreen.SHOW,
                    goal = goal,
                    loading = false
                )
            } else {
                mutableState.value = mutableState.value.copy(
                    currentScreen = GoalScreen.ENTRY,
                    loading = false
                )
            }
        } else {
            saveGoal(backendGoal)
            mutableState.value = mutableState.value.copy(
                currentScreen = GoalScreen.SHOW,
                goal = backendGoal,
                loading = false
            )
        }
        Timber.d("Loaded goal ${mutableState.value.goal}")
    }

    private suspend fun updateGoal(
        id: Int,
        toConsume: Int,
        duration: Int,
        startTime: Long? = null
    ): Goal {
        Timber.d("updating goal on server")
        repository.updateGoalOnServer(id, toConsume, duration, startTime)

        // Start times are held in epoch seconds, so they are multiplied by 1000 for Joda's
        // milliseconds. With no new start time, the current goal's start is kept.
        val endDate =
            DateTime((startTime ?: this.mutableState.value.goal.startTime) * 1000)
                .plusDays(duration)

        // The + 1 counts the current day. For example, an end date 4 whole days away gives 5 days
        // remaining.
        val daysRemaining = Days.daysBetween(DateTime(), endDate).days + 1
        Timber.d("End date = $endDate, daysRemaining = $daysRemaining")

        // The result is built locally from the current goal and does not use anything the server
        // returned.
        return mutableState.value.goal.copy(
            startTime = startTime ?: this.mutableState.value.goal.startTime,
            numberOfDays = duration,
            toConsume = toConsume,
            daysRemaining = daysRemaining
        )
    }

    fun setScreen(screen: GoalScreen, loading: Boolean = false) {
        mutableState.value = mutableState.value.copy(currentScreen = screen, loading = loading)
    }

    private fun setGoal(goal: Goal) {
        mutableState.value = mutableState.value.copy(goal = goal)
    }

    private suspend fun saveGoal(backendGoal: Goal) {
        repository.saveGoal(backendGoal)
    }

    fun showCreateGoal() {
        mutableState.value = mutableState.value.copy(
            currentScreen = GoalScreen.CREATE, goal = Goal.notFound
        )
    }

    fun dismissDialog() {
        mutableState.value = mutableState.value.copy(showDialog = GoalDialog.NONE)
    }

    fun extendGoal(days: Int) {
        val goal = state.value.goal
        viewModelScope.launch {
            // Extending restarts the goal from the current moment, in seconds, with the new length
            // in days and the same amount to consume.
            val newGoal = updateGoal(goal.id, goal.toConsume, days, DateTime.now().millis / 1000)
            mutableState.value = mutableState.value.copy(goal = newGoal)
        }
    }

    fun setDialog(type: GoalDialog) {
        mutableState.value = mutableState.value.copy(showDialog = type)
    }

    fun setDuration(duration: Int) {
        mutableState.value = mutableState.value.copy(duration = duration)
    }

    fun setToConsume(toConsume: Int) {
        mutableState.value = mutableState.value.copy(toConsume = toConsume)
    }

    fun createButtonClicked() {
        // The state is captured before launching, so later edits to the form do not affect this
        // request.
        val state = this.mutableState.value
        viewModelScope.launch(ioDispatcher) {
            val newGoal = if (!state.goal.isActive) {
                createGoal(state.toConsume, state.duration)
            } else {
                // No start time is passed here, so updateGoal keeps the goal's existing start.
                updateGoal(
                    state.goal.id, state.toConsume, state.duration
                )
            }

            repository.writeGoalToDatabase(newGoal)
            mutableState.value = mutableState.value.copy(
                currentScreen = GoalScreen.SHOW, goal = newGoal
            )
        }
    }
}
