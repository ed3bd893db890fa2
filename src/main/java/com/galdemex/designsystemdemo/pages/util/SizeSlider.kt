/*
 * Shows a titled list row above a slider that steps through the discrete sizes of a SizeSpec. The
 * map from values() is read once, its first key is the starting selection, and each slider
 * position is an index into that map's entry order. Moving the slider turns the index back into a
 * key, stores it and passes that Dp to onSizeSelected.
 */
package com.galdemex.designsystemdemo.pages.util

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.selectioncontrol.holder.provideSelectableLocals
import app.spacing.SizeSpec
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.slider.Slider
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import kotlin.math.roundToInt
import metatext.MetaTextHolder

@Composable
fun SizeSlider(
    title: String,
    componentSize: SizeSpec,
    modifier: Modifier = Modifier,
    onSizeSelected: (Dp) -> Unit,
) {
    // Remembered without keys, so a new componentSize is not reread while this composition lives.
    val sizes = remember {
        componentSize.values()
    }
    var selectedSize by remember {
        // first() needs values() to hold at least one entry.
        mutableStateOf(sizes.entries.first().key)
    }
    Column(
        modifier = modifier
    ) {
        val metaText = MetaTextHolder()
        // remember keeps the first holder, and apply rewrites its text on each recomposition so
        // the detail follows selectedSize.
        val endDetail = remember { metaText }.apply {
            text = componentSize.describe(selectedSize)
        }
        ListItem(
            title = title,
            endDetail = endDetail,
            selected = checkedState(metaText) ?: false,
        )
        provideSelectableLocals(false) {
            Slider(
                value = sizes.keys.indexOf(selectedSize).toFloat(),
                onValueChange = { newValue ->
                    // Fall back to the first size when the rounded index is out of range.
                    val entry = try {
                        // Rounds the slider position to the nearest index, e.g. 2.4 selects entry
                        // 2.
                        sizes.entries.elementAt(newValue.roundToInt())
                    } catch (e: IndexOutOfBoundsException) {
                        sizes.entries.first()
                    }
                    selectedSize = entry.key
                    onSizeSelected(selectedSize)
                },
                valueRange = 0f..sizes.size - 1f,
                steps = sizes.size - 2,
                modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.M)
            )
        }
    }
}
