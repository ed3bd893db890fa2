/*
 * Acts as a no-argument click callback that switches the shared dialog state to the aspect-ratio
 * dialog when invoked.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.runtime.MutableState

internal class AspectRatioClickHandler(
    val dialog: MutableState<DemoDialog>
) : () -> Unit {
    fun setAspectRatioStatus() {
        dialog.value = DemoDialog.AspectRatioDialog
    }

    override fun invoke() =
        setAspectRatioStatus()
}
