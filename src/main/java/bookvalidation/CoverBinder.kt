/*
 * Shows a validation message as a themed snackbar anchored to the player's cover image whenever
 * the view state is invalid.
 */
package bookvalidation

import com.galdemex.base.ui.R
import javax.inject.Inject
import ui.binding2.PlayerBinding
import ui.snackbar.SnackbarTheme
import ui.snackbar.showSnackbar

class CoverBinder @Inject constructor() {

    fun bind(binding: PlayerBinding, viewState: BookValidationViewState) {
        // A valid state returns without touching the view, and nothing here dismisses an earlier
        // snackbar.
        if (!viewState.isValid) {
            binding.coverImage.showSnackbar(
                viewState.message.resolve(binding.coverImage.context),
                SnackbarTheme(
                    R.color.purple_20,
                    R.color.purple_85,
                    R.style.GaldemexSnackBar_PlayerTextView,
                    false
                )
            )
        }
    }
}
