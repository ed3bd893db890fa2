package com.galdemex.base.util.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import app.annotation.TrackedMethod
import com.galdemex.base.ui.R

/**
 *  StDialog is a DialogFragment that can be used everywhere.
 *  Use a newInstance(DialogListener, Bundle) to get an instance.
 *
 *  Possible keys for the Bundle (see also constants ARG_TITLE, ARG_MESSAGE, ARG_POSITIVE,
 *  ARG_NEUTRAL, and ARG_NEGATIVE):
 *  * ARG_TITLE - must be set if to display a title
 *  * ARG_MESSAGE - must be set if to display a message
 *  * ARG_POSITIVE - if to display a positive button with text
 *  * ARG_NEGATIVE - if to display a negative button with text
 *  * ARG_NEUTRAL - if to display a neutral button with text
 *
 */
class StDialog : DialogFragment() {
    /**
     * Held only in this instance, not in the arguments, so a fragment the system recreates starts
     * with null and its clicks fall back to dismiss.
     */
    private var listener: DialogListener? = null

    /**
     * Only onNegativeClick has no default, so every listener must implement it.
     */
    interface DialogListener {
        fun onPositiveClick(dialog: StDialog) {}
        fun onNegativeClick(dialog: StDialog)
        fun onNeutralClick(dialog: StDialog) {}
    }

    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    /**
     * With a listener set, the listener alone handles the click; without one, the dialog is
     * dismissed here.
     */
    private fun onPositiveClick(dialog: StDialog, di: DialogInterface?, i: Int) {
        if (dialog.listener != null) {
            dialog.listener?.onPositiveClick(dialog)
        } else {
            dialog.dismiss()
        }
    }

    private fun onNegativeClick(dialog: StDialog, di: DialogInterface?, i: Int) {
        if (dialog.listener != null) {
            dialog.listener?.onNegativeClick(dialog)
        } else {
            dialog.dismiss()
        }
    }

    private fun onNeutralClick(dialog: StDialog, di: DialogInterface?, i: Int) {
        if (dialog.listener != null) {
            dialog.listener?.onNeutralClick(dialog)
        } else {
            dialog.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wrapping the activity gives the builder's views the Theme_Primary style.
        val wrapper = ContextThemeWrapper(activity, R.style.Theme_Primary)
        // Arguments are required; a dialog created with null args throws IllegalStateException
        // here.
        val bundle = requireArguments()
        val builder = AlertDialog.Builder(wrapper)
        // Set even when ARG_TITLE is absent, in which case getString gives null and no title is
        // shown.
        builder.setTitle(bundle.getString(ARG_TITLE))

        if (bundle.containsKey(ARG_MESSAGE)) {
            builder.setMessage(bundle.getString(ARG_MESSAGE))
        }

        // The yes/no fallbacks only show up through ARG_YES_NO, since otherwise the button needs
        // its own key.
        val positiveText = bundle.getString(ARG_POSITIVE) ?: getString(R.string.yes)
        val negativeText = bundle.getString(ARG_NEGATIVE) ?: getString(R.string.no)

        // A button appears if either its own key or ARG_YES_NO is present.
        if (bundle.containsKey(ARG_POSITIVE) || bundle.containsKey(ARG_YES_NO)) {
            builder.setPositiveButton(positiveText) {
                    di, i -> onPositiveClick(this, di, i)
            }
        }
        if (bundle.containsKey(ARG_NEGATIVE) || bundle.containsKey(ARG_YES_NO)) {
            builder.setNegativeButton(negativeText) {
                    di, i -> onNegativeClick(this, di, i)
            }
        }
        // No fallback label, so the neutral button appears only when ARG_NEUTRAL is given.
        if (bundle.containsKey(ARG_NEUTRAL)) {
            builder.setNeutralButton(bundle.getString(ARG_NEUTRAL)) {
                    di, i -> onNeutralClick(this, di, i)
            }
        }
        return builder.create()
    }

    companion object {
        @JvmField
        var TAG = "dialogfrag"
        @JvmField
        var ARG_TITLE = "dialogtitle"
        @JvmField
        var ARG_MESSAGE = "dialogmessage"
        @JvmField
        var ARG_POSITIVE = "dialogpositive"
        @JvmField
        var ARG_NEGATIVE = "dialognegative"
        @JvmField
        var ARG_NEUTRAL = "dialogneutral"
        private var ARG_YES_NO = "dialogyesno"

        /**
         * Use a listener for receiving results
         */
        @TrackedMethod
        fun newInstance(listener: DialogListener?, args: Bundle?): StDialog {
            val dialog = StDialog()
            dialog.setDialogListener(listener)
            dialog.arguments = args
            return dialog
        }
    }
}
