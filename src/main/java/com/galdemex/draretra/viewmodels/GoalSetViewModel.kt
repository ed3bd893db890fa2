/*
 * Holds the target book count and day count passed in as arguments, and turns button actions into
 * one-shot navigation events. loadArguments reads both values with getInt, which gives 0 for a
 * missing key.
 */
package com.galdemex.draretra.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdemex.base.util.SingleLiveEvent
import javax.inject.Inject
import draretra.di.GoalNavigation
import draretra.di.Data as GoalProgressData

class GoalSetViewModel @Inject constructor() : ViewModel() {
    val goalProgress = MutableLiveData<GoalProgressData>()
    val navigation = SingleLiveEvent<GoalNavigation>()
    fun toBookshelf() {
        navigation.setValue(GoalNavigation.TO_BOOKSHELF)
    }

    fun back() {
        navigation.setValue(GoalNavigation.BACK)
    }

    fun loadArguments(args: Bundle) {
        goalProgress.value = GoalProgressData(
            args.getInt("to_consume"), args.getInt("number_of_days")
        )
    }

    fun toShowGoal() {
        navigation.setValue(GoalNavigation.TO_SHOW_GOAL)
    }
}
