/*
 * Acts as a no-argument click callback that switches the shared dialog state to the special-status
 * dialog.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.runtime.MutableState

internal class SpecialStatusClickHandler(
    val special: MutableState<DemoDialog>
) : () -> Unit {
    fun setSpecialStatus() {
        special.value = DemoDialog.SpecialStatus
    }

    override fun invoke() =
        setSpecialStatus()
}
