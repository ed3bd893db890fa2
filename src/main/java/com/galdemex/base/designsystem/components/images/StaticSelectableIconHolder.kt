/*
 * Draws an icon that switches between an unselected and a selected vector image, crossfading when
 * the selection changes. Size and the starting selection go to SelectableIconHolder, and render
 * reads the inherited selected and currentSize values. A second constructor looks both images up
 * by name in the Regular and Solid icon lists.
 */
package com.galdemex.base.designsystem.components.images

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import icons.AllIcons
import icons2.AllIcons
import icons2.Regular
import icons2.Solid
import app.icons2.TriangleExclamation
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

/**
 * The selected description defaults to the unselected one, so a single description covers both
 * states unless both are given.
 */
class StaticSelectableIconHolder(
    preferredSize: Dp = Dp.Unspecified,
    private val unselectedImage: ImageVector,
    private val selectedImage: ImageVector,
    initialSelectedState: Boolean = false,
    private val unselectedContentDescription: String? = null,
    private val selectedContentDescription: String? = unselectedContentDescription,
    // Keeps the icon's own colors instead of tinting it with the content color
    private val multiColorIcon: Boolean = false,
) : SelectableIconHolder(preferredSize, initialSelectedState = initialSelectedState) {
    /**
     * Each lookup takes the first icon whose name matches, else Regular TriangleExclamation; a
     * name found only in Regular shows that icon when unselected and TriangleExclamation when
     * selected.
     */
    constructor(
        preferredSize: Dp = Dp.Unspecified,
        iconName: String,
        initialSelectedState: Boolean = false,
        unselectedContentDescription: String? = null,
        selectedContentDescription: String? = unselectedContentDescription,
        multiColorIcon: Boolean = false,
    ) : this(
        preferredSize,
        AllIcons.Regular.AllIcons.find { it.name == iconName }
            ?: AllIcons.Regular.TriangleExclamation,
        AllIcons.Solid.AllIcons.find { it.name == iconName }
            ?: AllIcons.Regular.TriangleExclamation,
        initialSelectedState,
        unselectedContentDescription,
        selectedContentDescription,
        multiColorIcon
    )

    @Composable
    @SuppressLint("ModifierParameter")
    override fun render(modifier: Modifier) {
        // Color.Unspecified makes Icon keep the vector's own colors; otherwise every path is
        // tinted with the surrounding content color.
        val tint = if (multiColorIcon) Color.Unspecified else LocalContentColor.current
        // During the fade both branches can be drawn at once, each with the state it was composed
        // for, so read isSelected here and not selected.
        Crossfade(targetState = selected) { isSelected ->
            when (isSelected) {
                true ->
                    Icon(
                        imageVector = selectedImage,
                        contentDescription = selectedContentDescription,
                        modifier = modifier
                            .size(currentSize)
                            .recomposeHighlighter(),
                        tint = tint
                    )
                // Same modifier chain and tint as the selected branch, so both images occupy the
                // same currentSize box.
                false ->
                    Icon(
                        imageVector = unselectedImage,
                        contentDescription = unselectedContentDescription,
                        modifier = modifier
                            .size(currentSize)
                            .recomposeHighlighter(),
                        tint = tint
                    )
            }
        }
    }
}
