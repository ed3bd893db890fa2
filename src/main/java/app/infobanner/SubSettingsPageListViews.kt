/*
 * Builds the rows of a subscription settings list. Each row's title comes from a string resource,
 * and its extra lines are built from member or renewal details, a free-text description, dates
 * that depend on the event type, and an hours-per-month limit. SubSettingsPageListView lays the
 * rows out in a lazy column and passes one list-level event type to every row. Tapping a row runs
 * its action and then opens its family-members URL if one is set.
 */
package app.infobanner

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.models.subscription.EventType
import com.galdemex.base.ui.R
import com.galdemex.base.util.TrialDaysParser
import com.galdemex.settings.subsettings.settings.SettingsUiState.SettingsList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SubSettingsPageListItem(
    modifier: Modifier = Modifier,
    config: SubSettingsPageItemConfig,
    eventType: EventType?,
) {
    // Lines are added in a fixed order and null values are skipped, so an item with nothing set
    // yields an empty list.
    val description = buildList {
        itemText(config)?.let { add(it) }
        config.description?.let { description -> add(description) }
        // CHANGE adds both the upcoming start date and the expiration date, while CANCEL adds only
        // the expiration date; a null or any other event type adds no date lines.
        when (eventType) {
            EventType.CHANGE -> {
                config.startDate?.let {
                    add(
                        stringResource(R.string.manage_subscription_upcoming_plan_starts, it)
                    )
                }
                config.expirationDate?.let {
                    add(
                        stringResource(R.string.subscription_settings_expired, it)
                    )
                }
            }

            EventType.CANCEL -> {
                config.expirationDate?.let {
                    add(
                        stringResource(R.string.subscription_settings_expired, it)
                    )
                }
            }

            else -> {}
        }
        // Only the whole-hours part that TrialDaysParser.TimeParts derives from the Int-converted
        // seconds is shown.
        config.timeLimitInSeconds?.let {
            add(
                stringResource(
                    R.string.hours_per_month,
                    TrialDaysParser.TimeParts(it.toInt()).hours
                )
            )
        }
    }
    // This is read during composition because the click lambda below is not composable and cannot
    // read LocalUriHandler itself.
    val uriHandler = LocalUriHandler.current
    ListItem(
        title = stringResource(config.labelResourceId),
        extraLines = description.toImmutableList(),
        modifier = modifier,
    ) {
        // The action and the URL each run whenever they are set, so a row with neither does
        // nothing on tap.
        config.action?.invoke()
        config.manageFamilyMembersUrl?.let {
            uriHandler.openUri(it)
        }
    }
}

@Composable
fun SubSettingsPageListView(
    modifier: Modifier = Modifier,
    settings: SettingsList,
) {
    val items = settings.list
    LazyColumn(
        modifier = modifier,
    ) {
        // The event type belongs to the whole list, so every row applies the same date rules.
        val eventType = settings.eventType
        items(items.size) {
            SubSettingsPageListItem(
                config = items[it],
                eventType = eventType
            )
        }
    }
}

// Returns null when the item has no members or renewal details to show.
@Composable
private fun itemText(config: SubSettingsPageItemConfig): String? {
    val membersInfo = config.membersInfo
    val paymentRenewalInfo = config.paymentRenewalInfo
    // Branch order sets priority: member counts beat any renewal info, a free subscription beats a
    // price, and renewal info without a price falls back to an active-until date. For example, 2
    // of 5 members plus a renewal price yields only the members line.
    return when {
        membersInfo != null -> {
            String.format(
                stringResource(
                    R.string.subscription_settings_members_added,
                    membersInfo.addedUsers,
                    membersInfo.maxUsers
                )
            )
        }

        config.isFreeSubscription -> {
            String.format(
                stringResource(R.string.subscription_settings_automatically_renew),
                paymentRenewalInfo?.date
            )
        }

        paymentRenewalInfo?.price != null -> {
            String.format(
                stringResource(R.string.subscription_settings_renewal_amount_on_date),
                paymentRenewalInfo.price,
                paymentRenewalInfo.date
            )
        }

        paymentRenewalInfo != null -> {
            String.format(
                stringResource(R.string.subscription_settings_active_until),
                paymentRenewalInfo.date
            )
        }

        else -> {
            null
        }
    }
}
