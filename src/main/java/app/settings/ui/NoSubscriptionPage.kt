/*
 * Shows a full-screen centred page built from the inactive-subscription image, title, body text
 * and button string resources. A column on the theme's surface colour stacks the image and the two
 * texts, then puts a full-width primary button under them. The button is the only action, and its
 * click passes globalNavController to the view model's handleBackNavigation, which decides where
 * the user goes. All colours, spacings and fonts come from GaldemexThemeTokens.
 */
package app.settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import app.spacing.inset
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.settings.subsettings.settings.SubSettingsViewModel

@Composable
internal fun SubSettingsPageNoSubscriptionView(
    modifier: Modifier = Modifier,
    globalNavController: NavController,
    viewModel: SubSettingsViewModel,
) {
    Column(
        modifier
            .fillMaxSize()
            .background(GaldemexThemeTokens.colors.surface01)
            .inset(GaldemexThemeTokens.spaces.contentInset),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both weighted spacers take an equal share of the leftover height. The image and texts
        // therefore sit in the middle, and the button is pushed to the bottom of the inset area.
        Spacer(modifier = Modifier.weight(1f))
        // A null content description makes accessibility services treat the image as decorative
        // and skip it.
        Image(
            painter = painterResource(id = com.galdemex.base.ui.R.drawable.ic_galdemex_blob),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.contentSpacing))

        Text(
            text = stringResource(id = com.galdemex.base.ui.R.string.inactive_subscription_title),
            style = GaldemexThemeTokens.typography.title,
            color = GaldemexThemeTokens.colors.primary01,
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.contentSpacing),
        )
        // Only the body text sets centred alignment. A multi-line title wraps with the default
        // start alignment, although the column still centres its box.
        Text(
            text = stringResource(id = com.galdemex.base.ui.R.string.inactive_subscription_text),
            style = GaldemexThemeTokens.typography.body,
            color = GaldemexThemeTokens.colors.primary01,
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.contentSpacing),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))

        // The button is given full width twice: through fillMaxWidth and through fullWidth = true.
        Button(
            onClick = { viewModel.handleBackNavigation(globalNavController) },
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Primary,
            text = stringResource(id = com.galdemex.base.ui.R.string.inactive_subscription_button),
            fullWidth = true,
        )
    }
}
