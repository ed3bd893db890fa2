/*
 * Draws a promotional card: showPromoBanner hands its modifier and click callback to PromoCard,
 * which passes a Dp back to the content lambda. showPromoBannerContent stacks the title, one
 * check-icon row per extra line and a full-width button, and keeps the text clear of that Dp at
 * its end. Each string in the view state is resolved with the current Context during composition,
 * and the card and the button share one callback.
 */
package promobanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import app.icons2.Check
import icons2.Regular

@Composable
fun showPromoBanner(
    viewState: PromotionalCardViewState,
    modifier: Modifier = Modifier,
    onPromoBannerClick: () -> Unit
) {
    // The Dp this lambda receives is used only as end padding for the text block; the caller's
    // modifier stays on PromoCard, so the content gets a plain Modifier.
    PromoCard(modifier, onPromoBannerClick) { padding ->
        showPromoBannerContent(
            viewState = viewState,
            card = padding,
            onClick = onPromoBannerClick,
            modifier = Modifier
        )
    }
}

@Composable
private fun showPromoBannerContent(
    viewState: PromotionalCardViewState,
    card: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One holder is created per composition of this content and shared by every extra line, and
    // each row sets its size again before drawing it.
    val icon = remember {
        StaticIconHolder(
            imageVector = AllIcons.Regular.Check
        )
    }

    return Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keeps the text clear of the space the banner reserves at its end.
        Column(
            modifier = Modifier.padding(
                end = card,
            )
        ) {
            Text(
                text = viewState.title.resolve(LocalContext.current),
                color = GaldemexThemeTokens.colors.content.base.primary,
                textAlign = TextAlign.Start,
                style = GaldemexThemeTokens.typography.title
            )

            Spacer(Modifier.height(GaldemexThemeTokens.spaces.itemGap))

            // With an empty extraLines list no icon rows appear, but the item gap under the title
            // still stays.
            viewState.extraLines.forEach { text ->
                showIconText(
                    text = text.resolve(LocalContext.current),
                    icon = icon
                )
            }
        }

        Spacer(Modifier.height(GaldemexThemeTokens.spaces.sectionGap))

        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // It gets the same callback as the card, so a tap on either one runs
            // onPromoBannerClick.
            Button(
                onClick = onClick,
                text = viewState.buttonText.resolve(LocalContext.current),
                fullWidth = true,
            )
        }
    }
}

@Composable
private fun showIconText(
    text: String,
    icon: SizedImage,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = GaldemexThemeTokens.typography.body
) = CompositionLocalProvider(LocalContentColor provides GaldemexThemeTokens.colors.content.base.primary) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The size is set on the shared holder just before render, so each row draws the icon at
        // size M whatever size it held before.
        icon.setCurrentSize(GaldemexThemeTokens.spaces.iconSize.M)

        icon.render(
            modifier = Modifier
        )

        Text(
            text = text,
            color = GaldemexThemeTokens.colors.content.base.primary,
            textAlign = TextAlign.Start,
            style = textStyle
        )
    }
}
