/*
 * Shows the subscription settings rows with a primary button pinned beneath them. The outer column
 * fills the available height, the lazy list takes whatever space is left, and the button sits at
 * the bottom in a padded, horizontally centred column. Rows are drawn by SubSettingsPageListItem
 * using the list-level event type, the same way as in the plain list view.
 */
package app.infobanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.settings.subsettings.settings.SettingsUiState.SettingsListWithUpgrade

@Composable
fun SubSettingsPageListWithButtonView(
    modifier: Modifier = Modifier,
    settings: SettingsListWithUpgrade,
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val items = settings.list
        // weight(1f) gives the list only the height left after the button column is measured, so a
        // long list scrolls instead of pushing the button off screen.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            val eventType = settings.eventType
            items(items.size) {
                SubSettingsPageListItem(
                    config = items[it],
                    eventType = eventType
                )
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(GaldemexThemeTokens.spaces.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clicks go straight to the settings' buttonAction, and the label comes from the
            // settings' string resource id.
            Button(
                onClick = settings.buttonAction,
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Primary,
                text = stringResource(settings.buttonTextRes)
            )
        }
    }
}
