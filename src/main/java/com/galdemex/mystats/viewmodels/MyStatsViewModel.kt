/*
 * Exposes the repository's valid cards as LiveData and reloads them whenever refresh posts a new
 * value to the trigger. The init block calls refresh once, so observers get a first load without
 * asking.
 */
package com.galdemex.mystats.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.galdemex.base.models.network.Resource
import mystats.MyStatsRepository
import com.galdemex.mystats.repository.dtos.Card
import javax.inject.Inject

class MyStatsViewModel @Inject constructor(
    val repository: MyStatsRepository
) : ViewModel() {

    var currentPage: Int = 0
    val selectedIds = MutableLiveData<MutableSet<Int>>(mutableSetOf())

    // Each new value reloads the cards from the repository
    private val trigger = MutableLiveData<Any>()
    val cards: LiveData<Resource<List<Card>>> = trigger.switchMap {
        liveData {
            // switchMap drops the previous source on each trigger, so only the latest refresh
            // feeds cards.
            emitSource(repository.validCards())
        }
    }

    init {
        refresh()
    }

    fun refresh() {
        // Each call sets a new value on the trigger and reloads, even if nothing changed; setValue
        // must be called on the main thread.
        trigger.value = Any()
    }
}
