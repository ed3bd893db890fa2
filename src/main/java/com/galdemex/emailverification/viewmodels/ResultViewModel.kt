/*
 * Keeps one success flag, false until markSuccess sets it; getResult returns the mutable flow for
 * collectors.
 */
package com.galdemex.emailverification.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ResultViewModel @Inject constructor(): ViewModel() {

    private var state = MutableStateFlow(false)

    fun markSuccess() {
        state.value = true
    }

    fun getResult(): MutableStateFlow<Boolean> = state
}
