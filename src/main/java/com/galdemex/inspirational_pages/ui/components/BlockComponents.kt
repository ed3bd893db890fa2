/*
 * Renders a content section: Block lays down a top spacer, an optional header and then the
 * caller's content in one column. The header path runs from Block to ListHeader, which wraps the
 * row built by HeaderWithSeeAll in a clickable heading box, and ListHeaderText draws each text
 * line. Block decides once whether the "see all" action exists and passes it down as a nullable
 * callback. ListHeader derives both the click handling and the label's visibility from that
 * callback.
 */
package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.spacing.plusXS
import com.galdemex.base.designsystem.components.util.clickable
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens as ThemeTokens
import com.galdemex.base.ui.R

@Composable
fun Block(
    title: String?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onSeeAllClick: (() -> Unit)? = null,
    showSeeAll: Boolean = onSeeAllClick != null,
    noHeaderPadding: Boolean = false,
    hasHeaderBackground: Boolean = false,
    content: @Composable () -> Unit
) {
    val spaces = ThemeTokens.spaces
    Column(modifier = modifier) {
        // noHeaderPadding removes the gap even when a title is set. A blank title gives medium
        // with a header background or small without, and a titled header gets medium passed
        // through plusXS.
        Spacer(modifier = when {
            noHeaderPadding -> Modifier
            title.isNullOrBlank() && hasHeaderBackground -> Modifier.height(spaces.medium)
            title.isNullOrBlank() -> Modifier.height(spaces.small)
            else -> Modifier.height((spaces.medium).plusXS())
        })
        // When showSeeAll is false the header gets null, so it is neither clickable nor labelled.
        // When showSeeAll is true but no callback was given, ListHeader still sees null and hides
        // the action.
        ListHeader(
            title = title,
            subtitle = subtitle,
            onSeeAllClick = when {
                !showSeeAll -> null
                else -> onSeeAllClick
            }
        )
        // Content is emitted even when the header is skipped, so only the spacer sits above it.
        content()
    }
}

@Composable
private fun ListHeader(
    title: String?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onSeeAllClick: (() -> Unit)? = null
) {
    // A null or blank title emits no header at all.
    if (title == null || title.isBlank()) {
        return
    }
    val showSeeAll = onSeeAllClick != null
    val spaces = ThemeTokens.spaces
    // Clickable comes before padding, so the touch area covers the padded box, and it is disabled
    // without a callback. Merged heading semantics let accessibility services announce title,
    // subtitle and label as one heading.
    Box(
        modifier = Modifier
            .then(
                modifier.clickable(
                    remember { MutableInteractionSource() },
                    LocalIndication.current,
                    enabled = showSeeAll,
                    onClick = { onSeeAllClick?.invoke() },
                ),
            )
            .padding(horizontal = spaces.medium, vertical = (spaces.large).plusXS())
            .semantics(mergeDescendants = true) { heading() },
        contentAlignment = Alignment.CenterStart

    ) {
        HeaderWithSeeAll(title, subtitle, showSeeAll)
    }
}

@Composable
private fun HeaderWithSeeAll(title: String, subtitle: String? = null, showSeeAll: Boolean) {
    val spaces = ThemeTokens.spaces
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spaces.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val typography = ThemeTokens.typography
        val colors = ThemeTokens.colors
        // The weighted column takes all width left after the label, keeping "see all" at the row's
        // end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            ListHeaderText(
                text = title,
                style = typography.headline,
                color = colors.textPrimary
            )
            // A blank subtitle is skipped like a blank title.
            if (!subtitle.isNullOrBlank()) {
                ListHeaderText(
                    text = subtitle,
                    style = typography.subtitle,
                    color = colors.textSecondary
                )
            }
        }
        if (showSeeAll) Text(
            text = stringResource(R.string.see_all),
            color = colors.textAction,
            style = typography.labelMedium
        )
    }
}

@Composable
private fun ListHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = ThemeTokens.typography.label,
    color: Color
) {
    // With softWrap off, text breaks only at explicit newlines, so maxLines 2 limits only text
    // containing one, and longer lines end in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
        style = style,
        color = color,
    )
}
