/*
 * Shows a confirmation dialog for extending the current goal; confirming dismisses it and then
 * calls extendGoal on the view model, while back only dismisses it.
 */
package com.galdemex.draretra.ui

import android.app.AlertDialog
import android.content.Context
import com.galdemex.base.ui.R
import com.galdemex.draretra.viewmodels.DrareTraViewModel

class ExtendGoalDialog(private val context: Context, private val viewModel: DrareTraViewModel) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.reading_goals_extend_dialog_title)
            .setMessage(R.string.reading_goals_extend_dialog_text)
            .setPositiveButton(R.string.reading_goals_extend) { di, _ ->
                di.dismiss()
                // Runs after dismissal, so the dialog is gone before the extension starts.
                viewModel.extendGoal()
            }
            .setNegativeButton(R.string.back) { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }
}
