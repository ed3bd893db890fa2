/*
 * Builds the screen shown when a badge is completed, as one vertically scrolling column. The
 * column holds a close icon, a top section with a title, the badge image and a level-and-name
 * line, and a bottom section with achievement text. The caller supplies the badge data and a
 * language key, which picks the achievement text from a per-language map. The caller also supplies
 * a close callback, which runs when the icon is tapped.
 */
package com.galdemex.badges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badges.data.BadgeCompleteData
import app.spacing.plusM
import app.spacing.plusS
import app.spacing.plusXS
import app.spacing.inset as screenPadding
import coil.compose.rememberAsyncImagePainter
import com.galdemex.badges.R.drawable
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R.string
import coil.request.ImageRequest

@Composable
internal fun BadgeCompleteScreen(data: BadgeCompleteData, language: String, onClose: () -> Unit) {
    // The whole screen scrolls, so long achievement text below the image stays reachable on small
    // displays; the scroll state is remembered across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Children stack top to bottom in call order, so reordering these three calls reorders the
        // screen sections.
        CloseButton(onClose)
        TopPart(data)
        BottomPart(data, language)
    }
}

@Composable
fun BottomPart(
    data: BadgeCompleteData,
    language: String
) {
    Surface() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GaldemexThemeTokens.spaces.M.plusM()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The lookup falls back to an empty string when the map has no entry for the language
            // key, for example "fr" when only "en" exists, so a blank text line is drawn instead
            // of failing.
            val achievedText = data.achieved[language] ?: ""
            Text(
                achievedText,
                style = GaldemexThemeTokens.typography.bodyStyle,
                color = GaldemexThemeTokens.colors.textPrimary,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun CloseButton(onClose: () -> Unit) {
    // The End alignment and zero start padding push the icon to the right edge, with top and end
    // spacing from the theme tokens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GaldemexThemeTokens.colors.surface01)
            .padding(
                start = 0.dp,
                end = GaldemexThemeTokens.spaces.S.plusXS(),
                top = GaldemexThemeTokens.spaces.S.plusXS()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Uses the Android platform's built-in close drawable, tinted with the primary text colour
        // so it follows the theme; tapping it only forwards to the caller's callback.
        Image(
            painter = painterResource(id = android.R.drawable.ic_menu_close_clear_cancel),
            contentDescription = stringResource(id = string.close),
            colorFilter = ColorFilter.tint(GaldemexThemeTokens.colors.textPrimary),
            modifier = Modifier.clickable { onClose() }
        )
    }
}

@Composable
fun TopPart(data: BadgeCompleteData) {
    Surface(
        color = GaldemexThemeTokens.colors.surface01
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .screenPadding(GaldemexThemeTokens.spaces.M.plusM()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(id = string.badge_complete),
                modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.M.plusXS()),
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.titleStyle,
                textAlign = TextAlign.Center,
            )
            // The request is built with the current Compose context, and the bundled skeleton
            // drawable is shown while the icon loads.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(data.icon)
                .placeholder(drawable.ic_badge_skeleton)
                .build()
            // The content description is null, so accessibility services treat the image as
            // decorative; the badge name is announced by the text below.
            Image(
                painter = rememberAsyncImagePainter(imageRequest),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = GaldemexThemeTokens.spaces.M)
                    .size(GaldemexThemeTokens.spaces.XL.plusM().plusS())
            )
            // The level and name are passed as positional format arguments in that order, so the
            // string resource's placeholders must expect the level first and the name second.
            Text(
                stringResource(
                    id = string.badge_complete_level,
                    data.level,
                    data.name
                ),
                modifier = Modifier.padding(
                    top = GaldemexThemeTokens.spaces.M,
                    bottom = GaldemexThemeTokens.spaces.XS.plusM()
                ),
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.subtitle,
                textAlign = TextAlign.Center
            )
        }
    }
}
