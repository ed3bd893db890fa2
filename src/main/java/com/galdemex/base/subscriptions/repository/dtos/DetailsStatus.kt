/*
 * Gson reads the JSON key "onboardedProperty" into hasOnboarded.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailsStatus(
    @SerializedName("onboardedProperty")
    val hasOnboarded: Boolean = false
)
