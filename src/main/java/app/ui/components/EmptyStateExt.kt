/*
 * Chooses error-screen texts and pictograms by connectivity. With a connection it gives generic
 * error wording and an unknown-error picture; without one, it gives no-internet wording and a
 * no-connection picture.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.icons4.IconSet
import app.icons4.Pictograms
import app.icons6.ErrorUnknown
import app.icons6.noConnection
import com.galdemex.base.ui.R

@Composable
fun descriptionFromInternetConnection(isInternetAvailable: Boolean) =
    if (isInternetAvailable) {
        stringResource(R.string.general_error_description)
    } else {
        stringResource(R.string.no_internet_connection_description)
    }

@Composable
fun titleFromInternetConnection(isInternetAvailable: Boolean) =
    if (isInternetAvailable) {
        stringResource(R.string.error_something_went_wrong)
    } else {
        stringResource(R.string.no_internet_connection_title)
    }

/**
 * The review variant: when connected it shows the review update-issue text, and when offline a
 * message that the feature needs internet.
 */
@Composable
fun descriptionFromInternetConnectionReview(isInternetAvailable: Boolean) =
    if (isInternetAvailable) {
        stringResource(R.string.review_comment_issue_update_content)
    } else {
        stringResource(R.string.generic_error_msg_need_internet_to_use_feature)
    }

fun imageFromInternetConnection(isInternetAvailable: Boolean) =
    if (isInternetAvailable) {
        IconSet.Pictograms.ErrorUnknown
    } else {
        IconSet.Pictograms.noConnection
    }
