/*
 * Exposes two fixed path strings through read-only getters that return private compile-time
 * constants.
 */
package com.galdemex.base.wearable

object WearablePaths {
    private const val requestAccountPath = "/request-account"
    private const val accountPath = "/account"

    val REQUEST_ACCOUNT_PATH: String
        get() = requestAccountPath

    val ACCOUNT_PATH: String
        get() = accountPath
}
