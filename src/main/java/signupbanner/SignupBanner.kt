package signupbanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The sign-up banner: the message, then a button with the call to action. The whole banner and the
 * button share one click handler.
 */
@Composable
fun signupBanner(
    viewState: SignupBannerViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text = stringResource(viewState.messageRes))
        Button(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(viewState.ctaRes))
        }
    }
}
