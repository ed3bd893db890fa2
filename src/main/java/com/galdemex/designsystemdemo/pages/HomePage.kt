/*
 * Renders the demo home screen as a lazy list with two titled groups: theme sections and component
 * sections. Each row forwards its DemoSection to onPageSelected, and both groups leave out Home.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.section
import com.galdemex.designsystemdemo.DemoSection
import com.galdemex.designsystemdemo.isThemeSection

@Composable
fun HomeDemoPage(
    onPageSelected: (DemoSection) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    // Remembered without keys, so the filtering and sorting run once per composition. Sorting by
    // toString keeps the row order alphabetical by the visible titles.
    val globalSections = remember {
        DemoSection.values()
            .filter { it.isThemeSection && it != DemoSection.Home }
            .sortedBy { it.toString() }
    }
    // Uses the exact complement of the filter above, so every section other than Home appears in
    // exactly one group.
    val componentSections = remember {
        DemoSection.values()
            .filterNot { it.isThemeSection || it == DemoSection.Home }
            .sortedBy { it.toString() }
    }
    LazyColumn(state = state, modifier = modifier) {
        section("Global elements") {
            // Each row's click lambda is remembered, keyed on the callback and the section, so
            // ListItem keeps the same instance across recompositions.
            items(globalSections) { section ->
                val onClick = remember(onPageSelected, section) { { onPageSelected(section) } }
                ListItem(title = section.toString(), onClick = onClick)
            }
        }
        section("Components") {
            items(componentSections) { section ->
                val onClick = remember(onPageSelected, section) { { onPageSelected(section) } }
                ListItem(title = section.toString(), onClick = onClick)
            }
        }
        // Trailing spacer sized to the navigation bar inset, so the last row can scroll clear of
        // the system bar.
        item { Spacer(Modifier.navigationBarsPadding()) }
    }
}
