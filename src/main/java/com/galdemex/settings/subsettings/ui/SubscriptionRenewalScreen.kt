/*
 * Shows a subscription's next payment or end date as a single info banner under a settings top
 * bar. SubscriptionRenewalScreen uses isRecurring to pick a format string and fills it with date,
 * and also with price when recurring. It then passes only the finished text to
 * SubscriptionRenewalScreenView, which wraps it in a calendar-icon banner.
 */
package com.galdemex.settings.subsettings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import icons.AllIcons
import icons2.Regular
import app.icons2.CalendarDay
import app.infobanner.InfoBannerComposeView
import app.infobanner.InfoBannerComposeViewUIModel
import app.infobanner.InfoBannerComposeViewUIModelTheme
import app.infobanner.SettingsTopBar

@Composable
fun SubscriptionRenewalScreen(
    modifier: Modifier = Modifier,
    titleRes: Int,
    date: String,
    price: String,
    isRecurring: Boolean,
    onBackClick: () -> Unit,
) {
    SettingsTopBar(
        modifier = modifier,
        title = stringResource(titleRes),
        onBackClick = onBackClick,
        content = {
            if (isRecurring) {
                // The recurring text passes price first and date second, so the resource's
                // placeholders must expect them in that order. String.format here uses the default
                // locale.
                SubscriptionRenewalScreenView(
                    description = String.format(
                        stringResource(id = R.string.subscription_settings_next_payment_description),
                        price,
                        date,
                    ),
                )
            } else {
                // The non-recurring text passes only date, and price is ignored.
                SubscriptionRenewalScreenView(
                    description = String.format(
                        stringResource(id = R.string.subscription_settings_non_recurring_description),
                        date,
                    ),
                )
            }
        },
    )
}

@Composable
fun SubscriptionRenewalScreenView(
    modifier: Modifier = Modifier,
    description: String,
) {
    // buttonModel is null, so the banner has no action. The model is rebuilt on every
    // recomposition.
    val infoBannerModel = InfoBannerComposeViewUIModel(
        icon = AllIcons.Regular.CalendarDay,
        text = description,
        theme = InfoBannerComposeViewUIModelTheme(
            primaryColor = GaldemexThemeTokens.colors.primary01,
            backgroundColor = GaldemexThemeTokens.colors.background,
        ),
        buttonModel = null,
    )
    // The outer box fills the width and paints surface01 behind the banner, separate from the
    // banner's own backgroundColor set above.
    Box(
        modifier.fillMaxWidth()
            .background(GaldemexThemeTokens.colors.surface01),
    ) {
        InfoBannerComposeView(model = infoBannerModel)
    }
}
