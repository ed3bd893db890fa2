/*
 * Renders a content block of image banners: one banner is drawn on its own with side padding, and
 * two or more go into a horizontal pager that maps a wide page range back onto the list so swiping
 * can continue past the ends. BannerCarouselBlock picks the path and passes the click and view
 * callbacks down to each Banner. Banner draws the image with an optional gradient and title, and
 * reports its first composition through onBannerViewed. On each layout pass it also measures how
 * much of its height lies within the window bounds and scales itself down toward 85% by that
 * share.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.galdemex.base.designsystem.components.util.scaleIndication
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.ThemedSurface
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.BannerItem
import app.math.lerp
import app.spacing.inset
import timber.log.Timber
import kotlin.collections.first

@Composable
@ExperimentalFoundationApi
private fun Banner(
    banner: BannerItem,
    modifier: Modifier = Modifier,
    onBannerClicked: (BannerItem) -> Unit,
    onBannerViewed: (BannerItem) -> Unit
) {
    // The flag is kept with remember, so onBannerViewed runs on the first composition only; if
    // this Banner leaves composition and is composed again, the flag resets and the callback runs
    // again.
    val hasBeenViewed = remember { mutableStateOf(false) }
    if (!hasBeenViewed.value) {
        onBannerViewed(banner)
        hasBeenViewed.value = true
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Starts at 1 so the first frame draws at full size before any layout measurement exists.
    var percentShown by remember { mutableStateOf(1f) }

    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(color = GaldemexThemeTokens.colors.background)
    ) {
        // Width over height is 2.6527777, so a 382 px wide banner gets a height of 144 px.
        Box(
            modifier =
                modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = true,
                        onClick = { onBannerClicked(banner) }
                    )
                    .scaleIndication(interactionSource)
                    .fillMaxWidth()
                    .aspectRatio(2.6527777f)
                    .onGloballyPositioned { layoutCoordinates ->
                        val visibleRect =
                            layoutCoordinates.boundsInWindow()
                        // For example, a 144 px tall banner with 72 px inside the window bounds
                        // gives 0.5.
                        val fullHeight = layoutCoordinates.size.height.toFloat()
                        // This is the height of the window bounds divided by the full measured
                        // height. The scale in graphicsLayer below reads it.
                        percentShown =
                            if (fullHeight > 0f) {
                                (visibleRect.bottom - visibleRect.top) / fullHeight
                            } else {
                                // A zero height would divide by zero, so the banner keeps full
                                // scale instead.
                                1f
                            }

                        // Logs on every positioning pass, which includes every scroll frame that
                        // moves the banner.
                        Timber.d(
                            "Banner: ${banner.title} percentage shown: $percentShown"
                        )
                    }
                    .graphicsLayer {
                        // Interpolates from 0.85 to 1 by percentShown: 1 gives full size, 0.5
                        // gives 0.925, and 0 gives 0.85.
                        var scaleFactor = 0.85f
                        scaleFactor =
                            lerp(scaleFactor, 1f, percentShown)
                        // onGloballyPositioned sits before graphicsLayer in the chain, so the
                        // bounds it reads are those of the unscaled box, and this scale does not
                        // feed back into percentShown.
                        this.scaleX = scaleFactor
                        this.scaleY = scaleFactor
                    }
                    .clip(GaldemexThemeTokens.radius.mediumShape),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the URL asynchronously, and crossfade fades the image in once it arrives.
            val painter =
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(data = banner.imgUrl)
                        .crossfade(true)
                        .build()
                )

            // Crop fills the whole box and trims whatever overflows the aspect ratio.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // A null title skips the surface, gradient and text; a title with hideTitle set still
            // composes ThemedSurface but leaves it empty.
            banner.title?.let { title ->
                ThemedSurface(surfaceUrl = banner.imgUrl) {
                    if (!banner.hideTitle) {
                        // startY is given in pixels, so the gradient runs from transparent near
                        // the top to 40% black at the bottom, darkening the area behind the title.
                        Box(
                            modifier =
                                Modifier.fillMaxSize()
                                    .background(
                                        brush =
                                            Brush.verticalGradient(
                                                colors =
                                                    listOf(
                                                        Color.Black.copy(alpha = 0f),
                                                        Color.Black.copy(alpha = 0.4f)
                                                    ),
                                                startY = 0.5f
                                            )
                                    )
                        )
                        // The title is held to two lines and ends with an ellipsis when it is
                        // longer.
                        Text(
                            text = title,
                            modifier =
                                Modifier.align(Alignment.BottomStart)
                                    .inset(GaldemexThemeTokens.spaces.medium),
                            style = GaldemexThemeTokens.typography.headline,
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}

@Composable
@ExperimentalFoundationApi
private fun BannerCarousel(
    banners: List<BannerItem>,
    isInfiniteScrollEnabled: Boolean = true,
    onBannerClicked: (BannerItem) -> Unit,
    onBannerViewed: (BannerItem) -> Unit
) {
    val totalBannerCount = banners.size
    // There are 200 pages in all, and the pager starts on page 100, so it allows 100 swipes in
    // either direction before reaching an end.
    val halfBannersSizeJump = 100
    val bannerStartIndex = 0
    val infinitePageCount = halfBannersSizeJump * 2

    val startIndex = bannerStartIndex + halfBannersSizeJump
    val pagerState = rememberPagerState(initialPage = startIndex)

    // The content padding lets neighbouring pages show at the edges, and the negative spacing
    // pulls adjacent pages together by the same amount.
    HorizontalPager(
        count = infinitePageCount,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        itemSpacing = -GaldemexThemeTokens.spaces.medium,
        contentPadding = PaddingValues(horizontal = GaldemexThemeTokens.spaces.medium)
    ) { index ->
        val actualPage = Math.floorMod(index - halfBannersSizeJump, totalBannerCount)
        // floorMod stays in range even for negative differences; with 3 banners, page 100 maps to
        // 0, page 99 to 2 and page 104 to 1. The caller only sends lists of two or more, so the
        // divisor is never zero.
        val banner = banners[actualPage]
        // Both logs run each time a page is composed; currentPage and currentPageOffset come from
        // the pager's item scope.
        Timber.d("Index: $index Page:$actualPage currentPage: ${pagerState.currentPage}")
        Timber.d(
            "Current page: $currentPage CurrentPageOffset:" +
                currentPageOffset
        )

        // No modifier is passed, so each banner fills the page width that the pager gives it.
        Banner(
            banner = banner,
            onBannerClicked = onBannerClicked,
            onBannerViewed = onBannerViewed
        )
    }
}

@Composable
@ExperimentalFoundationApi
fun BannerCarouselBlock(
    block: BannerContentBlockEntity,
    isInfiniteScrollEnabled: Boolean = false,
    onBannerClicked: (BannerItem) -> Unit,
    onBannerViewed: (BannerItem) -> Unit
) {
    // An empty list draws nothing, not even the block's header.
    if (block.bannerItemList.isEmpty()) return

    // noHeaderPadding is false only when the title is null or blank and isInfiniteScrollEnabled is
    // true; with the default false it is always true.
    Block(
        block.title,
        noHeaderPadding =
        !((block.title == null || block.title.isBlank()) && isInfiniteScrollEnabled),
    ) {
        // A single banner is not paged, and it gets horizontal padding equal to the carousel's
        // content padding.
        if (block.bannerItemList.size == 1) {
            val banner = block.bannerItemList.first()
            Banner(
                banner,
                onBannerClicked = onBannerClicked,
                onBannerViewed = onBannerViewed,
                modifier = Modifier.padding(horizontal = GaldemexThemeTokens.spaces.medium)
            )
        } else {
            // Two or more banners go to the paged carousel.
            BannerCarousel(
                block.bannerItemList,
                onBannerClicked = onBannerClicked,
                onBannerViewed = onBannerViewed
            )
        }
    }
}
