/*
 * Builds and shows a platform AlertDialog with a title, a message and one positive button that
 * only dismisses it; each show call creates a new dialog from the given context.
 */
package com.galdemex.draretra.ui

import android.app.AlertDialog
import android.content.Context
import com.galdemex.base.ui.R

class CreateGoalDialog(private val context: Context) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.reading_goals_create_dialog_title)
            .setMessage(R.string.reading_goals_create_dialog_text)
            .setPositiveButton(R.string.reading_goals_create_dialog_positive_button) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
