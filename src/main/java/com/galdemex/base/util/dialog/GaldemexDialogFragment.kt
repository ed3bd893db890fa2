/*
 * Shows a dialog in one of two modes: a metadata mode, chosen when the arguments hold a "metadata"
 * parcelable read through navArgs, and a simple mode built by showConfirmDialog from flat bundle
 * keys. In metadata mode, onCreateView removes the layout's two fixed buttons and lets
 * DialogButtonsLayout supply the buttons; onViewCreated then fills the title and message for both
 * modes and wires the fixed buttons only in simple mode. Clicks go to onDialogButtonSelected. In
 * metadata mode it publishes the button under the metadata's response key; in simple mode a
 * positive click goes to a DialogActionListener. It then dismisses.
 */
package com.galdemex.base.util.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.galdemex.base.util.R
import com.galdemex.base.util.StringSource
import dialog.DialogButtonsLayout
import dialog.DialogFragmentArgs
import dialog2.DialogResponseObserver
import androidx.navigation.fragment.findNavController
import com.galdemex.base.ui.R as UiR

/**
 * A configurable dialog that accepts [DialogMetadata] unique to each dialog.
 *
 * To show the dialog with navigation, pass the [DialogMetadata] as navigation arguments (see [createDialogConfig]).
 *
 * To show a simple dialog with message, title and buttons use [showConfirmDialog].
 *
 * The dialog's buttons do not have to pop the back stack,
 * use [DialogResponseObserver] to get a callback when a button has been pushed in the dialog in the fragment that you would like to be notified on.
 */
open class GaldemexDialogFragment : DialogFragment() {
    companion object {
        /**
         * Wraps the metadata in DialogFragmentArgs so it can travel as navigation arguments to
         * this dialog.
         */
        fun newInstance(metadata: DialogMetadata): DialogFragmentArgs = DialogFragmentArgs(
            metadata = metadata
        )

        /**
         * The keys written here are the ones read back in onViewCreated and
         * onDialogButtonSelected. Blank button texts are left out so the getters fall back to
         * their defaults; for example, a positive text of "  " stores no key and the button shows
         * UiR.string.ok.
         */
        private fun createArguments(
            title: String,
            msg: String,
            actionType: Int,
            isConfirmation: Boolean,
            cancelable: Boolean,
            positiveButtonText: String?,
            negativeButtonText: String?,
        ) = Bundle().apply {
            putString("title", title)
            putString("msg", msg)
            putInt("EXTRA_ACTION_TYPE", actionType)
            // Stored as show_cancel_btn, which decides whether the negative button is visible.
            putBoolean("show_cancel_btn", isConfirmation)
            putBoolean("is_dialog_cancelable", cancelable)

            if (!positiveButtonText.isNullOrBlank()) {
                putString("positive_btn_text", positiveButtonText)
            }

            if (!negativeButtonText.isNullOrBlank()) {
                putString("negative_btn_text", negativeButtonText)
            }
        }

        /**
         * Use this method to show a simple configurable confirm dialog.
         * @param fragment the fragment which shows the dialog; it becomes the dialog's target fragment.
         */
        fun showConfirmDialog(
            fragment: Fragment,
            title: String,
            msg: String,
            actionType: Int,
            isConfirmation: Boolean,
            positiveText: String,
            negativeText: String,
            isCancelable: Boolean = true
        ) {
            val dialog = GaldemexDialogFragment().apply {
                arguments = createArguments(
                    title,
                    msg,
                    actionType,
                    isConfirmation,
                    isCancelable,
                    positiveText,
                    negativeText
                )
                // onDialogButtonSelected checks this target first for DialogActionListener;
                // request code 1 is not read anywhere in this class.
                setTargetFragment(fragment, 1)
            }

            // Shown with the calling fragment's parent manager, so the dialog sits beside that
            // fragment rather than inside it.
            dialog.show(fragment.parentFragmentManager, "ConfirmActionDialog")
        }
    }

    /**
     * Read only on metadata paths, so simple dialogs whose bundles lack metadata never parse these
     * arguments.
     */
    val dialogConfig: DialogFragmentArgs by navArgs()

    /**
     * Evaluated once on first access, so arguments must already be set by then; true only when a
     * "metadata" parcelable is present.
     */
    val isMetadataDialog: Boolean by lazy {
        arguments?.getParcelable<DialogMetadata>("metadata") != null
    }

    fun getMessage(bundle: Bundle): String = when {
        // Resolving needs a context, so this only works while the fragment is attached. In simple
        // mode a missing "msg" key gives an empty string, which later hides the message view.
        usesMetadata(bundle) -> dialogConfig.metadata.msg.resolve(requireContext())
        else -> bundle.getString("msg") ?: ""
    }

    private fun usesMetadata(bundle: Bundle) = isMetadataDialog

    private fun shouldShowCancelButton(bundle: Bundle) = bundle.getBoolean("show_cancel_btn", false)

    /**
     * The default is used only when the key is absent, which is the case for blank texts dropped
     * in createArguments.
     */
    private fun getNegativeButtonText(bundle: Bundle) =
        bundle.getString("negative_btn_text", getString(UiR.string.cancel))

    private fun getPositiveButtonText(bundle: Bundle) =
        bundle.getString("positive_btn_text", getString(UiR.string.ok))

