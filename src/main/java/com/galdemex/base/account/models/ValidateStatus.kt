package com.galdemex.base.account.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant's value repeats its annotation argument; keep the two identical.
 */
enum class ValidateStatus(val value: String) {
    @c_2("a") SIGN_IN_ALLOWED("a"),
    @c_2("b") SIGN_UP_ALLOWED("b"),
    @c_2("c") GALDEMEX_ACCOUNT_EXISTS("c"),
    @c_2("d") CONTACT_SUPPORT("d")
}
