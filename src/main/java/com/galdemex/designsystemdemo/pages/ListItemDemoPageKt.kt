/*
 * Renders a scrollable demo of the list item component. Three toggle rows at the top drive the
 * loading, long-text and enabled flags held in remembered state. Below them, every pairing of
 * start detail and end detail is shown at five line counts. Each generated row reads those flags,
 * so flipping a toggle recomposes all rows with new text, a placeholder or a changed enabled
 * setting. The checked flag is shared by the toggle, checkbox and radio end details, so acting on
 * any one of them updates all three.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.images.AvatarHolder
import com.galdemex.base.designsystem.components.images.CoverHolder
import com.galdemex.base.designsystem.components.images.IconImageModel
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.EndDetail
import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.util.createSampleCover
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons2.Regular
import metatext.MetaTextHolder
import app.icons2.Camera
import app.icons2.Check
import app.icons2.EllipsisVertical
import app.icons2.lightbulb
import app.selectioncontrol.holder.CheckboxHolder
import app.selectioncontrol.holder.RadioButtonHolder
import app.selectioncontrol.holder.ToggleHolder
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ListItemDemoPage(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState()) {
    // These flags use plain remember, so they return to their defaults whenever the page leaves
    // and re-enters composition.
    var longText by remember { mutableStateOf(false) }
    var enabled by remember { mutableStateOf(true) }
    var loading by remember { mutableStateOf(false) }
    var checked by remember { mutableStateOf(false) }

    // The same string serves as the title and as every extra line, so the long-text toggle changes
    // all generated rows at once.
    val text = if (longText) {
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco"
    } else {
        "Short text"
    }

    val coverSize = GaldemexThemeTokens.spaces.listItem.coverSize
    val avatarSize = GaldemexThemeTokens.spaces.avatar.medium

    // This list is remembered with no key, so its holders are built once and keep the cover and
    // avatar sizes read on first composition. The null entry gives rows with no start detail.
    val startDetails = remember {
        listOf<StartDetail?>(
            null,
            StaticIconHolder(AllIcons.Regular.lightbulb),

            CoverHolder(
                coverEntity = createSampleCover(),
                contentDescription = "A sample content description",
                preferredSize = coverSize,
                formats = persistentSetOf(),
                downloadStateContent = {
                },
            ),

            AvatarHolder(
                contentDescription = "A sample content description",
                name = "lee child",
                preferredSize = avatarSize,
            ),
            IconImageModel(image = StaticIconHolder(AllIcons.Regular.Camera)),
        )
    }
    // A null entry gives rows with no end detail. Being remembered with `checked` as key, the
    // holders are rebuilt whenever that value changes.
    val endDetails = remember(checked) {
        // Three of these holders read and write the shared checked flag. The toggle and checkbox
        // set it to the value they report, while the radio button inverts it on each click.
        listOf<EndDetail?>(
            null,
            StaticIconHolder(AllIcons.Regular.Check),
            ButtonHolder(
                iconHolder = StaticIconHolder(AllIcons.Regular.EllipsisVertical),
                text = null,
                onClick = {
                },
            ),
            ToggleHolder(
                checked = checked,
                onCheckedChange = { checked = it },
            ),
            CheckboxHolder(
                checked = checked,
                onCheckedChange = { checked = it },
            ),
            RadioButtonHolder(
                selected = checked,
                onClick = { checked = !checked },
            ),
            MetaTextHolder(text = "meta text"),
        )
    }

    // Items appear in this order: the three control rows, then the generated rows, then a trailing
    // spacer.
    LazyColumn(modifier = modifier, state = state) {
        item {
            ListItem(
                title = "Loading",
                endDetail = ToggleHolder(checked = loading, onCheckedChange = { loading = it }),
            )
        }
        item {
            ListItem(
                title = "Long texts",
                endDetail = ToggleHolder(checked = longText, onCheckedChange = { longText = it }),
            )
        }
        item {
            ListItem(
                title = "Enabled",
                endDetail = ToggleHolder(checked = enabled, onCheckedChange = { enabled = it }),
            )
        }
        // With 5 start details, 7 end details and 5 line counts, this emits 5 × 7 × 5 = 175
        // unkeyed rows, so the column holds 179 items in all.
        startDetails.forEach { startDetail ->
            endDetails.forEach { endDetail ->
                (0..<5).forEach { index ->
                    item {
                        // Each slot is filled once the index passes its threshold. Index 0 gives
                        // no extra lines, 1 gives one and 2 gives two. Both 3 and 4 give three,
                        // since no slot tests index > 3. For example, index 2 yields [text, text,
                        // null], which the filter below reduces to two lines.
                        val subItems = arrayOf(
                            if (index > 0) text else null,
                            if (index > 1) text else null,
                            if (index > 2) text else null,
                        )
                        val items = subItems.filterNotNull().toImmutableList()
                        // The enabled and showPlaceholder arguments come from the control rows, so
                        // every generated row follows those toggles together.
                        ListItem(
                            title = text,
                            extraLines = items,
                            startDetail = startDetail,
                            endDetail = endDetail,
                            enabled = enabled,
                            showPlaceholder = loading,
                            onClick = {
                            },
                        )
                    }
                }
            }
        }
        // This adds 64 dp of empty space after the last generated row.
        item { Spacer(modifier = Modifier.height(64.dp)) }
    }
}
