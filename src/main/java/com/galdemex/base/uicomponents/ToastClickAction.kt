/*
 * Function object that serves as Chip's default click handler; invoking it shows a short "Chip
 * clicked" toast.
 */
package com.galdemex.base.uicomponents

import android.content.Context
import android.widget.Toast

internal class ToastClickAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        Toast.makeText(context, "Chip clicked", Toast.LENGTH_SHORT).show()
    }
}
