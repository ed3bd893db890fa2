/*
 * Builds a dialog's button area inside a ConstraintLayout from DialogMetadata. setupButtons
 * chooses between one side-by-side row, used only for exactly two buttons with no radio or
 * checkbox, and stacked rows. In stacked rows the first button is anchored below the title or
 * message, and each later button is anchored below the previous button's id. Radio buttons go into
 * a RadioGroup that is created only when the first button is a radio. Every placement adds views
 * first, then clones the layout into a ConstraintSet, connects them and applies the set back.
 * Clicks on plain buttons are reported to the owning fragment.
 */
package dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galdemex.base.ui.R.dimen
import com.galdemex.base.util.R
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.dialog.GaldemexDialogFragment

/**
 * The fragment supplies the context for text resolution, the message used to pick an anchor, the
 * button config and the click callback.
 */
class DialogButtonsLayout(private val dialog: GaldemexDialogFragment) {

    private fun addRadioGroup(anchorId: Int, layout: ConstraintLayout, metadata: DialogMetadata) {
        val radioGroup = RadioGroup(layout.context)
        radioGroup.id = metadata.dialogButtonAlignmentMetadata.radioButtonGroupId
        radioGroup.orientation = RadioGroup.VERTICAL
        // A width of 0 means match constraints, so the group stretches from the anchor's start to
        // the parent's end once connected below.
        val layoutParams: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
            0, radioGroup.resources.getDimensionPixelSize(dimen.default_margin), 0, 0
        )
        radioGroup.layoutParams = layoutParams
        layout.addView(radioGroup)
        val constraintSet = ConstraintSet()
        // The clone happens after addView so that the group's id is already part of the cloned
        // set.
        constraintSet.clone(layout)
        // These constraints target R.id.radio_button_group, so they take effect only when radioButtonGroupId
        // is that id.
        constraintSet.connect(R.id.radio_button_group, ConstraintSet.START, anchorId, ConstraintSet.START)
        constraintSet.connect(R.id.radio_button_group, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.radio_button_group, ConstraintSet.END, layout.id, ConstraintSet.END)
        constraintSet.applyTo(layout)
    }

    private fun createButton(
        inflater: LayoutInflater,
        root: ViewGroup,
        dialogButton: DialogButton,
        metadata: DialogMetadata
    ): Button {
        // The first matching flag wins, so a button flagged as more than one kind is inflated as
        // radio, then checkbox, then switch; anything else becomes a plain button.
        val layoutId = when {
            dialogButton.isRadio -> R.layout.dialog_confirm_action_radio_button
            dialogButton.isCheckbox -> R.layout.dialog_confirm_action_checkbox_button
            dialogButton.isSwitch -> R.layout.dialog_confirm_action_switch_button
            else -> R.layout.dialog_confirm_action_button
        }
        // attachToRoot is false because the callers set their own layout params and add the view
        // themselves.
        val button: Button = inflater.inflate(layoutId, root, false) as Button
        // Setting idRes lets later buttons anchor to this view and lets
        // RadioGroup.checkedRadioButtonId return a button id.
        button.id = dialogButton.idRes
        button.text = dialogButton.buttonText.resolve(dialog.requireContext())
        // Only plain buttons get a click listener; compound controls just get their initial
        // checked state, and their toggles are not reported here.
        if (dialogButton.isButton) {
            button.setOnClickListener { view -> onButtonClick(metadata, dialogButton, root, view) }
        } else if (button is CompoundButton) {
            button.isChecked = dialogButton.isSelected
        }
        // Clearing minWidth lets short labels shrink below the inflated style's minimum width.
        button.minWidth = 0
        return button
    }

    private fun onButtonClick(
        metadata: DialogMetadata,
        dialogButton: DialogButton,
        root: ViewGroup,
        view: View
    ) {
        // When a radio group exists, the click reports the checked radio instead of the clicked
        // button itself.
        if (metadata.dialogButtonAlignmentMetadata.hasRadioButtonGroup) {
            val radioGroup = root.findViewById<RadioGroup>(
                metadata.dialogButtonAlignmentMetadata.radioButtonGroupId
            )
            // Holds -1 when no radio is checked.
            val radioGroupId = radioGroup.checkedRadioButtonId
            val newDialogBtn =
                dialog.dialogConfig.metadata.buttons.firstOrNull { it.idRes == radioGroupId }
            // With no checked radio, or no config button with that id, nothing is reported and the
            // dialog stays open.
            if (newDialogBtn != null) {
                // Reports the clicked button's text, type and isPositive with the checked
                // radio's id.
                dialog.onDialogButtonSelected(
                    DialogButton(
                        dialogButton.buttonText,
                        newDialogBtn.idRes,
                        dialogButton.buttonType,
                        dialogButton.isPositive
                    ), true, true
                )
            }
        } else {
            // Without a group, the clicked button is reported unchanged and the dialog is
            // dismissed.
            dialog.onDialogButtonSelected(dialogButton, isDefaultDialog = true, shouldDismiss = true)
        }
    }

    /**
     * Returns true only when this call placed the last two buttons as a pair, telling
     * addButtonRows to skip the rest.
     */
    private fun addButton(
        index: Int, inflater: LayoutInflater, constraintLayout: ConstraintLayout,
        dialogButton: DialogButton, metadata: DialogMetadata, args: DialogFragmentArgs
    ): Boolean {
        var aplacedAll = false
        if (index == 0) {
            addFirstButton(inflater, constraintLayout, dialogButton, metadata)
        } else {
            // For example, with four buttons and horizontal alignment: index 0 goes below the
            // title or message and index 1 below it. Index 2 is penultimate, so it is paired with
            // index 3 below layoutIdAboveButtons, and true is returned so index 3 is not added
            // again.
            if (metadata.dialogButtonAlignmentMetadata.alignLast2ButtonsHorizontally && metadata.isPenultimateButton(dialogButton)) {
                aplacedAll = true
                placeButtonPair(
                    constraintLayout,
                    createButton(inflater, constraintLayout, dialogButton, metadata),
                    createButton(inflater, constraintLayout, args.metadata.buttons.last(), metadata),
                    metadata.dialogButtonAlignmentMetadata.layoutIdAboveButtons
                )
            } else {
                // Anchors below the preceding button in args.metadata.buttons, which builds a
                // vertical chain.
                addButtonWithId(
                    inflater,
                    constraintLayout,
                    dialogButton,
                    args.metadata.buttons[index - 1].idRes,
                    metadata
                )
            }
        }
        return aplacedAll
    }

    private fun addFirstButton(
        inflater: LayoutInflater, layout: ConstraintLayout,
        button: DialogButton, metadata: DialogMetadata
    ) {
        // A blank message means the message view holds no text, so the first button goes directly
        // under the title.
        val anchorId = if (dialog.getMessage(dialog.requireArguments()).isBlank()) {
            R.id.dialog_title
        } else {
            R.id.dialog_message
        }
        // The radio group must exist before addRadioButton looks it up by radioButtonGroupId.
        if (button.isRadio) {
            addRadioGroup(anchorId, layout, metadata)
        }
        addButtonWithId(inflater, layout, button, anchorId, metadata)
    }

    private fun addButtonRows(
        inflater: LayoutInflater,
        args: DialogFragmentArgs,
        layout: ConstraintLayout,
        metadata: DialogMetadata
    ) {
        // Once addButton reports a pair placed, later iterations still run but add nothing.
        var placedAll = false
        metadata.buttons.forEachIndexed { index, dialogButton ->
            if (!placedAll) {
                placedAll = addButton(index, inflater, layout, dialogButton, metadata, args)
            }
        }
    }

    private fun addButtonWithId(
        inflater: LayoutInflater, layout: ConstraintLayout,
        dialogButton: DialogButton, anchorId: Int, metadata: DialogMetadata
    ) {
        placeButton(
            layout,
            anchorId,
            createButton(inflater, layout, dialogButton, metadata),
            dialogButton,
            metadata
        )
    }

    private fun placeButton(
        layout: ConstraintLayout, anchorId: Int,
        button: Button, dialogButton: DialogButton, metadata: DialogMetadata
    ) {
        // Plain, checkbox and switch buttons each get their own constrained row. A radio is added
        // only into an existing group; otherwise the created view is not added to the layout.
        if (dialogButton.isButton || dialogButton.isCheckbox || dialogButton.isSwitch) {
            placeSingleButton(layout, anchorId, button, dialogButton)
        } else if (metadata.dialogButtonAlignmentMetadata.hasRadioButtonGroup && dialogButton.isRadio) {
            addRadioButton(metadata, button as RadioButton, layout)
        }
    }

    private fun placeButtonPair(
        layout: ConstraintLayout, firstButton: Button, secondButton: Button, anchorId: Int
    ) {
        // A height of 0 with TOP and BOTTOM tied to the second button makes the first button match
        // the second's height.
        val firstButtonLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, 0
        )
        // The end margin keeps dialog_button_spacing between the two buttons.
        firstButtonLayoutParams.setMargins(
            0, 0, firstButton.resources.getDimensionPixelSize(dimen.dialog_button_spacing), 0
        )
        firstButton.layoutParams = firstButtonLayoutParams
        firstButton.minHeight = firstButton.resources.getDimensionPixelSize(dimen.button_min_height)
        firstButton.maxWidth = firstButton.resources.getDimensionPixelSize(dimen.dialog_button_max_width)
        val secondButtonLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        secondButtonLayoutParams.setMargins(
            secondButton.resources.getDimensionPixelSize(dimen.dialog_button_spacing),
            secondButton.resources.getDimensionPixelSize(dimen.dialog_button_margin_top),
            secondButton.resources.getDimensionPixelSize(dimen.default_margin), 0
        )
        secondButton.layoutParams = secondButtonLayoutParams
        secondButton.minHeight = secondButton.resources.getDimensionPixelSize(dimen.button_min_height)
        secondButton.maxWidth = secondButton.resources.getDimensionPixelSize(dimen.dialog_button_max_width)
        // Both views are added before cloning so that their ids exist in the ConstraintSet.
        layout.addView(firstButton)
        layout.addView(secondButton)
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.connect(
            firstButton.id, ConstraintSet.TOP, secondButton.id, ConstraintSet.TOP
        )
        constraintSet.connect(
            firstButton.id, ConstraintSet.BOTTOM, secondButton.id, ConstraintSet.BOTTOM
        )
        // Only the second button is tied to the parent's end and the first hangs off its start, so
        // the pair is right-aligned with the first to the left.
        constraintSet.connect(
            firstButton.id, ConstraintSet.END, secondButton.id, ConstraintSet.START
        )
        constraintSet.connect(
            secondButton.id, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            secondButton.id, ConstraintSet.END, layout.id, ConstraintSet.END
        )
        constraintSet.applyTo(layout)
    }

    private fun addTwoButtonRow(
        inflater: LayoutInflater, args: DialogFragmentArgs,
        layout: ConstraintLayout, metadata: DialogMetadata
    ) {
        // The pair is always anchored below R.id.dialog_message, unlike addFirstButton, which
        // falls back to the title when the message is blank.
        placeButtonPair(
            layout, createButton(
                inflater, layout, args.metadata.buttons[0], metadata
            ), createButton(
                inflater, layout, args.metadata.buttons[1], metadata
            ), R.id.dialog_message
        )
    }

    private fun addRadioButton(
        metadata: DialogMetadata, button: RadioButton, group: ViewGroup
    ) {
        button.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        button.minWidth = 0
        // Requires addRadioGroup to have run first; the group is found by radioButtonGroupId under
        // the passed layout.
        val radioGroup = group.findViewById<RadioGroup>(metadata.dialogButtonAlignmentMetadata.radioButtonGroupId)
        radioGroup.addView(button)
    }

    private fun placeSingleButton(
        layout: ConstraintLayout, anchorId: Int, button: Button, dialogButton: DialogButton
    ) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The top gap is half of default_margin; for example, 16px gives 8px between stacked rows.
        layoutParams.setMargins(
            0,
            button.resources.getDimensionPixelSize(dimen.default_margin) / 2,
            button.resources.getDimensionPixelSize(dimen.dialog_button_horizontal_padding),
            0
        )
        button.layoutParams = layoutParams
        // Plain buttons align their text to the end and are pinned to the parent's end; checkboxes
        // and switches are pinned to the start instead.
        if (dialogButton.isButton) {
            button.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        button.minWidth = 0
        layout.addView(button)
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.connect(button.id, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM)
        if (dialogButton.isButton) {
            constraintSet.connect(
                button.id, ConstraintSet.END, layout.id, ConstraintSet.END
            )
        } else {
            constraintSet.connect(
                button.id, ConstraintSet.START, layout.id, ConstraintSet.START
            )
        }
        constraintSet.applyTo(layout)
    }

    fun setupButtons(
        metadata: DialogMetadata,
        inflater: LayoutInflater,
        args: DialogFragmentArgs,
        constraintLayout: ConstraintLayout
    ) {
        // Two plain buttons are laid out side by side; any radio or checkbox forces rows
        var placedAll = false
        metadata.buttons.forEach { button ->
            if (!placedAll) {
                // A single radio or checkbox keeps the flag true for the rest of the list;
                // switches alone do not force rows.
                placedAll = button.isRadio || button.isCheckbox
            }
        }

        // For example, [negative, positive] as plain buttons yields one row, while [checkbox,
        // positive] or three plain buttons yield stacked rows.
        if (!placedAll && metadata.buttons.size == 2) {
            addTwoButtonRow(inflater, args, constraintLayout, metadata)
        } else {
            addButtonRows(inflater, args, constraintLayout, metadata)
        }
    }
}
