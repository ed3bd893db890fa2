/*
 * Shows a screen for choosing one subscription product from a group that the view model supplies.
 * Products are sorted by price from highest to lowest, and the first one is selected by default.
 * Each product's monthly price is compared with the one-month product's price to get a discount,
 * and the product with the largest discount is flagged. Tapping a row updates a remembered
 * selection. The bottom button sends the selected metadata id to the confirmation callback, but
 * only if the view model can find a group for that id.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.models.stores.product.StoreProductModel
import com.galdemex.base.ui.R
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import velnerel.ui.common.SubscriptionCustomisationListItem
import app.ui.icons.IconRegistry as PictogramIcons
import scaffold.Scaffold
import app.navigation.scaffold.NavigationBarHolder

@Composable
fun VelneRelCustomizationScreen(
    groupProduct: Int,
    viewModel: VelneRelViewModel,
    onOpenConfirmationScreen: (Int) -> Unit,
    onBackPressed: () -> Unit
) {
    val recommendedProductId = viewModel.getProducts().currentProductId
    // Nothing is rendered if the group can't be found. In the returned pair, the first value holds
    // the group's configuration and texts, and the second holds its products.
    val selectedGroupProducts = viewModel.getGroupProducts(groupProduct) ?: return

    // Sort the products with descending price amount ex 120kr -> 30kr
    val selectableProducts = remember {
        // remember has no keys, so this sorted list is built on the first composition and kept
        // across later recompositions.
        mutableStateOf(selectedGroupProducts.second.sortedByDescending {
            it.getProductPriceAsAmount()
        })
    }

    // Take the initial highest as the defaults
    val selectedProduct = remember {
        // The product list must not be empty, because first() throws on an empty list.
        mutableStateOf(selectableProducts.value.first().storeProduct.metadataId)
    }
    val groupInfo = selectedGroupProducts.first.groupConfiguration
    // A null configuration or pictogram is turned into an empty key before the lookup. The result
    // may still be null, which is handled where the image is drawn.
    val groupPictogram = PictogramIcons.iconOrDefault(groupInfo?.pictogram.orEmpty(), null)

    // The product with a duration amount of 1 is the baseline for discounts. If no such product
    // exists, the price falls back to 0 and no discounts are computed.
    val thirtyDayProduct = selectedGroupProducts.second.firstOrNull { it.getProductDurationAsAmount() == 1 }
    val thirtyDayProductPrice = thirtyDayProduct?.getProductPriceAsAmount() ?: 0

    // Discount of each product's monthly price against the price of the one-month product
    val productsToDiscounts = HashMap<StoreProductModel, Int>()

    // Skipping the loop when the price is 0 avoids dividing by zero. Integer division truncates
    // the result. For example, with a base price of 120 and a monthly price of 83, 8300 / 120 =
    // 69, which gives a 31% discount.
    if (thirtyDayProductPrice != 0) selectableProducts.value.forEach {
        val discount = it.getSubscriptionPricePerMonth() * 100 / thirtyDayProductPrice
        productsToDiscounts[it] = 100 - discount
    }
    // Ordered by descending discount, the first product is shown as popular
    val popularProductsWithDiscount = productsToDiscounts.toList()
        .sortedByDescending { it.second }
        .toMap()

    val groupTitle = selectedGroupProducts.first.informationKeys.shortTitle


    Scaffold(
        navBarHolder = NavigationBarHolder(
            title = groupTitle,
            onBackPressed = onBackPressed,
            applyElevation = false
        )
    ) {
        // The padding keeps content clear of the navigation bar on the bottom and side edges only,
        // since the scaffold handles the top.
        Box(
            Modifier
                .fillMaxSize()
                .background(GaldemexThemeTokens.colors.background)
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                )
        ) {
            // The list and the button column are stacked in the same Box, so the button is drawn
            // at the bottom on top of the list.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = GaldemexThemeTokens.spaces.large),
                verticalArrangement = Arrangement.Top
            ) {
                item {
                    groupPictogram?.let { pictogram ->
                        Image(
                            imageVector = pictogram,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center)
                                .padding(bottom = GaldemexThemeTokens.spaces.medium)
                        )
                    }
                    // A null customisation title is shown as empty text.
                    Text(
                        text = selectedGroupProducts.first.informationKeys.customisationTitle
                            ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = GaldemexThemeTokens.spaces.medium,
                                vertical = GaldemexThemeTokens.spaces.medium
                            ),
                        color = GaldemexThemeTokens.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = GaldemexThemeTokens.typography.title
                    )
                }

                // indexOf looks up the row's position by equality, so equal products would all get
                // the index of the first match.
                items(selectableProducts.value) { product ->
                    SubscriptionCustomisationListItem(
                        name = product.storeProduct.informationKeys?.productTitle ?: "",
                        price = product.getLocalisedProductsPricePerMonth(),
                        description = stringResource(R.string.payment_at_interval) + " " + product.getProductPrice() + "/" + product.getSubscriptionDuration(),
                        index = selectableProducts.value.indexOf(product),
                        productId = product.storeProduct.metadataId,
                        isSelected = product.storeProduct.metadataId == selectedProduct.value,
                        showDiscount = product == popularProductsWithDiscount.keys.firstOrNull(),
                        isCurrentProduct = recommendedProductId == product.storeProduct.metadataId,
                        discountPercentage = productsToDiscounts[product],
                    ) {
                        // Storing the id in state causes a recomposition, which moves the
                        // isSelected highlight to this row.
                        selectedProduct.value = product.storeProduct.metadataId
                    }
                }
            }
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The button is enabled only when the selected product differs from the view
                // model's current product. It starts enabled unless the highest-priced product is
                // already the current one.
                val showContinueAlwaysActive =
                    recommendedProductId != selectedProduct.value
                Button(
                    onClick = {
                        viewModel.findGroupByMetadataId(selectedProduct.value)?.let {
                            onOpenConfirmationScreen(selectedProduct.value)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GaldemexThemeTokens.spaces.medium),
                    variant = ButtonVariant.Primary,
                    text = stringResource(R.string.customize_subscription_continue),
                    enabled = showContinueAlwaysActive,
                )
            }
        }

    }
}
