/*
 * Enumerates account validation outcomes; Gson maps each one-letter serialized value to its
 * constant.
 */
package com.galdemex.base.account.models

import com.google.gson.annotations.SerializedName

enum class ValidateStatus(val value: String) {
    @SerializedName("a") SIGN_IN_ALLOWED("a"),
    @SerializedName("b") SIGN_UP_ALLOWED("b"),
    @SerializedName("c") GALDEMEX_ACCOUNT_EXISTS("c"),
    @SerializedName("d") CONTACT_SUPPORT("d")
}
