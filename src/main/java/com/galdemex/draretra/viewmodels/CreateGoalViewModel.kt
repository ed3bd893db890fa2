/*
 * Drives the create and edit goal screen: setters replace the uiState snapshot with a copy, and
 * submit validates that snapshot and then either creates or updates the goal on a background
 * coroutine. For edits, applyArguments must run before submit because it sets edit mode and
 * records goalId. Results leave through two one-shot channels: navigation after a successful
 * server call, or errorEvent with flags for invalid input.
 */
package com.galdemex.draretra.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.draretra.repository.dtos.Goal
import goals.GoalAnalytics
import goals.GoalStatus
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import draretra.DrareTraRepository
import draretra.di.CreateGoalErrorState
import draretra.di.CreateGoalUiState
import draretra.di.GoalNavigation
import timber.log.Timber

class CreateGoalViewModel @Inject constructor(
    val repository: DrareTraRepository,
    val analytics: GoalAnalytics,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts in create mode with only daysToEndOfYear filled in, so this date calculation runs
     * during construction.
     */
    val uiState = MutableLiveData(
        CreateGoalUiState(
            daysToEndOfYear = calculateDaysToEndOfYear()
        )
    )
    /**
     * Stays -1 unless applyArguments received goalData; submit passes it on only in edit mode.
     */
    private var goalId = -1

    val navigation = SingleLiveEvent<GoalNavigation>()
    val errorEvent = SingleLiveEvent<CreateGoalErrorState>()
    var source = GoalStatus.NEW_GOAL
        private set

    // Days from now until the first minute of next year, plus the days already passed.
    fun calculateDaysToEndOfYear(daysPassed: Int = 0): Int {
        // Days.daysBetween counts whole days only, so at noon on the last day of the year the
        // first term is 0 and the result equals daysPassed.
        val endOfYear = DateTime(DateTime.now().year + 1, 1, 1, 0, 1)

        return Days.daysBetween(DateTime.now(), endOfYear).days + daysPassed
    }

    private val _numberOfDays = MutableStateFlow(-1)
    private val numberOfDays: StateFlow<Int> = _numberOfDays

    private val hint: StateFlow<Int> = numberOfDays.transformLatest {
        val booksHint = this@CreateGoalViewModel.booksHint(it)
        Timber.d("Updating hint to %d", booksHint)
        emit(booksHint)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = 0
    )

    var entryPoint = ""

    /**
     * Once progress exists and the target is not above it, only the below-consumed flag is set.
     * For example, consumed 3, toConsume 2 and numberOfDays 0 gives (true, false, false), which
     * hides the days error. A null state gives all false.
     */
    private fun buildErrorState(): CreateGoalErrorState {
        val state = uiState.value

        var isAmountBelowAlreadyConsumed = false
        var isNoDaysAmount = false
        var isNoReadingAmount = false

        if (state != null) {
            if (state.consumed > 0 && state.toConsume <= state.consumed) {
                isAmountBelowAlreadyConsumed = true
            } else {
                isNoReadingAmount = state.toConsume <= 0
                isNoDaysAmount = state.numberOfDays <= 0
            }
        }

        return CreateGoalErrorState(isAmountBelowAlreadyConsumed, isNoDaysAmount, isNoReadingAmount)
    }

    private fun hasValidInput(): Boolean {
        val state = uiState.value

        return if (state != null)
            state.toConsume > 0 && state.numberOfDays > 0 && state.toConsume > state.consumed
        else false
    }

    private fun updateGoal(id: Int, toConsume: Int, numberOfDays: Int, timeStamp: Long? = null) {
        // Runs off the main thread, which is why navigation uses postValue. A failed update is
        // only logged, with no navigation and no errorEvent.
        viewModelScope.launch(ioDispatcher) {
            Timber.d("Updating goal on server.")
            val success = repository.updateGoalOnServer(
                id = id,
                toConsume = toConsume,
                numberOfDays = numberOfDays,
                startTime = timeStamp
            )

            if (!success) {
                Timber.w("Could not update goal on server.")
            } else {
                Timber.d("Goal updated.")
                navigation.postValue(GoalNavigation.TO_SHOW_GOAL)
                // Reads the goal stored in the database after navigation is posted, and reports
                // its counts next to the submitted ones.
                val oldGoal = repository.getGoalFromDb()
                analytics.trackDrareTraEdit(
                    timeline = oldGoal.numberOfDays,
                    newTimeline = numberOfDays,
                    numberOfBooks = oldGoal.toConsume,
                    newNumberOfBooks = toConsume
                )
            }
        }
    }

    // Suggests one book per twenty days, at least one.
    private fun booksHint(noDays: Int): Int {
        // 0.05 is one twentieth: 30 days gives ceil(1.5) = 2, 10 days gives ceil(0.5) = 1, and
        // zero or negative days fall back to 1.
        return max(1, ceil(0.05 * noDays).toInt())
    }

    private fun createGoal(toConsume: Int, numberOfDays: Int) {
        // The goal returned by the server is written to the database before any analytics event or
        // the splash navigation.
        viewModelScope.launch(ioDispatcher) {
            val goal = repository.createGoalOnServer(toConsume, numberOfDays)
            Timber.d("Goal created on server. Writing goal to database.")

            repository.writeGoalToDatabase(goal)
            Timber.d("Goal written to database.")
            // entryPoint must be set before submit; with the default empty string this event is
            // skipped.
            if (entryPoint == "first-use") {
                Timber.d("Sending goal conversion event.")
                analytics.trackListeningGoalCreate()
            }
            analytics.trackDrareTraCreate(source)
            navigation.postValue(GoalNavigation.TO_GOAL_SPLASH)
        }
    }

    fun applyArguments(args: Bundle) {
        args.getString("source")?.let {
            source = GoalStatus.valueOf(it)
        }

        val goalData = args.getParcelable<Goal?>("goalData")

        if (goalData != null) {
            // Example: a 60-day goal with 45 days remaining gives 15 days passed, which is added
            // to the days left in the year.
            val datePassed = goalData.numberOfDays - goalData.daysRemaining
            uiState.value = CreateGoalUiState(
                isEdit = true,
                consumed = goalData.consumed,
                toConsume = goalData.toConsume,
                numberOfDays = goalData.numberOfDays,
                daysToEndOfYear = calculateDaysToEndOfYear(datePassed),
                daysPassed = datePassed,
                numberOfBooksHint = booksHint(goalData.numberOfDays)
            )

            goalId = goalData.id
        }
    }

    fun submit() {
        val state = uiState.value

        if (state != null) {
            // Invalid input sends the buildErrorState flags on errorEvent instead of submitting; a
            // null state does nothing.
            if (hasValidInput()) {
                if (state.isEdit)
                    updateGoal(goalId, state.toConsume, state.numberOfDays)
                else
                    createGoal(state.toConsume, state.numberOfDays)
            } else errorEvent.setValue(buildErrorState())
        }
    }

    fun setToConsume(toConsume: Int) {
        uiState.value = uiState.value?.copy(toConsume = toConsume)
    }

    fun setNumberOfDays(numberOfDays: Int) {
        // The books hint is recomputed for every day count; a null uiState stays null.
        uiState.value = uiState.value?.copy(
            numberOfDays = numberOfDays, numberOfBooksHint = booksHint(numberOfDays)
        )
    }
}
