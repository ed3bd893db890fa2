/*
 * Gson fills these three strings from dotted JSON keys such as subscription.upsell.title, and
 * @Keep keeps the class for reflection.
 */
package com.galdemex.base.subscriptions.ui.upgrade.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UpgradeUpsellInfo(
    @SerializedName("subscription.upsell.body") val descriptionBody: String,
    @SerializedName("subscription.upsell.title") val descriptionTitle: String,
    @SerializedName("subscription.upsell.button") val buttonText: String)
