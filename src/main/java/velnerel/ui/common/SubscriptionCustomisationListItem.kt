/*
 * Draws one selectable subscription card in Compose. An optional discount badge overlaps the
 * card's top-right edge, and the bordered, rounded card holds an optional current-product tag, the
 * name, the price and description, and a radio button. The card keeps no selection state of its
 * own. The caller passes isSelected, gets this card's index back through onSelectCard when the
 * radio button is clicked, and must recompose with the new flag for the change to show. getColour
 * turns that flag into the border colour.
 */
package velnerel.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galdemex.base.designsystem.components.selectioncontrol.RadioButton
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import sizing.scaled

@Suppress("LongParameterList")
@Composable
fun SubscriptionCustomisationListItem(
    name: String,
    price: String,
    description: String,
    index: Int,
    isSelected: Boolean = false,
    showDiscount: Boolean = false,
    discountPercentage: Int? = null,
    isCurrentProduct: Boolean = false,
    productId: Int? = null,
    onSelectCard: (Int) -> Unit
) {
    // All five conditions must hold. For example, a discountPercentage of 15 on a non-current
    // product with an id shows the badge, while 9, null, or isCurrentProduct set to true hides it.
    // productId is only checked for null and is not used anywhere else.
    val showDiscountBadge = showDiscount && discountPercentage != null && discountPercentage >= 10 &&
        !isCurrentProduct && productId != null
    val designSystemV2 = GaldemexThemeTokens
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                start = designSystemV2.spaces.plusS,
                top =
                if (showDiscountBadge) {
                    0.dp
                } else {
                    designSystemV2.spaces.plusXS
                },
                end = designSystemV2.spaces.plusS,
                bottom = designSystemV2.spaces.plusXS
            )
    ) {
        if (showDiscountBadge) {
            // requireNotNull is needed because the null check lives in the separate
            // showDiscountBadge value, which gives no smart cast here, and that check also means
            // it cannot throw. In the modifier chain, the end padding placed before clip acts as
            // an outer margin, while the padding after background sits inside the coloured pill.
            Text(
                text = stringResource(
                    id = R.string.product_discount_percentage,
                    requireNotNull(discountPercentage)
                ),
                // Shifted down and drawn above the card so the badge overlaps the card's top edge
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(y = designSystemV2.spaces.plusXS)
                    .zIndex(1f)
                    .padding(end = designSystemV2.spaces.plusS)
                    .clip(RoundedCornerShape(designSystemV2.spaces.plusXXS))
                    .background(designSystemV2.colors.primary)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = designSystemV2.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = designSystemV2.typography.labelSmall
            )
        }
        // Clipping and the border use the same rounded shape, so the inner surface background
        // cannot spill past the rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(designSystemV2.spaces.plusS))
                .border(1.dp, getColour(isSelected), RoundedCornerShape(designSystemV2.spaces.plusS))
        ) {
            // The background is drawn inside the clipped column, so it takes the card's rounded
            // outline.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(designSystemV2.colors.surface01)
            ) {
                // wrapContentSize keeps the tag only as wide as its text. Because the padding
                // comes before clip and background, it works as a margin around the accent pill
                // rather than inside it.
                if (isCurrentProduct) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = designSystemV2.spaces.plusS,
                                top = designSystemV2.spaces.plusXS.scaled(),
                                end = designSystemV2.spaces.plusS,
                                bottom = designSystemV2.spaces.plusXS
                            )
                            .clip(RoundedCornerShape(designSystemV2.spaces.plusXXS))
                            .background(designSystemV2.colors.accent01),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.current_product_selection),
                            modifier = Modifier
                                .padding(
                                    horizontal = designSystemV2.spaces.plusXS,
                                    vertical = designSystemV2.spaces.plusXXS
                                ),
                            color = designSystemV2.colors.onAccent,
                            style = designSystemV2.typography.labelMedium
                        )
                    }
                }
                // When the tag is shown, the top padding is zero because the tag's bottom padding
                // already spaces the name. Without the tag, the scaled plusXS gives the same gap
                // from the card's top as the tag would have had.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = designSystemV2.spaces.plusS,
                            top = if (isCurrentProduct) 0.dp else designSystemV2.spaces.plusXS.scaled(),
                            end = designSystemV2.spaces.plusS,
                            bottom = designSystemV2.spaces.plusXS
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = name,
                        color = designSystemV2.colors.textPrimary,
                        style = designSystemV2.typography.titleMedium
                    )
                }
                // There is no end padding on this row, because the radio column adds its own.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = designSystemV2.spaces.plusS,
                            bottom = designSystemV2.spaces.plusXS.scaled()
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This column has no weight, so it takes only its content width and the radio
                    // column fills the rest of the row.
                    Column(
                        modifier = Modifier
                    ) {
                        Text(
                            text = price,
                            color = designSystemV2.colors.textSecondary,
                            style = designSystemV2.typography.bodyMedium
                        )
                        Text(
                            text = description,
                            color = designSystemV2.colors.textSecondary,
                            style = designSystemV2.typography.bodySmall
                        )
                    }
                    // fillMaxWidth here takes the width left over after the text column, and End
                    // alignment pushes the radio button to the right edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = designSystemV2.spaces.plusS),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Only the radio button reacts to clicks, not the whole card, and it
                        // reports the list index rather than productId.
                        RadioButton(
                            selected = isSelected,
                            onClick = {
                                onSelectCard(index)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns primary when the card is selected and neutral01 otherwise. It is marked Composable
 * because it reads the theme tokens.
 */
@Composable
private fun getColour(isSelected: Boolean): Color {
    return if (isSelected) GaldemexThemeTokens.colors.primary
    else GaldemexThemeTokens.colors.neutral01
}
