/*
 * Renders one comparison row: a name that takes the leftover width and is centred vertically,
 * beside a column with one secondary-coloured body line per feature, all styled from
 * GaldemexThemeTokens.
 */
package velnerel.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun SubscriptionComparisonListItem(
    name: String,
    features: List<String>,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The align modifier overrides the row's Top alignment for this text only, and weight(1f)
        // gives it the width left after the unweighted feature column is measured.
        Text(
            text = name,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(GaldemexThemeTokens.spaces.small),
            color = GaldemexThemeTokens.colors.content.text.primary,
            style = GaldemexThemeTokens.typography.title,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Features render in list order; an empty list leaves the column blank, so the name
            // fills the row.
            features.forEach { feature ->
                Text(
                    text = feature,
                    modifier = Modifier.padding(GaldemexThemeTokens.spaces.small),
                    color = GaldemexThemeTokens.colors.content.text.secondary,
                    style = GaldemexThemeTokens.typography.body,
                )
            }
        }
    }
}
