/*
 * Renders the analytics debugger bottom sheet with one expandable card per event, or a single
 * empty-state item when the list is empty. Each card keeps its own remembered expanded flag.
 * Tapping the card or its arrow button flips that flag, which animates the arrow's rotation and
 * shows or hides the properties and providers. A long press copies the event through the clipboard
 * extension, and the close action is handed straight to the scaffold.
 */
package com.galdemex.feature.selvalia.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import bottomsheet.BottomSheetScaffold
import card.CardStyle
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import analytics.debug.AnalyticsDebugEvent
import app.icons2.ChevronDown
import icons.AllIcons
import icons2.Regular
import kotlin.collections.joinToString

/**
 * Holds no state of its own: the caller supplies the events and the close callback, and the list
 * size alone picks which branch renders.
 */
@Composable
fun SelvaLiaContent(
    events: List<AnalyticsDebugEvent>,
    modifier: Modifier = Modifier,
    onClosedClicked: () -> Unit,
) {
    BottomSheetScaffold(
        onCloseClicked = onClosedClicked,
        modifier = modifier,
        title = "Analytics debugger",
        contentPadding = PaddingValues(GaldemexThemeTokens.dimensions.spacing),
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.dimensions.spacing),
    ) {
        // An empty list still produces one item, so the sheet shows the empty-state content rather
        // than a blank body.
        if (events.isNotEmpty()) {
            items(events.size) { index ->
                ExpandableEvent(event = events[index])
            }
        } else {
            item {
                SelvaLiaContentComposables.emptyEventsContent(this)
            }
        }
    }
}

/**
 * The opt-in is required because combinedClickable is marked as an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ExpandableEvent(event: AnalyticsDebugEvent) {
    val context = LocalContext.current
    // Starts collapsed; the card tap and the arrow button both write this same flag, so either one
    // toggles the details.
    var expanded by remember { mutableStateOf(false) }
    // Animates toward 180 degrees when expanded and back to 0 when collapsed, turning the downward
    // chevron to point up while the details are open.
    var arrowRotation = animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    // A tap toggles the details, a long press copies the event
    CardStyle.Branded.drawCard(
        modifier =
            Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { event.copyEventToClipboard(context) },
                    onClick = { expanded = !expanded },
                ),
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = event.eventName.uppercase(),
                        color = GaldemexThemeTokens.colors.content.text.primary,
                        style = GaldemexThemeTokens.typography.label,
                    )
                    Text(
                        text = event.timestamp.pretty(),
                        color = GaldemexThemeTokens.colors.content.text.secondary,
                        style = GaldemexThemeTokens.typography.caption,
                    )
                }

                // Remembered so the icon holder is built once per card instead of on every
                // recomposition.
                val arrowIcon = remember { StaticIconHolder(AllIcons.Regular.ChevronDown, "Drop-down arrow") }

                Button(
                    variant = ButtonVariant.TextSecondary,
                    onClick = { expanded = !expanded },
                    modifier = Modifier.rotate(arrowRotation.value),
                    iconHolder = arrowIcon,
                )
            }

            // Details are composed only while expanded; collapsing removes them from the layout
            // instead of hiding them.
            if (expanded) {
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.spacing))
                Text(
                    text = "PROPERTIES",
                    color = GaldemexThemeTokens.colors.content.text.primary,
                    fontWeight = FontWeight.Bold,
                    style = GaldemexThemeTokens.typography.body,
                )
                // One line per property in the iteration order of properties, in the same key:
                // value form as the copied text; with no properties only the header shows.
                event.properties.forEach { property ->
                    Text(
                        text = "${property.key}: ${property.value}",
                        color = GaldemexThemeTokens.colors.content.text.regular,
                        style = GaldemexThemeTokens.typography.body,
                    )
                }

                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.spacing))
                Text(
                    text = "PROVIDERS",
                    color = GaldemexThemeTokens.colors.content.text.primary,
                    fontWeight = FontWeight.Bold,
                    style = GaldemexThemeTokens.typography.body,
                )

                // Joins providers on one line, e.g. two providers A and B give "A, B"; an empty
                // collection gives an empty line.
                val providerString = event.providers.joinToString(", ")
                Text(
                    text = providerString,
                    color = GaldemexThemeTokens.colors.content.text.regular,
                    style = GaldemexThemeTokens.typography.body,
                )
            }
        }
    }
}
