/*
 * Renders a subscription selection screen that lets the user either pick a first plan or change an
 * existing one. VelneRelScreen reads the store products from the view model and derives two flags:
 * whether a current product exists, and whether more than one product group is on offer. It builds
 * a title from those flags and hands everything to a scaffold whose body is VelneRelScreenContent.
 * The content shows one card per product group, leaving out the group that holds the current
 * product. Tapping a card records a tracking event first, then opens either a customization screen
 * or a confirmation screen.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.icons7.Blob02
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.models.stores.product.StoreProductModel
import com.galdemex.base.models.stores.product.StoreProducts
import com.galdemex.base.models.stores.product.getCurrentProduct
import com.galdemex.base.models.stores.product.getLocalisedProductsPrice
import com.galdemex.base.models.stores.product.getTrialDays
import com.galdemex.base.models.stores.product.isEligibleForTrial
import com.galdemex.base.models.stores.product.isFeatureProductInGroup
import com.galdemex.base.models.stores.product.isGroupEligibleForTrial
import com.galdemex.base.ui.R
import androidx.compose.ui.res.painterResource
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold
import velnerel.ui.common.CurrentSubscriptionItem
import velnerel.ui.common.SubscriptionListItem

@Composable
fun VelneRelScreen(
    modifier: Modifier = Modifier,
    viewModel: VelneRelViewModel,
    onFooterClick: () -> Unit = {},
    onOpenConfirmationScreen: (metadataId: Int) -> Unit,
    onOpenCustomizationScreen: (groupId: Int) -> Unit,
    onBackPressed: () -> Unit = {},
) {
    // Products are fetched from the view model on every composition of this function, with no
    // remember, so each frame reflects whatever getProducts returns at that moment.
    val products: StoreProducts = viewModel.getProducts()
    val currentProduct: StoreProductModel? = products.getCurrentProduct()
    // A non-null current product puts the whole screen into change mode. That switches the title,
    // subtitle and tracking arguments, and adds the current-subscription card at the bottom of the
    // list.
    val isChanging = currentProduct != null
    // This counts groups, not products. Two groups with one product each gives true, while a
    // single group with three products gives false.
    val isMulti = products.groupsAndProducts.size > 1

    // The title is computed once and passed to both the navigation bar and the list header, so the
    // two always show the same text.
    val title = getTitle(
        isChanging,
        products,
        isMulti,
    )

    Scaffold(
        modifier = modifier,
        navBarHolder = NavigationBarHolder(
            title = title,
            onBackPressed = onBackPressed,
            titleAlwaysVisible = false,
        ),
    ) {
        VelneRelScreenContent(
            products = products,
            viewModel = viewModel,
            isMulti = isMulti,
            isChanging = isChanging,
            title = title,
            currentProduct = currentProduct,
            onFooterClick = onFooterClick,
            onOpenConfirmationScreen = onOpenConfirmationScreen,
            onOpenCustomizationScreen = onOpenCustomizationScreen,
        )
    }
}

@Composable
private fun VelneRelScreenContent(
    modifier: Modifier = Modifier,
    products: StoreProducts,
    viewModel: VelneRelViewModel,
    isMulti: Boolean,
    isChanging: Boolean,
    title: String,
    currentProduct: StoreProductModel?,
    onFooterClick: () -> Unit,
    onOpenConfirmationScreen: (Int) -> Unit,
    onOpenCustomizationScreen: (Int) -> Unit,
) {
    val listState = rememberLazyListState()
    // The layout direction is read from the composition local and drives the horizontal flip of
    // the blob below.
    val layoutDirection = LocalLayoutDirection.current
    // Mirrors the decorative blob horizontally in right-to-left layouts
    val modifierScaleX =
        when (layoutDirection) {
            LayoutDirection.Ltr -> 1f
            LayoutDirection.Rtl -> -1f
        }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(GaldemexThemeTokens.colors.background),
    ) {
        // The decorative blob is only drawn for the single-group layout.
        if (!isMulti) {
            Image(
                painterResource(R.drawable.ic_galdemex_blob),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth(0.7f)
                        .scale(scaleX = modifierScaleX, scaleY = 1f),
                colorFilter = ColorFilter.tint(GaldemexThemeTokens.colors.accent02),
            )
        }

        LazyColumn(
            modifier =
                Modifier
                    .padding(horizontal = GaldemexThemeTokens.spaces.large),
            state = listState,
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Title and subtitle share one lazy item, so they scroll as a single block.
            item {
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = GaldemexThemeTokens.spaces.medium),
                    color = GaldemexThemeTokens.colors.content.text.primary,
                    textAlign = TextAlign.Center,
                    style = GaldemexThemeTokens.typography.heading,
                )
                Text(
                    text =
                        if (isChanging) {
                            stringResource(id = R.string.change_sub_page_subtitle)
                        } else {
                            stringResource(id = R.string.subs_selection_subtitle)
                        },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = GaldemexThemeTokens.spaces.medium,
                                top = GaldemexThemeTokens.spaces.medium,
                                end = GaldemexThemeTokens.spaces.medium,
                            ),
                    color = GaldemexThemeTokens.colors.content.text.secondary,
                    textAlign = TextAlign.Center,
                    style = GaldemexThemeTokens.typography.body,
                )
            }

            // This uses the same condition as isMulti. It only gates the popular badge, while the
            // trial badge depends solely on group eligibility.
            val shouldShowTrialInformation: Boolean = products.groupsAndProducts.size > 1
            products.groupsAndProducts.forEach { entry ->
                if (!containsProductInGroup(currentProduct, entry)) {
                    // Eligibility is captured once per group outside the item lambda, so the
                    // card's trial badge and the tracking call use the same value.
                    val eligibleForFreeTrial = products.isGroupEligibleForTrial(entry.key)
                    item {
                        SubscriptionListItem(
                            name = entry.key.informationKeys.name,
                            price = products.getLocalisedProductsPrice(entry.key),
                            descriptionHeader = entry.key.informationKeys.sellingPoint1 ?: "",
                            description = entry.key.informationKeys.sellingPoint2 ?: "",
                            popularSubscription = shouldShowTrialInformation && products.isFeatureProductInGroup(entry.key),
                            trialSubscription = eligibleForFreeTrial,
                            changeNowSubscription = isChanging,
                        ) {
                            // Tracking runs before any navigation check, so a tap is recorded even
                            // when the lookup below finds nothing and no screen opens.
                            viewModel.trackSubscriptionChange(
                                entry.key.id,
                                eligibleForFreeTrial,
                                isChanging,
                            )
                            // A group with several products sends its group id to customization so
                            // the user can choose among them. A group with exactly one product
                            // goes straight to confirmation by metadata id. The else branch reads
                            // index 0, so it relies on each group holding at least one product.
                            if (entry.value.size > 1) {
                                onOpenCustomizationScreen(entry.key.id)
                            } else {
                                val metadataId = entry.value[0].storeProduct.metadataId
                                // Confirmation opens only if the view model resolves a group for
                                // this metadata id; otherwise the tap has no navigation effect.
                                val hasProduct = viewModel.findGroupByMetadataId(metadataId) != null
                                if (hasProduct) {
                                    onOpenConfirmationScreen(entry.value[0].storeProduct.metadataId)
                                }
                            }
                        }
                    }
                }
            }

            // The footer button appears only when several groups are listed. It tracks the toggle
            // with the change-mode flag before calling onFooterClick.
            if (isMulti) {
                item {
                    Button(
                        text = stringResource(R.string.subs_selection_multi_footer),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(GaldemexThemeTokens.spaces.medium),
                        variant = ButtonVariant.TextSecondary,
                        onClick = {
                            viewModel.trackToggle(isChanging)
                            onFooterClick()
                        },
                        enabled = true,
                        fullWidth = true,
                    )
                }
            } else {
                // In the single-group layout, a fixed 12dp spacer takes the footer's place.
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            // In change mode, a 20dp gap and then the current subscription card are appended below
            // the offers.
            if (isChanging) {
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // isChanging is true only when currentProduct is non-null, so from
                // VelneRelScreen this item always renders when the section is shown.
                item {
                    currentProduct?.let {
                        CurrentSubscriptionItem(
                            name = it.storeProduct.name,
                            price = it.getLocalizedPriceAndPeriod(),
                            description = it.informationKeys.sellingPoint2 ?: "",
                        )
                    }
                }
            }
        }
    }
}

/**
 * Picks one of five strings. Change mode always wins and ignores trial eligibility. Otherwise,
 * trial eligibility and the multi-group flag select one of four texts, and the trial variants
 * format getTrialDays into the string. For example, a new user who is eligible for a trial and
 * offered two groups gets the multi trial title. The function is composable because stringResource
 * needs a composition.
 */
