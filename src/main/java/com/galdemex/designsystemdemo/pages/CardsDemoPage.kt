/*
 * Builds a demo screen where toggle rows in a lazy list change the inputs of one preview card,
 * which is drawn as the last item. Five remembered states hold the card style, the optional
 * footer, and the highlighted, selected and clickable flags. Each toggle reads and flips one of
 * these states through small private extension accessors, and the final item reads all five to
 * draw the card. Changing any state recomposes the list, so the card follows the current toggles.
 * The two internal composables supply the sample footer and card body.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.spacing.inset
import app.ui.toggle.ToggleListItem
import card.CardStyle
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.ThemeTokens

@Composable
fun CardsDemoPage(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // remember keeps these values across recompositions but not across activity recreation, so the
    // demo starts again at the Default style with every flag off.
    val variant = remember { mutableStateOf(CardStyle.Default) }
    // Holds the footer itself rather than a flag: null means no action area, and a non-null lambda
    // is passed straight to the card as its footer.
    val actionContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    val highlighted = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf(false) }
    val clickable = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        item {
            // Checked only while the style is Branded, so from Default the switch stays off after
            // the first tap, which moves to NoBorder, and turns on after the second tap.
            ToggleListItem(
                title = "Branded card",
                checked = variant.getVariant() == CardStyle.Branded,
                onCheckedChange = {
                    // Cycles through the styles: Default -> NoBorder -> Branded -> Default
                    variant.setVariant(
                        when (variant.getVariant()) {
                            // This when is an expression with no else, so these three branches
                            // must cover every CardStyle value.
                            CardStyle.Default -> CardStyle.NoBorder
                            CardStyle.NoBorder -> CardStyle.Branded
                            CardStyle.Branded -> CardStyle.Default
                        }
                    )
                }
            )
        }
        item {
            ToggleListItem(
                title = "Action area",
                checked = actionContent.getActionContent() != null,
                onCheckedChange = {
                    actionContent.setActionContent(
                        if (actionContent.getActionContent() == null) {
                            {
                                // A new lambda is stored each time the area is switched on, and it
                                // draws PreviewActionContent only when the card composes its
                                // footer.
                                PreviewActionContent()
                            }
                        } else {
                            null
                        }
                    )
                },
            )
        }
        item {
            // The switch is enabled only for the Default style with a footer present. The stored
            // flag is kept when the switch becomes disabled, so it still reaches the card after a
            // change to NoBorder or Branded.
            ToggleListItem(
                title = "Highlighted action area",
                checked = highlighted.getHighlighted(),
                onCheckedChange = {
                    highlighted.setHighlighted(!highlighted.getHighlighted())
                },
                enabled = variant.getVariant() == CardStyle.Default && actionContent.getActionContent() != null,
            )
        }
        item {
            ToggleListItem(
                title = "Selected",
                checked = selected.getSelected(),
                onCheckedChange = {
                    selected.setSelected(!selected.getSelected())
                },
            )
        }
        item {
            ToggleListItem(
                title = "Clickable",
                checked = clickable.getClickable(),
                onCheckedChange = {
                    clickable.setClickable(!clickable.getClickable())
                },
            )
        }
        item {
            // Reading every state here makes this item recompose whenever any of the five toggles
            // changes.
            val style = variant.getVariant()
            // drawCard is called on the current style, and the highlighted flag is passed as its
            // enabled argument.
            style.drawCard(
                Modifier.inset(ThemeTokens.spaces.medium),
                selected = selected.getSelected(),
                enabled = highlighted.getHighlighted(),
                onClick = if (clickable.getClickable()) {
                    {}
                } else {
                    // Passing a no-op lambda or null decides whether the card is clickable; the
                    // click itself does nothing.
                    null
                },
                footer = actionContent.getActionContent(),
                content = {
                    PreviewCardContent()
                }
            )
        }
    }
}

/**
 * Each accessor works on any MutableState of the matching type, so the Boolean ones are
 * interchangeable and the name only marks the intended state.
 */
private fun MutableState<CardStyle>.getVariant(): CardStyle = this.value

private fun MutableState<Boolean>.getSelected(): Boolean = this.value

private fun MutableState<Boolean>.setSelected(selected: Boolean) {
    this.value = selected
}

private fun MutableState<Boolean>.getClickable(): Boolean = this.value

private fun MutableState<Boolean>.setClickable(clickable: Boolean) {
    this.value = clickable
}

private fun MutableState<CardStyle>.setVariant(variant: CardStyle) {
    this.value = variant
}

private fun MutableState<(@Composable () -> Unit)?>.getActionContent(): (@Composable () -> Unit)? = this.value

private fun MutableState<(@Composable () -> Unit)?>.setActionContent(
    content: (@Composable () -> Unit)?
) {
    this.value = content
}

private fun MutableState<Boolean>.getHighlighted(): Boolean = this.value

private fun MutableState<Boolean>.setHighlighted(isHighlighted: Boolean) {
    this.value = isHighlighted
}

@Composable
internal fun PreviewActionContent() {
    // Full width with End arrangement places the single button at the trailing edge of the footer.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        Button(
            onClick = {},
            variant = ButtonVariant.TextPrimary,
            text = "Action",
        )
    }
}

@Composable
internal fun PreviewCardContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the plan name to the start of the header row and the price to its
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Plan name",
                color = ThemeTokens.colors.content.text.primary,
                style = ThemeTokens.typography.heading,
            )
            Text(
                text = "price/month",
                color = ThemeTokens.colors.content.text.primary,
                style = ThemeTokens.typography.label,
            )
        }
        // Separates the header row from the benefit and description lines below it.
        Spacer(modifier = Modifier.height(ThemeTokens.spaces.medium))
        Text(
            text = "Benefit",
            color = ThemeTokens.colors.content.text.primary,
            style = ThemeTokens.typography.label,
        )
        Text(
            text = "Description of the plan",
            color = ThemeTokens.colors.content.text.primary,
            style = ThemeTokens.typography.body,
        )
    }
}
