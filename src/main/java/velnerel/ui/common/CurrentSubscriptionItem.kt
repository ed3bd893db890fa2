/*
 * Draws a bordered, rounded card with a subscription's name and price on one row and its
 * description beneath. Spacing, colors and text styles all come from GaldemexThemeTokens read
 * during composition, so the card follows the current theme. The three strings are shown exactly
 * as passed.
 */
package velnerel.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun CurrentSubscriptionItem(
    name: String,
    price: String,
    description: String
) {
    val spaces = GaldemexThemeTokens.spaces
    val colors = GaldemexThemeTokens.colors
    val typography = GaldemexThemeTokens.typography

    // The outer Column fills the available size and sits a small space below whatever precedes it.
    // The card inside takes full width with medium side and bottom margins, and is clipped before
    // its border so the content matches the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = spaces.small)
    ) {
        // Bordered card with rounded corners
        Column(
            modifier = Modifier
                .padding(start = spaces.medium, end = spaces.medium, bottom = spaces.medium)
                .fillMaxWidth()
                .clip(RoundedCornerShape(spaces.small))
                .border(1.dp, colors.ui.border.primary, RoundedCornerShape(spaces.small))
        ) {
            // Background is applied before the paddings, so the fill covers the padded area too.
            // The paddings add up to small on the sides and bottom and medium on top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.background)
                    .padding(horizontal = spaces.small)
                    .padding(bottom = spaces.small)
                    .padding(top = spaces.medium)
            ) {
                // This row's large top padding stacks with the column's medium top padding, so the
                // name sits large plus medium below the border.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spaces.large),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = name,
                        modifier = Modifier.padding(end = spaces.medium),
                        color = colors.content.neutral.primary,
                        style = typography.title
                    )
                    // The weighted spacer takes all leftover width and pushes the price to the
                    // trailing edge, while the name's end padding keeps at least a medium gap.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = price,
                        color = colors.content.neutral.secondary,
                        style = typography.label
                    )
                }
                // The description sits in its own full-width column, a medium space below the name
                // row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spaces.medium)
                ) {
                    Text(
                        text = description,
                        color = colors.content.neutral.secondary,
                        style = typography.body
                    )
                }
            }
        }
    }
}
