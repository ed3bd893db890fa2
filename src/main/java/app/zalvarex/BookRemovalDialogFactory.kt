/*
 * Builds dialog descriptions for removing a book. One asks the user to confirm or cancel removal
 * from the bookshelf, and the other is a single-button warning about the player's book. Buttons
 * come from the injected DialogButtonFactory.
 */
package app.zalvarex

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogMetadata
import dialog.DialogButtonFactory
import javax.inject.Inject

class BookRemovalDialogFactory @Inject constructor(
    private val galdemexDialogButtonsFactory: DialogButtonFactory
) {

    /**
     * A null bookName becomes an empty string in the message. The dialog carries the response key
     * REMOVE_FROM_BOOKSHELF_CONFIRMATION, so code that reads the answer has to use the same text.
     */
    fun removeFromBookshelfDialog(bookName: String?): DialogMetadata =
        DialogMetadata(
            msg = StringSource(
                R.string.mylibrary_remove_from_bookshelf,
                arrayOf(bookName ?: "")
            ),
            title = StringSource(R.string.mylibrary_remove_from_bookshelf_title),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.remove)
            ),
            dialogResponseKey = "REMOVE_FROM_BOOKSHELF_CONFIRMATION",
        )

    /**
     * Sets no response key here, and offers only an OK button, so there is no choice to report
     * back.
     */
    fun removePlayerBookDialog(bookName: String?): DialogMetadata =
        DialogMetadata(
            msg = StringSource(R.string.warning_cannot_removed_player_book_message, arrayOf(bookName ?: "")),
            title = StringSource(R.string.warning_cannot_removed_player_book_title),
            buttons = galdemexDialogButtonsFactory.createPositiveButtons(StringSource(R.string.ok)),
        )
}
