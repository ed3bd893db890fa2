/*
 * Builds a subscription confirmation screen with Jetpack Compose. It asks the view model for a
 * confirmation for the given top offset, then shows the product's icon, its titles, trial or price
 * text, an agreement line with a terms link, and a confirm button. The public entry composable
 * passes its arguments straight to the content composable, and that composable draws nothing when
 * no confirmation comes back. Local checkbox state enables the confirm button, and the view
 * model's loading flow adds a spinner layer over the content. Tracking calls go to the view model
 * when the body composes, when the agreement text is tapped and when the button is pressed.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.selectioncontrol.Checkbox
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.stores.product.StoreProductModel
import com.galdemex.base.models.subscription.SubscriptionConfirmation
import com.galdemex.base.ui.R
import app.ui.icons.IconRegistry
import app.navigation.scaffold.NavigationBarHolder
import velnerel.ui.common.gesturesDisabled
import scaffold.Scaffold
import timber.log.Timber
import java.util.Locale

/**
 * Full-size overlay with a centred spinner, shown while the view model reports loading;
 * gesturesDisabled(true) is applied to the whole box that sits above the screen content.
 */
@Composable
private fun ProgressLayer() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .gesturesDisabled(true),
        contentAlignment = Alignment.Center
    ) {
        // The size is the sum of the small and large space tokens, and it is used for both height
        // and width, so the indicator is square.
        val progressSize = GaldemexThemeTokens.spaces.small + GaldemexThemeTokens.spaces.large
        CircularProgressIndicator(
            modifier = Modifier
                .height(progressSize)
                .width(progressSize),
            color = colorResource(R.color.colorSecondary),
            strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth,
        )
    }
}

/**
 * Public entry point; it adds nothing and forwards every argument unchanged to the content
 * composable.
 */
@Composable
fun VelneRelConfirmationScreen(
    topOffset: Int,
    viewModel: VelneRelViewModel,
    confirmationActionClicked: (StoreProductModel) -> Unit,
    onBackPressed: () -> Unit
) {
    VelneRelConfirmationScreenContent(
        topOffset,
        viewModel,
        confirmationActionClicked,
        onBackPressed
    )
}

