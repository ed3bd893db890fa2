/*
 * Draws a full-width bottom navigation bar from label and icon pairs, and reports taps by
 * position. BottomNavigation cuts the list to its first four entries and picks one layout axis for
 * all of them from the full list size. It passes each entry to BottomNavigationItem with a
 * selection flag and a click callback bound to its index. Each item animates its content color
 * from that flag and provides the color and a themed ripple through composition locals. It then
 * lays out its icon and label in a Row or Column. The caller owns selectedIndex and must update it
 * from onClick for the highlight to move.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.layout

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.images.SelectableIconHolder
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.components.util.clickable
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalStateColor
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.designsystem.theme.util.rippleThemeOf
import kotlinx.collections.immutable.ImmutableList
import app.spacing.plusM
import app.spacing.plusS

/**
 * selectedIndex is matched against positions in the shown slice, so a negative or out-of-range
 * index leaves every item unselected. With an empty list the row is empty, but the surface still
 * takes its minimum height.
 */
@Composable
fun BottomNavigation(
    items: ImmutableList<Pair<String, SelectableIconHolder>>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit
) {
    val containerColor = GaldemexThemeTokens.colors.components.bottomNavigation.surface.background
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(
                minHeight = GaldemexThemeTokens.spaces.base.plusM().plusS()
            )
            .recomposeHighlighter(),
        color = containerColor
    ) {
        // selectableGroup marks the row as one group of selectable items for accessibility, and
        // SpaceEvenly splits the free width equally around the items.
        Row(
            modifier = Modifier.selectableGroup(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // At most four items are shown; with two or fewer, labels sit beside the icons
            items.subList(0, items.size.coerceAtMost(4)).forEachIndexed { index, address ->
                val layoutAxis = if (items.size <= 2) {
                    LayoutAxis.Row
                } else {
                    LayoutAxis.Column
                }

                // The axis depends on the whole list size, not the shown count, and is the same
                // for every item. For example, a six-entry list shows four items, all stacked as
                // columns. The index passed to onClick is the list position, which equals the
                // slice position because the slice starts at 0.
                BottomNavigationItem(
                    layoutAxis = layoutAxis,
                    selected = selectedIndex == index,
                    label = address.first,
                    icon = address.second,
                    onClick = {
                        onClick(index)
                    }
                )
            }
        }
    }
}

/**
 * Draws one tappable item. The modifier goes on the item's clickable container, and the icon's
 * selected flag is written from the selected argument on every composition.
 */
@Composable
private fun BottomNavigationItem(
    layoutAxis: LayoutAxis,
    selected: Boolean,
    label: String,
    icon: SelectableIconHolder,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val rippleColor = GaldemexThemeTokens.colors.components.bottomNavigation.unselected.foreground
    // bounded = false lets the ripple spread past the item's bounds instead of being clipped to
    // them.
    val rippleIndication = rememberRipple(bounded = false, color = rippleColor)
    // Remembered so the same interaction source is kept across recompositions for the clickable
    // and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Only selected matters here: pressed and disabled are fixed false, so the pressed colors are
    // never picked.
    val contentColor by animateColorAsState(
        conditionalStateColor(
            primary = GaldemexThemeTokens.colors.components.bottomNavigation.surface.foreground,
            elementColor = GaldemexThemeTokens.colors.components.bottomNavigation.unselected.foreground,
            secondary = GaldemexThemeTokens.colors.components.bottomNavigation.unselected.foreground,
            tertiary = GaldemexThemeTokens.colors.neutral,
            elementContrastRatio = selected,
            flagState = false,
            disabled = false
        ).value
    )
    // Text and any other content that reads LocalContentColor picks up the animated color without
    // it being passed down explicitly.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalRippleTheme provides rippleThemeOf(GaldemexThemeTokens.colors.components.bottomNavigation.ripple)
    ) {
        val itemModifier = modifier
            .clickable(
                onClick = onClick,
                interactionSource = interactionSource,
                indication = rippleIndication
            )

        when (layoutAxis) {
            LayoutAxis.Row -> {
                Row(
                    modifier = itemModifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        GaldemexThemeTokens.spaces.small
                    ),
                ) {
                    // Set before render so the icon draws the selected or unselected state for
                    // this pass.
                    icon.selected = selected
                    icon.render(Modifier)
                    Text(
                        text = label,
                        style = GaldemexThemeTokens.typography.labelSmall
                    )
                }
            }
            LayoutAxis.Column -> {
                // The stacked layout puts the label under the icon, aligned to the top, and uses
                // the caption style instead of labelSmall. Unlike the Row branch, it adds no
                // spacing between icon and label.
                Column(
                    modifier = itemModifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    icon.selected = selected
                    icon.render(Modifier)
                    Text(
                        text = label,
                        style = GaldemexThemeTokens.typography.caption
                    )
                }
            }
        }
    }
}
