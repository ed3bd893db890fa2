/*
 * Holds three composable lambdas that share one function type: three Boolean flags and a Boolean
 * callback. Each renders one privacy entry by handing its arguments to an item composable. The
 * first flag always becomes showSettings, and the callback is passed on unchanged as
 * onCheckedChange.
 */
package com.galdemex.settings.privacy.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambdas that render the single entries of the privacy screen.
 */
internal object PrivacyScreenComposables {
    
    /**
     * Renders the private-account entry. The third flag is bound to an underscore and ignored, so
     * only the first two flags and the callback reach PrivateAccountItem.
     */
    val privacyToggleLambda: @Composable (
        isPrivateAccountToggleEnabled: Boolean,
        isDirectMarketingEnabled: Boolean,
        isPersonalizationEnabled: Boolean,
        onPrivacyToggleClicked: (Boolean) -> Unit,
    ) -> Unit ={ isPrivateAccountToggleEnabled, isDirectMarketingEnabled, _, onPrivacyToggleClicked ->
                PrivateAccountItem(
                    showSettings = isPrivateAccountToggleEnabled,
                    isPrivate = isDirectMarketingEnabled,
                    onCheckedChange = onPrivacyToggleClicked
                )
    }

    /**
     * Renders the direct-marketing entry, passing all four arguments on to DirectMarketingItem.
     */
    val directMarketingLambda: @Composable (
        isPrivateAccountToggleEnabled: Boolean,
        isDirectMarketingEnabled: Boolean,
        isPersonalizationEnabled: Boolean,
        onDirectMarketingChanged: (Boolean) -> Unit,
    ) -> Unit =
        { isPrivateAccountToggleEnabled, isDirectMarketingEnabled, isPersonalizationEnabled, onDirectMarketingChanged ->

            DirectMarketingItem(
                showSettings = isPrivateAccountToggleEnabled,
                checked = isDirectMarketingEnabled,
                isLoading = isPersonalizationEnabled,
                onCheckedChange = onDirectMarketingChanged
            )
        }

    /**
     * Renders the personalization entry the same way, passing every argument to
     * PersonalizationItem.
     */
    val personalizationLambda: @Composable (
        isPrivateAccountToggleEnabled: Boolean,
        isDirectMarketingEnabled: Boolean,
        isPersonalizationEnabled: Boolean,
        onPersonalizationChanged: (Boolean) -> Unit,
    ) -> Unit = { isPrivateAccountToggleEnabled, isDirectMarketingEnabled, isPersonalizationEnabled, onPersonalizationChanged ->
                PersonalizationItem(
                    showSettings = isPrivateAccountToggleEnabled,
                    checked = isDirectMarketingEnabled,
                    isLoading = isPersonalizationEnabled,
                    onCheckedChange = onPersonalizationChanged
                )
            }
}
