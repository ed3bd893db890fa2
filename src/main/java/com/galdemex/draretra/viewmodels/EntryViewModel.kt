/*
 * Decides where the goal entry screen goes. Each trigger value restarts a liveData block that
 * emits loading, fetches the goals and store eligibility, and then emits a one-shot navigation
 * result or an error. init starts the first load, and reload repeats it.
 */
package com.galdemex.draretra.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.ConsumableEvent
import goals.GoalAnalytics
import javax.inject.Inject
import draretra.DrareTraRepository
import draretra.di.GoalNavigation
import store.viewmodel.StoreSettings
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class EntryViewModel @Inject constructor(
    val repository: DrareTraRepository,
    val remoteConfig: StoreSettings,
    val analytics: GoalAnalytics
) : ViewModel() {
    private val trigger = MutableLiveData<Any?>()
    var status = ""

    init {
        // Set in init so the first observer of navigationData starts a load without calling
        // reload.
        trigger.value = Unit
    }

    val navigationData: LiveData<ConsumableEvent<Resource<GoalNavigation>>> = trigger.switchMap {
        liveData {
            try {
                emit(ConsumableEvent(Resource.loading(null)))
                val goalResponse = repository.getGoalsFromServer()
                val storeEligible = remoteConfig.checkEligibility()
                val goals = goalResponse?.goals ?: emptyList()
                // status is overwritten on every load and becomes empty when the response is null.
                status = goalResponse?.status ?: ""
                if (goals.isEmpty()) {
                    analytics.trackListeningGoalIntroScreen()
                    if (storeEligible) {
                        emit(ConsumableEvent(Resource.success(GoalNavigation.TO_CREATE_GOAL)))
                    } else {
                        // With no goals and no eligibility, the result is a success that carries
                        // no destination.
                        emit(ConsumableEvent(Resource.success(null)))
                    }
                } else {
                    emit(ConsumableEvent(Resource.success(GoalNavigation.TO_SHOW_GOAL)))
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so that a restarted or stopped block does not emit an
                // error.
                if (error is CancellationException) throw error
                Timber.w("Error when fetching goal data: %s", error.message)
                emit(ConsumableEvent(Resource.error("Failed to load goal data.")))
            }
        }
    }

    fun reload() {
        trigger.value = Unit
    }

    fun startDrareTra() {
        analytics.trackDrareTraStarting()
    }
}
