/*
 * Renders a content block as a section whose body lays banner cards out two per row, each a
 * clickable, cropped image with an optional shadowed title. CardGridBlock is the public entry: it
 * wraps the grid in Block, passing the title callback only when the block has a non-blank
 * deeplink. CardGrid splits the card list into rows and hands each present card to MiniBanner.
 * MiniBanner reports its card as viewed the first time it composes and forwards taps, passing the
 * BannerItem itself to both callbacks.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galdemex.base.designsystem.components.util.scaleIndication
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.inspirational_pages.BannerItem
import com.galdemex.inspirational_pages.CardGridContentBlock
import app.spacing.insetHorizontal
import app.spacing.insetSymmetric
import kotlin.math.roundToInt

@Composable
private fun CardGrid(
    contentBlock: CardGridContentBlock,
    onBannerClicked: (BannerItem) -> Unit,
    onBannerViewed: (BannerItem) -> Unit,
) {
    Column(
        modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.medium),
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rounds half up, so the count covers an odd leftover: 5 cards give 2.5, which becomes 3
        // rows; 4 give 2; an empty list gives 0 rows and draws nothing.
        val numberOfRows = (contentBlock.listOfCards.size / 2f).roundToInt()
        repeat(numberOfRows) { rowIndex ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
            ) {
                // Each row reads cards at rowIndex * 2 and rowIndex * 2 + 1, so row 2 of a 5-card
                // list reads indices 4 and 5.
                repeat(2) { colIndex ->
                    val currentIndex = rowIndex * 2 + colIndex
                    val banner = contentBlock.listOfCards.getOrNull(currentIndex)
                    // Only the second slot can be empty, because the row count never adds a row
                    // without a card in its first slot. Without the Spacer, the lone card's
                    // weight(1f) would stretch it across the full row.
                    if (colIndex == 1 && banner == null) {
                        // Fills the empty second slot of an odd last row with a card-sized gap
                        Spacer(Modifier.weight(1f).aspectRatio(1.5185186f))
                    } else if (banner != null) {
                        MiniBanner(
                            banner = banner,
                            modifier = Modifier.weight(1f),
                            onBannerClicked = onBannerClicked,
                            onBannerViewed = onBannerViewed,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CardGridBlock(
    contentBlock: CardGridContentBlock,
    showSeeAll: Boolean = false,
    onTitleClicked: () -> Unit,
    onBannerClicked: (BannerItem) -> Unit,
    onBannerViewed: (BannerItem) -> Unit,
) {
    // The see-all callback becomes null when the deeplink is null or blank. The see-all flag also
    // needs a non-blank title.
    Block(
        title = contentBlock.title,
        onSeeAllClick = onTitleClicked.takeIf { contentBlock.deeplink.orEmpty().isNotBlank() },
        showSeeAll = showSeeAll && !contentBlock.title.isNullOrBlank(),
    ) {
        CardGrid(
            contentBlock = contentBlock,
            onBannerClicked = onBannerClicked,
            onBannerViewed = onBannerViewed,
        )
    }
}

@Composable
private fun MiniBanner(
    banner: BannerItem,
    modifier: Modifier = Modifier,
    onBannerClicked: (BannerItem) -> Unit,
    onBannerViewed: (BannerItem) -> Unit,
) {
    val localDensity = LocalDensity.current
    // Blur radius scales with screen density and font scale: density 3 and fontScale 1.0 give 6
    // pixels.
    val shadowRadius = localDensity.density * 2f * localDensity.fontScale
    // The same source feeds clickable and scaleIndication, so one press drives both the indication
    // and the scale effect.
    val interactionSource = remember { MutableInteractionSource() }
    val baseRippleColor = GaldemexThemeTokens.colors.textPrimary
    // The flag is remembered, so recompositions skip the view callback after the first report. A
    // MiniBanner that leaves and re-enters composition starts with a new false flag and reports
    // again.
    val hasViewed = remember { mutableStateOf(false) }

    if (!hasViewed.value) {
        onBannerViewed.invoke(banner)
        hasViewed.value = true
    }

    // Content inside uses a ripple theme built from the primary text colour.
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(baseRippleColor),
    ) {
        Box(
            modifier = modifier
                .aspectRatio(1.5185186f)
                .clickable(interactionSource = interactionSource, indication = LocalIndication.current) {
                    onBannerClicked.invoke(banner)
                }
                .scaleIndication(interactionSource)
                .clip(GaldemexThemeTokens.radius.mediumShape),
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(banner.imgUrl)
                        .apply { crossfade(true) }
                        .build(),
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // Cards without a title show only the image.
            banner.title?.let {
                // A zero-offset, 40% black shadow puts an even halo around the white text so it
                // stays readable over light images.
                val bodySmall = GaldemexThemeTokens.typography.title.copy(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.4f),
                        offset = Offset(0f, 0f),
                        blurRadius = shadowRadius,
                    ),
                )
                // Pins the title to the bottom-start corner, inset by three small spaces and one
                // medium space.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .insetSymmetric(
                            GaldemexThemeTokens.spaces.small * 3,
                            GaldemexThemeTokens.spaces.medium,
                        ),
                    text = it,
                    style = bodySmall,
                    color = Color.White,
                )
            }
        }
    }
}
