package grit.galdemex.mod

import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import app.consumable4.ActiveConsumable

/**
 * Shows the bottom player view while something is active and hides it otherwise
 */
class MiniPlayerVisibilityHandler(private val activity: MainActivity) {
    suspend operator fun invoke(activeConsumable: ActiveConsumable?) {
        // The view and the view model flag are always changed together, so both agree on
        // visibility.
        if (activeConsumable == null) {
            activity.binding.bottomPlayerView.hide()
            activity.bottomNavigationViewModel.setToolbarVisible(false)
        } else {
            activity.binding.bottomPlayerView.show()
            activity.bottomNavigationViewModel.setToolbarVisible(true)
        }
    }
}
