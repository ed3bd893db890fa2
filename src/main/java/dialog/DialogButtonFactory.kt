/*
 * Builds DialogButton values for confirm dialogs, pairing each given text with the shared negative
 * or positive button id. Only the positive button is flagged isPositive, and the array helpers
 * wrap single buttons in the order that the layout code later places them.
 */
package dialog

import com.galdemex.base.util.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogButton
import javax.inject.Inject

class DialogButtonFactory @Inject constructor() {

    fun createPositiveButtons(
        positiveBtnText: StringSource
    ): Array<DialogButton> = arrayOf(
        createPositiveButton(
            positiveBtnText
        )
    )

    /**
     * Negative comes first: in a two-button row the first element sits to the left of the second,
     * so the positive button ends up at the right edge.
     */
    fun createPositiveAndNegativeButtons(
        negativeBtnText: StringSource,
        positiveBtnText: StringSource,
    ): Array<DialogButton> = arrayOf(
        createNegativeButton(negativeBtnText),
        createPositiveButton(positiveBtnText),
    )

    fun createNegativeButton(negativeBtnText: StringSource) = DialogButton(
        negativeBtnText, R.id.dialog_btn_negative
    )

    fun createPositiveButton(positiveBtnText: StringSource) = DialogButton(
        positiveBtnText, R.id.dialog_btn_positive, isPositive = true
    )
}
