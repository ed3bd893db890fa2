package com.galdemex.renrivel.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.renrivel.RenriVelRepository
import com.galdemex.renrivel.repository.dtos.PageDto
import javax.inject.Inject
import network.ApiSuccess

class RenriVelViewModel @Inject constructor(
    private val repository: RenriVelRepository
) : ViewModel() {

    // Each new value loads the pages again from the repository
    private val trigger = MutableLiveData<Any>()

    /**
     * A failed load gives an empty list, which the screen shows as its error state.
     */
    private val pages: LiveData<List<PageDto>> = trigger.switchMap {
        liveData {
            val result = repository.fetchValidPages()
            emit(if (result is ApiSuccess) result.body.validCards else emptyList())
        }
    }

    init {
        reloadPages()
    }

    fun pages(): LiveData<List<PageDto>> = pages

    fun reloadPages() {
        trigger.value = Any()
    }
}
