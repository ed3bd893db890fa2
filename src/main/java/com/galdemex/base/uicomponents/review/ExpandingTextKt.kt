/*
 * Shows a block of text that starts clipped to a few lines and can be tapped open to full length.
 * Two remembered flags drive it: one records whether the collapsed layout was truncated, the other
 * whether the expanded line limit is in use. When the collapsed text is truncated, a gradient fade
 * and an action label are drawn over its top-right corner. Taps either go to onClick or flip the
 * line limit and report the new state through onToggle.
 */
package com.galdemex.base.uicomponents.review

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun ExpandingText(
    modifier: Modifier = Modifier,
    text: String,
    toggleId: String? = null,
    expandText: String,
    backgroundColor: Color,
    textStyle: TextStyle = GaldemexThemeTokens.typography.body,
    useExpandIcon: Boolean = true,
    isOverflowing: Boolean = false,
    collapsedMaxLines: Int = 3,
    expandedMaxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    onToggle: ((String, Boolean) -> Unit)? = null,
) {
    // Starts true, so the fade and label show until the first layout measures the text. It resets
    // whenever text changes.
    val isExpanded = remember(text) { mutableStateOf(true) }

    // True selects expandedMaxLines. It is seeded once from isOverflowing, because remember has no
    // key, so later changes to that parameter are ignored.
    val isOverflow = remember { mutableStateOf(isOverflowing) }

    val expandModifier =
        modifier
            .fillMaxWidth()
            .background(color = backgroundColor)

    ConstraintLayout(
        modifier = expandModifier,
    ) {
        val (gradient, expandRow) = createRefs()
        val middleGuideline = createGuidelineFromStart(0.65f)
        // onClick takes precedence over toggling. Toggling needs useExpandIcon, toggleId and
        // onToggle all set.
        val clickableModifier = if (onClick != null) {
            Modifier.clickable {
                onClick()
            }
        } else if (useExpandIcon && toggleId != null && onToggle != null) {
            // Enabled only while the collapsed layout was truncated, so short text ignores taps.
            // The callback receives the new value: true means expanded.
            Modifier.clickable(enabled = isExpanded.value) {
                isOverflow.value = !isOverflow.value
                onToggle(toggleId, isOverflow.value)
            }
        } else {
            Modifier
        }

        Text(
            modifier = clickableModifier.animateContentSize(animationSpec = spring()),
            color = GaldemexThemeTokens.colors.textPrimary,
            text = text,
            maxLines = if (isOverflow.value) {
                expandedMaxLines
            } else {
                collapsedMaxLines
            },
            overflow = TextOverflow.Clip,
            style = textStyle,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                if (!isOverflow.value) {
                    isExpanded.value = textLayoutResult.hasVisualOverflow
                }
            },
        )

        // The fade and label show only for truncated text that is still collapsed.
        if (isExpanded.value && !isOverflow.value) {
            // Fades the collapsed text out towards the expand label
            Spacer(
                modifier = Modifier
                    .constrainAs(gradient) {
                        end.linkTo(parent.end)
                        start.linkTo(middleGuideline)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    }
                    .height(GaldemexThemeTokens.dimensions.fadeHeight)
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, backgroundColor)),
                    ),
            )

            // The solid background hides the clipped text under the label at the top-right.
            Row(
                modifier = Modifier
                    .constrainAs(expandRow) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .background(color = backgroundColor),
            ) {
                Spacer(modifier = Modifier.width(GaldemexThemeTokens.dimensions.expandTextSpacing))

                Text(
                    text = expandText,
                    color = GaldemexThemeTokens.colors.textAction,
                    style = textStyle,
                )
            }
        }
    }
}