@Composable
private fun getTitle(
    isChanging: Boolean,
    products: StoreProducts,
    isMulti: Boolean,
): String {
    val title: String =
        if (isChanging) {
            stringResource(R.string.change_sub_page_title)
        } else {
            if (products.isEligibleForTrial()) {
                when (isMulti) {
                    true -> {
                        stringResource(
                            R.string.subs_selection_multi_trial_title,
                            products.getTrialDays(),
                        )
                    }
                    false -> {
                        stringResource(
                            R.string.subs_selection_single_trial_title,
                            products.getTrialDays(),
                        )
                    }
                }
            } else {
                when (isMulti) {
                    true -> {
                        stringResource(R.string.subs_selection_multi_non_trial)
                    }
                    false -> {
                        stringResource(R.string.subs_selection_single_non_trial_title)
                    }
                }
            }
        }

    return title
}

/**
 * Compares by storeProduct.metadataId, so a group counts as current if any of its products shares
 * the current product's metadata id. For example, with a current metadata id of 7, a group holding
 * products 5 and 7 returns true and its card is hidden. A null current product yields false
 * through the elvis fallback.
 */
private fun containsProductInGroup(
    currentProduct: StoreProductModel?,
    group: Map.Entry<ProductGroup, List<StoreProductModel>>,
): Boolean =
    currentProduct?.let {
        group.value.any { productInGroup ->
            productInGroup.storeProduct.metadataId == it.storeProduct.metadataId
        }
    } ?: false
