/*
 * Gson body of the identifier POST; @SerializedName fixes the JSON keys, which mix camelCase and
 * snake_case, and @Keep stops shrinking from stripping or renaming the class.
 */
package com.galdemex.base.analytics.adtracking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * identifierType keeps its "advertisingID" default because the repository never passes it.
 */
@Keep
data class AdTrackingRequest(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("identifierType") val identifierType: String = "advertisingID",
    @SerializedName("activityId") val activityId: Int,
    @SerializedName("platform") val platform: String,
    @SerializedName("target") val target: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("sdk_version") val sdkVersion: String
)
