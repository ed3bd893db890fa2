/*
 * Builds the metadata for the error dialog shown when an item cannot be removed from the
 * bookshelf: a generic error title, a message that names the consumable (empty when the name is
 * null), and OK buttons from createPositiveButtons.
 */
package app.consumable.details

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogMetadata
import dialog.DialogButtonFactory

fun DialogButtonFactory.buildRemoveFromBookshelfDialog(consumableName: String?): DialogMetadata {
    val title = StringSource(R.string.error_message)
    val message = StringSource(R.string.warning_cannot_removed_playerbook_from_bookshelf, arrayOf(consumableName.orEmpty()))

    return DialogMetadata(
        title = title,
        msg = message,
        buttons = createPositiveButtons(StringSource(R.string.ok))
    )
}
