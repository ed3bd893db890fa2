package com.galdemex.base.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ConsumableEvent<T>(private val content: T) {

    /**
     * Compose state, so composables reading isConsumed recompose when it flips.
     */
    private val consumed: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Returns the content and prevents its use again.
     */
    fun consume(): T? {
        return if (isConsumed()) {
            null
        } else {
            // Set before returning, so every later call returns null.
            consumed.value = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    fun isConsumed() = consumed.value
}
