/*
 * The caller's modifier is applied to the outer column before fillMaxSize. The bar's colours and
 * title style come from the design-system tokens, not from the Material theme.
 */
package app.infobanner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import app.icons2.ArrowLeft
import icons.AllIcons
import icons2.Regular

/**
 * A settings page: a top bar with the title and a back button above the page content.
 */
@Composable
fun SettingsTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = title, style = GaldemexThemeTokens.typography.title) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    // The icon comes from the regular icon set, and its content description is the
                    // fixed English word Back, not a string resource.
                    Icon(imageVector = AllIcons.Regular.ArrowLeft, contentDescription = "Back")
                }
            },
            backgroundColor = GaldemexThemeTokens.colors.background,
            contentColor = GaldemexThemeTokens.colors.textPrimary,
        )
        content()
    }
}
