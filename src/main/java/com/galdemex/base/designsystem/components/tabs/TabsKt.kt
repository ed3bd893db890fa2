/*
 * Draws a tab strip synced to a pager: a fixed TabRow by default, switched to a ScrollableTabRow
 * once any title gets ellipsized. Each TabItem reports truncation through its onClick callback,
 * which sets the shared scrollableState and triggers recomposition in scrollable mode. In that
 * mode every tab's measured width is collected into a map, and once all widths are known the
 * leftover screen width goes into spacerWidthState. That width sizes an extra divider drawn at the
 * bottom end, under the row. Tapping a tab animates the pager to its page, and the indicator
 * follows the pager's scroll offset.
 */
package com.galdemex.base.designsystem.components.tabs

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.galdemex.base.designsystem.components.util.onSizeMeasured
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.drawRedBorder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
internal fun TabDivider(modifier: Modifier = Modifier) {
    // Thickness is half a dp (0.5.dp), in the unselected tab colour.
    TabRowDefaults.Divider(
        modifier = modifier,
        thickness = 1.dp / 2,
        color = GaldemexThemeTokens.colors.ui.tab.unselected.primary,
    )
}

/**
 * [onClick] is invoked when the title does not fit into its tab.
 */
@Composable
private fun TabItem(
    title: String,
    pagerState: PagerState,
    page: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val selectedColor = GaldemexThemeTokens.colors.ui.tab.selected.content
    val unselectedColor = GaldemexThemeTokens.colors.ui.tab.unselected.content
    // Selection is read from the pager rather than kept locally, so swiping pages and tapping tabs
    // always agree on the selected tab.
    val selected = pagerState.currentPage == page
    // A tap launches animateScrollToPage in a scope remembered for this composition.
    Tab(
        selected = selected,
        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(page) } },
        modifier = modifier,
        text = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                onTextLayout = { result ->
                    if (result.hasVisualOverflow) {
                        // Despite its name, onClick fires from text layout whenever the
                        // single-line title is truncated, and it can fire again on any later
                        // layout pass.
                        onClick.invoke()
                    }
                },
                style = GaldemexThemeTokens.typography.label,
            )
        },
        selectedContentColor = selectedColor,
        unselectedContentColor = unselectedColor,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabRowIndicator(
    pagerState: PagerState,
    tabPositions: ImmutableList<TabPosition>,
) {
    val color = GaldemexThemeTokens.colors.ui.tab.selected.primary
    // pagerTabIndicatorOffset positions the indicator between tab positions as the pager scrolls.
    // Its height is half the extraSmall spacing token.
    TabRowDefaults.Indicator(
        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
        height = GaldemexThemeTokens.spaces.extraSmall / 2,
        color = color,
    )
}

@Composable
fun Tabs(
    pagerState: PagerState,
    pages: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing, so neither row is ever given a selectedTabIndex with no tab
    // behind it.
    if (pages.isEmpty()) return

    // Nothing here sets this back to false, so once a title overflows, the row stays scrollable
    // for as long as this state is remembered.
    val scrollableState = remember { mutableStateOf(false) }
    val spacerWidthState = remember { mutableStateOf(0.dp) }

    @Composable
    fun Tabs(scrollable: Boolean = false) {
        // Maps tab index to measured width in whole dp. Keying by index means a remeasure
        // overwrites an entry instead of adding another.
        val tabWidths = remember { mutableStateOf(mapOf<Int, Int>()) }

        pages.forEachIndexed { index, tab ->
            val mod =
                if (scrollable) {
                    // The width is truncated to an Int, for example 96.7dp becomes 96.
                    Modifier.onSizeMeasured { iw: Dp, _ ->
                        tabWidths.value =
                            tabWidths.value
                                .toMutableMap()
                                .apply { set(index, iw.value.toInt()) }
                    }
                } else Modifier

            TabItem(
                title = tab,
                pagerState = pagerState,
                page = index,
                onClick = { scrollableState.value = true },
                modifier = mod,
            )
        }

        // Screen width left over once every tab has been measured
        spacerWidthState.value =
            if (scrollable && tabWidths.value.size == pages.size) {
                // Example: a 360dp screen with tabs measured at 100, 90 and 80 gives 360 - 270 =
                // 90dp of spacer width.
                LocalConfiguration.current.screenWidthDp.dp - tabWidths.value.values.sum().dp
            } else {
                0.dp
            }
    }

    if (scrollableState.value) {
        // BottomEnd alignment places the spacer divider at the lower right, under the space the
        // scrollable row leaves after its last tab.
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = Alignment.BottomEnd,
        ) {
            ScrollableTabRow(
                modifier =
                    Modifier
                        .drawRedBorder(),
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = GaldemexThemeTokens.colors.ui.background.primary,
                edgePadding = Dp.Hairline,
                indicator = { tabPositions ->
                    TabRowIndicator(pagerState = pagerState, tabPositions = tabPositions.toImmutableList())
                },
                divider = { TabDivider() },
            ) {
                Tabs(scrollable = true)
            }
            // Its width stays 0.dp until every tab has reported a width.
            TabDivider(Modifier.width(spacerWidthState.value))
        }
    } else {
        // The fixed row shares its width among the tabs. Here tab widths are not collected, and
        // the spacer width is reset to 0.dp.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            backgroundColor = GaldemexThemeTokens.colors.ui.background.primary,
            indicator = { tabPositions ->
                TabRowIndicator(pagerState = pagerState, tabPositions = tabPositions.toImmutableList())
            },
            divider = { TabDivider() },
        ) {
            // The default scrollable = false skips measuring, and titles here are the ones checked
            // for overflow.
            Tabs()
        }
    }
}