@Composable
fun VelneRelConfirmationScreenContent(
    topOffset: Int,
    viewModel: VelneRelViewModel,
    confirmationActionClicked: (StoreProductModel) -> Unit,
    onBackPressed: () -> Unit
) {
    // createConfirmation can return null, and then the composable returns early, so no scaffold,
    // navigation bar or back-press handler is drawn at all.
    val subscriptionConfirmation: SubscriptionConfirmation =
        viewModel.createConfirmation(topOffset) ?: return
    val imageName = subscriptionConfirmation.img
    Timber.d("Got image %s", imageName)
    // A null image name becomes an empty string for the registry lookup, with null as the
    // fallback, so icon may be null and the Image below is then skipped.
    val icon = IconRegistry.iconOrDefault(imageName.orEmpty(), null)
    val product = subscriptionConfirmation.product
    // Called directly in the composable body rather than in an effect, so it runs each time this
    // function recomposes.
    viewModel.trackProductClick(product.getSubscriptionType())
    val uriHandler = LocalUriHandler.current
    // remember keeps the checkbox value across recompositions; it starts false, so the confirm
    // button is disabled until the user ticks the box.
    val isChecked = remember { mutableStateOf(false) }
    // Collecting the flow as state makes the screen recompose whenever loading changes, which adds
    // or removes the progress layer at the end.
    val loading = viewModel.loading.collectAsState()

    // The agreement line is the agreement string with a trailing space, then the legal document
    // link text underlined; both parts use the body style in the primary text colour.
    val agreement = buildAnnotatedString {
        withStyle(
            style = GaldemexThemeTokens.typography.body
                .copy(color = GaldemexThemeTokens.colors.textPrimary)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.confirm_subscription_agreement_text) + " ")
        }
        // The legal document link is wrapped in the "terms" annotation
        pushStringAnnotation(
            tag = "terms",
            annotation = ""
        )
        withStyle(
            style = GaldemexThemeTokens.typography.body
                .copy(
                    color = GaldemexThemeTokens.colors.textPrimary,
                    textDecoration = TextDecoration.Underline
                )
                .toSpanStyle()
        ) {
            append(subscriptionConfirmation.legalDocumentLink)
        }
        // pop ends the range opened by pushStringAnnotation, so the "terms" annotation covers only
        // the link text.
        pop()
    }

    // Used as the navigation bar title; the same string resource is also shown as the headline
    // inside the column.
    val title = stringResource(
        id = R.string.subs_selection_confirmation_title
    )
    Scaffold(
        navBarHolder = NavigationBarHolder(
            title = title,
            onBackPressed = onBackPressed,
            applyElevation = false
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Pads only for the horizontal and bottom sides of the navigation bar insets.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(
                        WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                    )
            ) {
                Text(
                    text = stringResource(id = R.string.subs_selection_confirmation_title),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GaldemexThemeTokens.spaces.medium),
                    color = GaldemexThemeTokens.colors.content.neutral.primary,
                    style = GaldemexThemeTokens.typography.headline,
                )

                // This spacer and the one after the product block both have weight 1f, so they
                // split the free height equally and centre the product block vertically between
                // the headline and the agreement row.
                Spacer(modifier = Modifier.weight(1f))

                Column {
                    if (icon != null) {
                        Image(
                            imageVector = icon,
                            contentDescription = "",
                            modifier = Modifier
                                .height(GaldemexThemeTokens.spaces.xLarge)
                                .align(Alignment.CenterHorizontally)
                        )
                    }

                    Text(
                        text = subscriptionConfirmation.productTitle,
                        color = GaldemexThemeTokens.colors.content.neutral.primary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = GaldemexThemeTokens.spaces.small),
                        style = GaldemexThemeTokens.typography.title
                    )

                    // The second title is shown only when the confirmation says the product is one
                    // of several.
                    if (subscriptionConfirmation.isPartOfMultipleProducts) {
                        Text(
                            text = subscriptionConfirmation.confirmationProductTitle,
                            color = GaldemexThemeTokens.colors.content.neutral.primary,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                            style = GaldemexThemeTokens.typography.subtitle
                        )
                    }

                    // Trial products show the trial-days text, then the trial price label joined
                    // to the price by a space; other products show only the localized price and
                    // period. For example, if getTrialDays returns 7, then 7 is the format
                    // argument of the trial text.
                    if (product.isEligibleForTrial()) {
                        Text(
                            text = stringResource(
                                R.string.subs_selection_confirmation_trial_text,
                                product.getTrialDays()
                            ),
                            color = GaldemexThemeTokens.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                            style = GaldemexThemeTokens.typography.body
                        )
                        Text(
                            text = stringResource(R.string.subs_selection_confirmation_trial_price) + " " + product.getLocalizedPriceAndPeriod(),
                            modifier = Modifier.fillMaxWidth(),
                            color = GaldemexThemeTokens.colors.content.neutral.secondary,
                            textAlign = TextAlign.Center,
                            style = GaldemexThemeTokens.typography.body
                        )
                    } else {
                        Text(
                            text = product.getLocalizedPriceAndPeriod(),
                            color = GaldemexThemeTokens.colors.content.neutral.secondary,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth(),
                            style = GaldemexThemeTokens.typography.body
                        )
                    }

                }

                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GaldemexThemeTokens.spaces.medium)
                ) {
                    val java8Locale = Locale.getDefault()
                    val layout = TextUtilsCompat.getLayoutDirectionFromLocale(java8Locale)
                    val isRtl = layout == ViewCompat.LAYOUT_DIRECTION_RTL
                    // Ticking the checkbox writes the remembered state, and the recomposition that
                    // follows updates the enabled flag of the confirm button.
                    Checkbox(
                        checked = isChecked.value,
                        onCheckedChange = { isChecked.value = it },
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                    // The click handler ignores the tapped offset and the annotation, so a tap
                    // anywhere on the agreement text tracks checkout and then opens termsUrl; when
                    // termsUrl is null, only the tracking call runs.
                    ClickableText(
                        text = agreement,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = GaldemexThemeTokens.spaces.medium),
                        onClick = { _ ->
                            viewModel.trackCheckout()
                            subscriptionConfirmation.termsUrl?.let {
                                uriHandler.openUri(it)
                            }
                        }
                    )
                }

                // Enabled only while the box is ticked. A press first calls trackSelection and
                // then hands the product to the caller's confirmation callback.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GaldemexThemeTokens.spaces.medium),
                    onClick = {
                        viewModel.trackSelection()
                        confirmationActionClicked(product)
                    },
                    variant = ButtonVariant.Primary,
                    text = stringResource(R.string.subs_selection_confirmation_button),
                    enabled = isChecked.value,
                    fullWidth = true
                )
            }
            // Placed after the column in the same Box, so the progress layer is drawn on top of
            // the whole content while loading is true.
            if (loading.value) ProgressLayer()
        }
    }
}
