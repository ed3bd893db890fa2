/*
 * Renders a comparison footer from a StoreProducts value. It shows a centered title and a divider,
 * then one SubscriptionComparisonListItem per key of groupsAndProducts, each followed by a
 * divider. Only the map's keys are read; the product values under each key are never used here.
 */
package subscriptions.selection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.models.stores.product.StoreProducts
import com.galdemex.base.ui.R
import velnerel.ui.common.SubscriptionComparisonListItem

@Composable
fun renderComparison(products: StoreProducts) {
    // The title sits inside this padding and also has its own contentPadding, so its inset around
    // the text is doubled.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(all = DesignTokens.spaces.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = stringResource(R.string.subs_selection_multi_footer),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(all = DesignTokens.spaces.contentPadding),
            color = DesignTokens.colors.core.text.emphasis,
            style = DesignTokens.typography.footer,
            textAlign = TextAlign.Center,
        )
        // The top divider and every per-variant divider share this thickness, so all the lines
        // match.
        val dividerThickness = 0.5.dp
        Divider(
            color = DesignTokens.colors.core.border.divider,
            startIndent = 0.dp,
            thickness = dividerThickness,
        )
        // Taking the map's keys gives each variant exactly once, in the map's iteration order. An
        // empty map leaves only the title and the top divider.
        val variants = products.groupsAndProducts.keys
        // List of subscription variants
        Column(
            modifier =
                Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            variants.forEach { variant ->
                val title = variant.name
                // Only selling points 3 and 4 are shown. A null becomes an empty string instead of
                // being dropped, so every item gets exactly two features. For example, a null
                // point 3 and a point 4 of "x" gives ["", "x"].
                val points =
                    listOf(
                        variant.informationKeys.sellingPoint3 ?: "",
                        variant.informationKeys.sellingPoint4 ?: "",
                    )

                SubscriptionComparisonListItem(
                    name = title,
                    features = points,
                )
                // A divider follows every item, including the last, so the list ends with a bottom
                // line.
                Divider(
                    color = DesignTokens.colors.core.border.divider,
                    startIndent = 0.dp,
                    thickness = dividerThickness,
                )
            }
        }
    }
}
