/*
 * Shows a long-duration Material Snackbar on the given view, with the validation result's message
 * resolved against the stored Context.
 */
package download.validation

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.util.download.BookValidationResult

class BookValidationSnackbar(private val context: Context) {

    fun show(bookApiValidationResult: BookValidationResult, view: View) {
        Snackbar.make(view,
            bookApiValidationResult.message.resolve(context),
            Snackbar.LENGTH_LONG
        ).show()
    }
}
