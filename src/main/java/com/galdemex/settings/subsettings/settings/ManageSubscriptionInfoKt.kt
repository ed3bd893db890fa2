/*
 * Checks for upgrade eligibility: each needs more than one product or product group (null counts
 * as zero), isIAS, and no grace period.
 */
package com.galdemex.settings.subsettings.settings

fun ManageSubscriptionInfo.canUpgrade(): Boolean =
    (productGroupInfo?.numberOfAvailableProducts ?: 0) > 1 && isIAS && !isInGracePeriod

fun ManageSubscriptionInfo.canUpgradeWithCount(): Boolean =
    (numberOfAvailableProductGroups ?: 0) > 1 && isIAS && !isInGracePeriod
