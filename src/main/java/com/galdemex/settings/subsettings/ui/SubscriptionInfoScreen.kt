/*
 * Builds a subscription management screen: a top bar with back navigation wraps a lazy list of up
 * to three tappable rows. SubscriptionInfoScreen resolves the title and forwards every callback
 * unchanged. SubscriptionInfoView uses canUpgrade and canUpgradeWithCount on info to decide which
 * rows appear. Each row hands its click back to the caller instead of acting itself.
 */
package com.galdemex.settings.subsettings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.ui.R
import com.galdemex.settings.subsettings.settings.ManageSubscriptionInfo
import com.galdemex.settings.subsettings.settings.canUpgrade
import com.galdemex.settings.subsettings.settings.canUpgradeWithCount
import kotlinx.collections.immutable.persistentListOf
import app.infobanner.SettingsTopBar

@Composable
fun SubscriptionInfoScreen(
    modifier: Modifier = Modifier,
    titleRes: Int,
    info: ManageSubscriptionInfo?,
    onBackClick: () -> Unit,
    changeSubscriptionCustomisationClicked: () -> Unit,
    changeSubscriptionClicked: (metaDataId: Int?) -> Unit,
    cancelSubscriptionClicked: (ManageSubscriptionInfo?) -> Unit,
) {
    // titleRes must be a valid string resource id, because stringResource resolves it during
    // composition.
    SettingsTopBar(
        modifier = modifier,
        title = stringResource(titleRes),
        onBackClick = onBackClick,
        content = {
            SubscriptionInfoView(
                info = info,
                changeSubscriptionCustomisationClicked = changeSubscriptionCustomisationClicked,
                changeSubscriptionClicked = changeSubscriptionClicked,
                cancelSubscriptionClicked = cancelSubscriptionClicked,
            )
        },
    )
}

@Composable
fun SubscriptionInfoView(
    modifier: Modifier = Modifier,
    info: ManageSubscriptionInfo?,
    changeSubscriptionCustomisationClicked: () -> Unit,
    changeSubscriptionClicked: (metaDataId: Int?) -> Unit,
    cancelSubscriptionClicked: (ManageSubscriptionInfo?) -> Unit,
) {
    // fillMaxWidth is chained onto the caller's modifier, so a passed-in modifier is extended
    // rather than replaced.
    LazyColumn(modifier.fillMaxWidth()) {
        // This row needs canUpgrade and also a non-null productInfo. When productInfo is null, the
        // item is still added to the list but draws nothing.
        if (info != null && info.canUpgrade()) {
            item {
                val productInfo = info.productInfo
                if (productInfo != null) {
                    ListItem(
                        title = productInfo.informationKeys.productTitle,
                        extraLines = persistentListOf(
                            productInfo.informationKeys.productSubtitle,
                        ),
                        onClick = {
                            changeSubscriptionCustomisationClicked.invoke()
                        },
                    )
                }
            }
        }
        // This check is independent of the one above, so info can produce both upgrade rows,
        // either one, or neither. The callback receives metadataId, which its nullable parameter
        // type allows to be null.
        if (info != null && info.canUpgradeWithCount()) {
            item {
                ListItem(
                    title = stringResource(id = R.string.change_sub_title),
                    onClick = {
                        changeSubscriptionClicked.invoke(info.metadataId)
                    },
                )
            }
        }
        // The cancel row is always added, even when info is null, and in that case the callback
        // receives null.
        item {
            ListItem(
                title = stringResource(id = R.string.cancel_sub_title),
                onClick = {
                    cancelSubscriptionClicked.invoke(info)
                },
            )
        }
    }
}
