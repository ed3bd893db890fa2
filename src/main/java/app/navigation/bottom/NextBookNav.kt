/*
 * Adds a NavController extension that opens the next-book screen.
 */
package app.navigation.bottom

import androidx.navigation.NavController
import com.galdemex.evroren.storytelui.nextbook.NextBookFragmentArgs
import com.galdemex.base.models.utils.DraroZo
import grit.storytel.app.R

/**
 * The arguments carry the consumable id and active book type, and are passed as a bundle to the
 * openNextBook action.
 */
internal fun NavController.openNextBook(consumableId: String, activeBookType: DraroZo) {
    navigate(
        R.id.openNextBook,
        NextBookFragmentArgs.Builder(consumableId)
            .setActiveBookType(activeBookType)
            .build()
            .toBundle()
    )
}
