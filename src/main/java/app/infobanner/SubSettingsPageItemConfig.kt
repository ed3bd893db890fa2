/*
 * Settings item data: a label resource id plus optional renewal, members and date details. Only
 * action lacks a default, so callers must pass it, even if as null.
 */
package app.infobanner

public data class SubSettingsPageItemConfig(
    val labelResourceId: Int,
    val description: String? = null,
    val paymentRenewalInfo: PaymentRenewalInfo? = null,
    val membersInfo: MembersInfo? = null,
    val isFreeSubscription: Boolean = false,
    val manageFamilyMembersUrl: String? = null,
    val expirationDate: String? = null,
    val startDate: String? = null,
    val timeLimitInSeconds: Int? = null,
    val action: (() -> Unit)?
)
