/*
 * Draws caller content in a box clipped to rounded corners, with a numbered corner label overlaid
 * at its bottom-start. GaltaLinBox picks the bottom-start radius through
 * numberedLabelCornerRadius, and GaltaLinLabel stacks a theme-dependent corner image with the
 * number text centered over it. The label stores the image's measured height in remembered state
 * and uses it to cap the text height.
 */
package app.galtalin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.util.onSizeMeasured
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.ui.R
import app.icons4.ShapesGroup
import app.icons7.CornerDark
import app.icons7.CornerLight

/**
 * The number is shown as its decimal string, and labelSize sets both the label's size and the
 * radius of the label's corner.
 */
@Composable
fun GaltaLinBox(
    modifier: Modifier = Modifier,
    number: Int,
    cornerRadius: Dp = 0.dp,
    labelSize: LabelSize,
    content: @Composable () -> Unit,
) {
    // The bottom-start corner, where the label sits, can differ from the others; for example,
    // cornerRadius 16.dp with LabelSize.Big gives 16.dp on three corners and the theme's medium
    // radius on the fourth.
    BoxWithConstraints(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius,
                    bottomStart = numberedLabelCornerRadius(labelSize, cornerRadius),
                ),
            ),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Content is emitted before the label, so the label is drawn on top of it.
        content()

        GaltaLinLabel(
            modifier = Modifier.align(Alignment.BottomStart),
            number = number.toString(),
            labelSize = labelSize,
        )
    }
}

/**
 * Small keeps the caller's radius, while Big ignores cornerRadius and uses the theme's medium
 * radius.
 */
@Composable
private fun numberedLabelCornerRadius(labelSize: LabelSize, cornerRadius: Dp) =
    when (labelSize) {
        LabelSize.Small -> cornerRadius
        LabelSize.Big -> AppTheme.radius.medium
    }

@Composable
private fun GaltaLinLabel(
    modifier: Modifier = Modifier,
    number: String,
    labelSize: LabelSize,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The spoken label is the localized number word, the number and a trailing period.
    val label = "${stringResource(R.string.number)} $number. "

    // The corner image is mirrored in right-to-left layouts
    val cornerModifier = if (isRtl) {
        modifier.scale(-1f, 1f)
    } else {
        modifier.scale(1f, 1f)
    }

    // Small is fixed at 36 by 32 dp, and Big leaves the image at its own fitted size.
    val labelModifier = if (labelSize == LabelSize.Small) {
        cornerModifier.size(36.dp, 32.dp)
    } else {
        cornerModifier
    }

    // Starts at 0.dp and takes the image height reported by onSizeMeasured; each write recomposes
    // the Text with the new cap.
    val heightStored = remember { mutableStateOf(0.dp) }

    val isDarkTheme = AppTheme.colors.isDark
    val icons = ShapesGroup
    val shadow = if (isDarkTheme) icons.CornerDark else icons.CornerLight

    Box(
        modifier = modifier.semantics {
            contentDescription = label
        },
        contentAlignment = Alignment.Center,
    ) {
        val storedHeightModifier = labelModifier.onSizeMeasured { _, height ->
            heightStored.value = height
        }

        val textStyle = when (labelSize) {
            LabelSize.Small -> AppTheme.typography.labelSmall
            LabelSize.Big -> AppTheme.typography.label
        }

        Image(
            imageVector = shadow,
            contentDescription = null,
            modifier = storedHeightModifier,
            contentScale = ContentScale.Fit,
        )

        // The text is kept to one line and ellipsized when the number does not fit.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .heightIn(0.dp, heightStored.value),
            text = number,
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}
