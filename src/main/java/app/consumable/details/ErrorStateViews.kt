/*
 * Sets themed Compose content that shows a connectivity-aware prompt while the book details state
 * is Empty, and shows nothing in any other state. The details state is collected first, and the
 * connection states are collected only inside the Empty branch, so the prompt's image, title and
 * description follow connectivity while it is visible. Its single button asks the view model to
 * retry loading the details.
 */
package app.consumable.details

import androidx.compose.ui.platform.ComposeView
import com.galdemex.base.ui.R
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.vellenex.viewmodels.VelleNexViewModel
import app.ui.components.descriptionFromInternetConnection
import app.ui.components.imageFromInternetConnection
import app.ui.components.titleFromInternetConnection
import ui.state.BookDetailsState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import promptmessage.PromptMessage
import app.spacing.inset

fun ComposeView.setErrorState(viewModel: VelleNexViewModel) {
    setThemedContent {
        val viewState by viewModel.bookDetailsState.collectAsState()
        if (viewState == BookDetailsState.Empty) {
            // Collected only while the state is Empty, so connection changes do not drive this
            // content while the details are shown.
            val networkChange by viewModel.networkStateChangeComponent.connectionStates.collectAsState()
            val isConnected = networkChange.isConnected
            PromptMessage(
                image = imageFromInternetConnection(isConnected),
                title = titleFromInternetConnection(isConnected),
                description = descriptionFromInternetConnection(isConnected),
                modifier = Modifier.inset(GaldemexThemeTokens.spaces.contentPadding),
                primaryButton = Pair(stringResource(R.string.review_comment_try_again)) {
                    // Retry is offered whether or not the device is connected.
                    viewModel.retryBookDetails()
                }
            )
        }
    }
}
