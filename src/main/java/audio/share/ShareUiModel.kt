/*
 * Share UI state whose defaults mean no action shown, no menu destination and no consumable.
 */
package audio.share

import app.share.ShareMenuDestination
import com.galdemex.base.models.consumable.Consumable

data class ShareUiModel(
    val displayAction: Boolean = false,
    val menuType: ShareMenuDestination? = null,
    val consumable: Consumable? = null,
)
