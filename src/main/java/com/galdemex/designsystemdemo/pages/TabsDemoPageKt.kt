/*
 * Shows a vertical list of tab demos, one row for each page count from 2 through 8. Each row
 * builds its own tab titles and pager state. The same PagerState goes to both Tabs and
 * HorizontalPager, so the selected tab and the shown page stay in step. Each pager page centers
 * its tab title.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.galdemex.base.designsystem.components.tabs.Tabs
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TabsDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {

    // remember keeps this list across recompositions, and its seven entries make seven rows.
    val list = remember { listOf(2, 3, 4, 5, 6, 7, 8) }
    LazyColumn(
        state = state,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The index is ignored, and pageCount sets how many tabs and pages the row gets.
        itemsIndexed(list) { _, pageCount ->
            TabsWithPage(pageCount)
        }
    }
}


@Composable
private fun TabsWithPage(pageCount: Int, modifier: Modifier = Modifier) {
    // remember has no key, so the titles are built on the first composition, for example "Page 1"
    // to "Page 3" when pageCount is 3.
    val tabs = remember { (1..pageCount).map { "Page $it" }.toImmutableList() }

    val state = rememberPagerState()

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Tabs(
            pagerState = state,
            pages = tabs,
        )

        // The count is taken from tabs.size, so every page index is valid for tabs[page] below.
        HorizontalPager(
            count = tabs.size,
            state = state,
            modifier = Modifier
                .fillMaxHeight()
                .background(GaldemexThemeTokens.colors.background)
                .padding(vertical = GaldemexThemeTokens.spaces.medium),
        ) { page ->
            Box {
                // Repeats the tab title as the page body so the page that is showing can be
                // identified.
                Text(
                    text = tabs[page],
                    modifier = Modifier.align(Alignment.Center),
                    color = GaldemexThemeTokens.colors.textPrimary,
                    style = GaldemexThemeTokens.typography.body,
                )
            }
        }

    }
}
