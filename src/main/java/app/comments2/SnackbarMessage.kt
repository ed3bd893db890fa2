/*
 * Pairs each snackbar kind with a string resource id; @StringRes lets lint flag ids that are not
 * string resources.
 */
package app.comments2

import androidx.annotation.StringRes
import com.galdemex.base.ui.R

enum class SnackbarMessage(@StringRes val messageRes: Int) {
    POST_SNACKBAR(R.string.review_comment_has_been_posted),
    UPDATE_SNACKBAR(R.string.review_comment_has_been_updated),
    /**
     * This constant reuses the generic something-went-wrong alert title rather than a message of
     * its own.
     */
    EDIT_NON_EXIST_SNACKBAR(R.string.review_comment_something_went_wrong_alert_title),
    REPORT_SNACKBAR(R.string.review_comment_has_been_reported)
}
