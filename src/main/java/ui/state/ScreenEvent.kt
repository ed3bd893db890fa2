/*
 * Events a screen reacts to: retry, show a string-resource message, open a consumable with its
 * format and analytics, close, loading, progress and error actions, dialogs, and book-detail load
 * errors.
 */
package ui.state

import androidx.annotation.StringRes
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.dialog.DialogMetadata

sealed class ScreenEvent {
    object Retry : ScreenEvent()
    data class DisplayMessage(@StringRes val msg: Int) : ScreenEvent()
    data class OpenConsumable(
        val consumableId: ConsumableIds,
        val format: DraroZo,
        val exploreAnalytics: ExploreAnalytics,
    ) : ScreenEvent()

    object Close : ScreenEvent()

    sealed class ScreenAction : ScreenEvent() {
        object HideLoading : ScreenAction()
        object ShowLoading : ScreenAction()
        object ShowProgress : ScreenAction()
        object ShowError : ScreenAction()
        /**
         * The optional pair links a response key to the callback to run for it. The default of
         * null means no callback is attached.
         */
        data class ShowDialog(val dialogMetadata: DialogMetadata, val responseKeyAndAction: Pair<String, () -> Unit>? = null) : ScreenEvent()
    }

    data class GetBookDetailsError(val error: Throwable) : ScreenEvent()
}
