/*
 * Shows a list of tags as chips in a wrapping row capped at three lines, with a toggle below it
 * once the row holds more lines than that cap. One isExpanded flag drives both the row's line
 * limit and the toggle's label and arrow angle. Tapping the row or the toggle flips the flag.
 * Tapping a chip hands its tag to the caller's callback.
 */
package vellenex

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import com.example.base.uicomponents.R.color
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.flowlayout.FlowRow
import com.galdemex.base.uicomponents.flowlayout.rememberFlowRowState
import app.bookdetails.TagEntity
import app.galtalin.Chip
import app.spacing.plusXS

@Composable
fun ExpandableTags(
    tags: List<TagEntity>,
    onTagClicked: (TagEntity) -> Unit,
) {
    val context = LocalContext.current
    // Kept with remember, so the flag survives recomposition but starts collapsed again whenever
    // this composable re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }
    val state = rememberFlowRowState()
    // The button appears only when the flow row reports more than three lines.
    val showExpandButton = state.state.value > 3

    Column {
        // Paired with indication = null below, this makes the whole row tappable without drawing a
        // ripple over the chips.
        val interactionSource = remember { MutableInteractionSource() }

        // Collapsed rows stop at three lines and expanded ones use Int.MAX_VALUE as an unlimited
        // cap. For example, tags filling five lines show three lines collapsed and all five when
        // expanded.
        FlowRow(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // The row toggles even when no button is shown; then only maxLines changes,
                    // from 3 to no cap.
                    isExpanded = !isExpanded
                },
            state = state,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            itemSpacing = DesignTokens.spaces.medium,
            lineSpacing = DesignTokens.spaces.medium.plusXS(),
            contentPadding = PaddingValues(
                top = DesignTokens.spaces.extraSmall,
                bottom = DesignTokens.spaces.extraSmall
            )
        ) {
            tags.forEach {
                val title = it.title
                // Resolved from resources on every iteration, which gives each chip the same
                // background.
                val background =
                    Color(ContextCompat.getColor(context, color.chip_background))
                // The callback receives the whole TagEntity from forEach, not just its title.
                Chip(
                    text = title,
                    color = background,
                    textStyle = DesignTokens.typography.chipText.copy(
                        color = DesignTokens.colors.text.secondary.base,
                        fontWeight = FontWeight.Light
                    ),
                    onClick = {
                        onTagClicked.invoke(it)
                    }
                )
            }
        }

        if (showExpandButton) {
            ExpandButton(isExpanded = isExpanded) {
                isExpanded = !isExpanded
            }
        }
    }
}

@Composable
private fun ExpandButton(
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // Animates between 0 and 180 degrees, so the icon turns half a turn each time the flag flips
    // instead of jumping.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
    )
    // The full-width Box lets the Row sit centered horizontally through align(Alignment.Center).
    Box(modifier = Modifier.fillMaxWidth()) {
        // Modifier order matters: clip comes before clickable so the ripple stays inside the
        // button shape, and padding comes after clickable so the padded area still takes taps.
        Row(
            modifier = Modifier
                .clip(DesignTokens.radius.buttonShape)
                .clickable { onClick() }
                .align(Alignment.Center)
                .padding(
                    top = DesignTokens.spaces.small,
                    bottom = DesignTokens.spaces.small,
                    start = DesignTokens.spaces.medium,
                    end = DesignTokens.spaces.small
                )
        ) {
            Text(
                text = stringResource(
                    id = if (isExpanded) {
                        R.string.tags_show_less
                    } else {
                        R.string.tags_show_more
                    }
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = DesignTokens.colors.text.secondary.base,
                style = DesignTokens.typography.buttonText
            )
            // The icon has no content description; the text label beside it already names the
            // action.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_rotation),
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = DesignTokens.colors.text.secondary.base
            )
        }
    }
}
