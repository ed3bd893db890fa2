/*
 * Runs the stored action when a dialog button is clicked, but only for the positive button.
 */
package com.galdemex.vellenex

import com.galdemex.base.util.dialog.DialogButton

internal class DialogButtonClickHandler(
    private val dialogAction: Pair<String, Function0<Unit>>
) : Function1<DialogButton, Unit> {
    override operator fun invoke(button: DialogButton) {
        // Negative or other buttons are ignored. The pair's string is not used here.
        if (button.isPositive) {
            dialogAction.second.invoke()
        }
    }
}
