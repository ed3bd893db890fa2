/*
 * Shows a four-page horizontal pager with a PageControl indicator beneath it, and each page shows
 * a label and a sample cover. PageControlDemo creates one pager state and hands it to both the
 * pager and the indicator. PagerSampleItem builds each page's content from its index alone.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.util.createSampleCover
import com.galdemex.base.designsystem.components.util.sampleCoverResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.AspectRatio
import com.galdemex.base.models.ConsumableFormat
import kotlinx.collections.immutable.toImmutableSet
import pagecontrol.PageControl
import app.spacing.inset

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PageControlDemo(
    modifier: Modifier = Modifier,
) {
    // Only HorizontalPager receives this count; PageControl is given the state object, not the
    // number.
    val pageCount = 4
    // The pager and PageControl share this single remembered state. If each had its own state, the
    // indicator would not follow the visible page.
    val pagerState = rememberPagerState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.sectionGap),
    ) {
        // weight(1f) gives the pager all the height left after the section gap and the indicator,
        // which keeps PageControl at the bottom.
        HorizontalPager(
            count = pageCount,
            state = pagerState,
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
        ) { page ->
            PagerSampleItem(page = page)
        }
        PageControl(
            pagerState = pagerState,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

@Composable
internal fun PagerSampleItem(page: Int) {
    // Starts as an empty set, so the cover is first drawn with no formats.
    val formats = remember { mutableStateOf<Set<ConsumableFormat>>(emptySet()) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // page is zero-based, so the first page reads "Page 0".
        Text(
            text = "Page $page",
            modifier = Modifier.inset(GaldemexThemeTokens.spaces.M),
            color = GaldemexThemeTokens.colors.content.text.primary,
            style = GaldemexThemeTokens.typography.label,
        )
        // The cover entity and the placeholder use the same AspectRatio.Squared value.
        CoverWithDownloadAndStatus(
            coverEntity = createSampleCover(AspectRatio.Squared),
            description = null,
            size = GaldemexThemeTokens.spaces.coverSize.L,
            formats = formats.value.toImmutableSet(),
            placeholderResId = sampleCoverResource(AspectRatio.Squared),
        )
    }
}