    private fun resolveTitle(bundle: Bundle): String = when {
        usesMetadata(bundle) -> dialogConfig.metadata.title.resolve(requireContext())
        else -> bundle.getString("title") ?: ""
    }

    /**
     * Handle dialog button clicks for both paths.
     * Metadata dialogs report the button through [DialogResponseObserver]; simple dialogs notify
     * a [DialogActionListener] when the positive button was pushed.
     */
    open fun onDialogButtonSelected(
        dialogButton: DialogButton,
        isDefaultDialog: Boolean,
        shouldDismiss: Boolean = true,
    ) {
        // The metadata check comes first, so in metadata mode no DialogActionListener is called,
        // even for the positive id.
        when {
            isMetadataDialog -> with(dialogConfig.metadata) {
                // With no response key nothing is published, but the dialog is still dismissed
                // below.
                dialogResponseKey?.let {
                    val navController = findNavController()
                    DialogResponseObserver(
                        navController = navController,
                        viewLifecycleOwner = viewLifecycleOwner,
                        responseKey = it
                    ).setResponse(dialogButton)
                }
            }
            // In simple mode only the positive button reaches a listener; the negative button just
            // falls through to dismissal. A missing action type reports -1.
            dialogButton.idRes == R.id.dialog_btn_positive -> {
                val t = targetFragment
                val activity = requireActivity()
                when {
                    // The target fragment wins over the activity; if neither implements the
                    // listener, the click produces no callback.
                    t is DialogActionListener -> t.onDialogAction(
                        true, arguments?.getInt("EXTRA_ACTION_TYPE", -1) ?: -1
                    )
                    activity is DialogActionListener -> activity.onDialogAction(
                        true, arguments?.getInt("EXTRA_ACTION_TYPE", -1) ?: -1
                    )
                }
            }
        }

        // Passing false lets an overriding subclass keep the dialog open after a click.
        if (shouldDismiss) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.galdemex_dialog, container, false)

        if (isMetadataDialog) {
            DialogButtonsLayout(this@GaldemexDialogFragment)
                .apply {
                    val constraintLayout = view.findViewById<ConstraintLayout>(R.id.galdemex_dialog)

                    // The fixed buttons are removed before setupButtons adds the metadata buttons,
                    // so the layout holds only the latter.
                    view.findViewById<View>(R.id.dialog_btn_negative)
                        ?.let { constraintLayout.removeView(it) }

                    view.findViewById<View>(R.id.dialog_btn_positive)
                        ?.let { constraintLayout.removeView(it) }

                    setupButtons(dialogConfig.metadata, inflater, dialogConfig, constraintLayout)
                }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the view keeps its layout defaults and no button gets a click
        // listener.
        val arguments = arguments ?: return

        val resolvedTitle = resolveTitle(arguments)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title).apply {
            isVisible = resolvedTitle.isNotEmpty()
            text = resolvedTitle
        }

        val dialogMessage = view.findViewById<TextView>(R.id.dialog_message)

        if (!dialogTitle.isVisible) {
            // The new params take width 0 and wrap-content height. Of the old params, only the
            // bottom margin is carried over.
            val layoutParams =
                ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Without a title the message gets no top margin but keeps its bottom margin
            layoutParams.setMargins(
                layoutParams.marginStart,
                0,
                layoutParams.marginEnd,
                (dialogMessage.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )

            dialogMessage.layoutParams = layoutParams
        }

        dialogMessage.text = getMessage(arguments)

        dialogMessage.apply {
            // An empty message hides its view, just as an empty title hides the title above.
            isVisible = text.isNotEmpty()
        }

        // Defaults to true when the key is absent, which covers metadata dialogs that never write
        // it.
        isCancelable = arguments.getBoolean("is_dialog_cancelable", true)

        // Returning here skips the fixed-button wiring; in this mode onCreateView has already
        // removed those buttons.
        if (usesMetadata(arguments)) {
            // nothing to do, onCreateView will have loaded our buttons
            return
        }

        val showCancelBtn = shouldShowCancelButton(arguments)

        // The text falls back to the cancel string. The button stays hidden unless show_cancel_btn
        // is true, and a click passes an empty StringSource as the label.
        view.findViewById<TextView>(R.id.dialog_btn_negative).apply {
            text = getNegativeButtonText(arguments)
            isVisible = showCancelBtn
            setOnClickListener {
                onDialogButtonSelected(
                    dialogButton = DialogButton(StringSource(), R.id.dialog_btn_negative),
                    isDefaultDialog = true
                )
            }
        }

        // Unlike the negative button, the positive button's visibility is not changed here, so it
        // shows as the layout defines it.
        view.findViewById<TextView>(R.id.dialog_btn_positive).apply {
            // dialogBtnPositive
            setOnClickListener {
                onDialogButtonSelected(
                    dialogButton = DialogButton(StringSource(), R.id.dialog_btn_positive),
                    isDefaultDialog = true
                )
            }
            text = getPositiveButtonText(arguments)
        }
    }

    interface DialogActionListener {
        /**
         * Within this class actionConfirmed is always true, because only the positive button calls
         * it.
         */
        fun onDialogAction(actionConfirmed: Boolean, actionType: Int)
    }
}
