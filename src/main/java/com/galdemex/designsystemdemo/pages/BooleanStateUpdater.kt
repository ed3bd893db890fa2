/*
 * Adapts a Boolean MutableState into a (Boolean) -> Unit callback, so each checked-change event
 * writes its new value straight into that state.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.runtime.MutableState

internal class BooleanStateUpdater(
    val downloading: MutableState<Boolean>
) : (Boolean) -> Unit {
    fun setFlag(downloading: Boolean) {
        this.downloading.value = downloading
    }

    override fun invoke(
        downloading: Boolean
    ) = setFlag(downloading)
}
