/*
 * Renders the subscription cancellation page: a top bar with back navigation wraps a full-width
 * column whose content depends on the ManageSubscriptionInfo given. Info flagged isIAS with a
 * non-null sku gets a banner whose button reports the Play Store subscription URL for that sku and
 * this app's package, then opens it. Any other non-null info shows the decoded plan name above a
 * banner that opens the web account page. Null info leaves the column empty.
 */
package com.galdemex.settings.subsettings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.settings.subsettings.settings.ManageSubscriptionInfo
import icons.AllIcons
import icons2.Regular
import app.icons2.CalendarDay
import app.icons2.CommentExclamation
import app.infobanner.InfoBannerComposeView
import app.infobanner.InfoBannerComposeViewButtonModel
import app.infobanner.InfoBannerComposeViewUIModel
import app.infobanner.InfoBannerComposeViewUIModelTheme
import app.infobanner.SettingsTopBar
import java.net.URLDecoder
import network.UrlProvider

/**
 * Entry point that pairs the top bar with the content view and forwards the tracking callback to
 * it unchanged.
 */
@Composable
fun SubscriptionCancelScreen(
    modifier: Modifier = Modifier,
    info: ManageSubscriptionInfo?,
    onBackClick: () -> Unit,
    trackRedirectLink: (String) -> Unit,
) {
    // The caller's modifier goes to the top bar only; the inner view gets a fresh Modifier so the
    // same modifier is not applied twice.
    SettingsTopBar(
        modifier = modifier,
        title = stringResource(id = R.string.cancel_sub_page_title),
        onBackClick = onBackClick,
    ) {
        SubscriptionCancelView(
            modifier = Modifier,
            info = info,
            trackRedirectLinkPressed = trackRedirectLink,
        )
    }
}

/**
 * Page content without the top bar; trackRedirectLinkPressed is called only from the Play Store
 * button, never from the web button.
 */
@Composable
fun SubscriptionCancelView(
    modifier: Modifier = Modifier,
    info: ManageSubscriptionInfo?,
    trackRedirectLinkPressed: (String) -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    // Taken from the running app's context, so the Play link names whichever package hosts this
    // screen.
    val packageName = LocalContext.current.applicationInfo.packageName

    val manageSubscription = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
    // Built on every composition, even when info is null, in which case %s writes the text null;
    // that URL is never opened, because the Play button only appears when skuDetails is non-null.
    val playSubscriptionUrl = String.format(manageSubscription, info?.skuDetails, packageName)

    // Web fallback target: the base URL from UrlProvider with /account appended.
    val webSubscriptionUrl = "${UrlProvider.getBaseUrl()}/account"

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(GaldemexThemeTokens.colors.surface01),
    ) {
        // Null info composes nothing inside the column, leaving only the surface background.
        info?.let {
            // Both checks are needed: an isIAS subscription without a sku falls through to the web
            // branch, because the Play URL needs a sku.
            if (it.isIAS && it.skuDetails != null) {
                // The button reports the URL before opening it, so the link is tracked even if
                // opening it fails.
                InfoBannerComposeView(
                    model = InfoBannerComposeViewUIModel(
                        icon = AllIcons.Regular.CalendarDay,
                        text = stringResource(id = R.string.manage_subscription_banner_info_ias),
                        theme = InfoBannerComposeViewUIModelTheme(
                            primaryColor = GaldemexThemeTokens.colors.primary01,
                            backgroundColor = GaldemexThemeTokens.colors.background,
                        ),
                        buttonModel = InfoBannerComposeViewButtonModel(
                            text = stringResource(id = R.string.manage_subscription_banner_action_button_title),
                            action = {
                                trackRedirectLinkPressed(playSubscriptionUrl)
                                uriHandler.openUri(playSubscriptionUrl)
                            },
                        ),
                    )
                )
            } else {
                // subscriptionName is URL-decoded as UTF-8 before it goes into the format string,
                // so Gold%20Plan or Gold+Plan shows as Gold Plan; a malformed percent sequence
                // makes URLDecoder throw IllegalArgumentException.
                Text(
                    text = String.format(
                        stringResource(id = R.string.manage_subscription_current_plan),
                        URLDecoder.decode(it.subscriptionName, "utf-8")
                    ),
                    modifier = Modifier.padding(
                        start = GaldemexThemeTokens.spaces.medium,
                        top = GaldemexThemeTokens.spaces.medium,
                        end = GaldemexThemeTokens.spaces.medium,
                    ),
                    color = GaldemexThemeTokens.colors.textPrimary,
                    style = GaldemexThemeTokens.typography.bodyMedium,
                )
                InfoBannerComposeView(
                    model = InfoBannerComposeViewUIModel(
                        icon = AllIcons.Regular.CommentExclamation,
                        text = stringResource(id = R.string.manage_subscription_banner_info_non_ias),
                        theme = InfoBannerComposeViewUIModelTheme(
                            primaryColor = GaldemexThemeTokens.colors.primary01,
                            backgroundColor = GaldemexThemeTokens.colors.background,
                        ),
                        buttonModel = InfoBannerComposeViewButtonModel(
                            text = stringResource(id = R.string.manage_subscription_on_web_banner_action_button_title),
                            action = {
                                uriHandler.openUri(webSubscriptionUrl)
                            },
                        ),
                    ),
                )
            }
        }
    }
}
