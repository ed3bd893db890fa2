package ui.menu

import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows each pair as a row titled by its first value with its image on the right; onItemClicked
 * receives the item's index in items.
 */
@Composable
fun Menu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(
        0.dp,
        0.dp,
    ),
    properties: PopupProperties = PopupProperties(focusable = true),
    items: ImmutableList<Pair<String, SizedImage>>,
    onItemClicked: (Int) -> Unit,
) {
    // The dropdown takes its shape and background from the Material theme, so both are overridden here.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(medium = AppTheme.radius.mediumShape),
        colors = MaterialTheme.colors.copy(surface = AppTheme.colors.surface.menu.color),
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier.recomposeHighlighter(),
            offset = offset,
            properties = properties,
        ) {
            // Each click lambda is remembered per index and callback, so rows keep the same lambda
            // across recompositions; a null checkedState counts as unchecked.
            items.forEachIndexed { index, item ->
                ListItem(
                    title = item.first,
                    endDetail = item.second,
                    selected = checkedState(item.second) ?: false,
                    onClick = remember(onItemClicked, index) { { onItemClicked(index) } },
                )
            }
        }
    }
}
