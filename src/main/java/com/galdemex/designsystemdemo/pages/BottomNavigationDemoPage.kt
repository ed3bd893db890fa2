/*
 * Stacks two BottomNavigation bars in a LazyColumn, one with two tabs and one with four, each with
 * its own remembered selected index. A click writes the tapped index into that bar's state, which
 * recomposes only that bar with the new selection. The item lists are remembered, so their icon
 * holders are built once rather than on each recomposition. Every holder uses the same image for
 * its selected and unselected states.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.layout.BottomNavigation
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.persistentListOf
import app.icons2.Heart
import app.icons2.lightbulb
import app.icons2.MagnifyingGlassIcon
import app.icons2.User

@Composable
internal fun BottomNavigationDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Holds exactly two entries, which the first bar's subList(0, 2) relies on; a shorter list
    // would make that call throw.
    val firstItems = remember {
        persistentListOf(
            "Inspiration" to StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.lightbulb, selectedImage = AllIcons.Regular.lightbulb),
            "Search" to StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.MagnifyingGlassIcon, selectedImage = AllIcons.Regular.MagnifyingGlassIcon),
        )
    }
    // Bookshelf is shown with the Heart icon.
    val allItems = remember {
        persistentListOf(
            "Inspiration" to StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.lightbulb, selectedImage = AllIcons.Regular.lightbulb),
            "Search" to StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.MagnifyingGlassIcon, selectedImage = AllIcons.Regular.MagnifyingGlassIcon),
            "Bookshelf" to StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.Heart, selectedImage = AllIcons.Regular.Heart),
            "Profile" to StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.User, selectedImage = AllIcons.Regular.User),
        )
    }
    // Both indices start at 0, so each bar opens with its first tab selected; changing one never
    // affects the other.
    var firstTabIndex by remember { mutableStateOf(0) }
    var secondTabIndex by remember { mutableStateOf(0) }
    LazyColumn(
        modifier = modifier,
        state = state,
        verticalArrangement = Arrangement.Top
    ) {
        item {
            // subList(0, 2) of a two-entry list passes the whole list.
            BottomNavigation(
                items = firstItems.subList(0, 2),
                selectedIndex = firstTabIndex,
                onClick = { firstTabIndex = it }
            )
        }
        item {
            BottomNavigation(
                items = allItems,
                selectedIndex = secondTabIndex,
                onClick = { secondTabIndex = it }
            )
        }
    }
}
