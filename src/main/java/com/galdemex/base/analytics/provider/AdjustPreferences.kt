/*
 * Persists the Adjust user id and the chosen attribution target in the injected SharedPreferences,
 * writing asynchronously with apply.
 */
package com.galdemex.base.analytics.provider

import android.content.SharedPreferences

class AdjustPreferences(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val USER_ID = "userId"
        private const val ATTRIBUTION_TARGET = "attributionTarget"
    }

    fun setUserId(userId: String) {
        sharedPreferences.edit().putString(USER_ID, userId).apply()
    }

    fun getUserId(): String? {
        return sharedPreferences.getString(USER_ID, null)
    }

    fun clearUserId() {
        // Storing null for a key in a SharedPreferences editor removes it, so getUserId then
        // returns null.
        sharedPreferences.edit().putString(USER_ID, null).apply()
    }

    fun setAttributionTarget(attributionTarget: AttributionTarget) {
        sharedPreferences.edit().putString(
            ATTRIBUTION_TARGET,
            attributionTarget.value
        ).apply()
    }

    fun getAttributionTarget(): AttributionTarget? {
        // The stored text must match a target's value exactly, case included, unlike the
        // case-insensitive AttributionTarget.fromValue.
        return sharedPreferences.getString(ATTRIBUTION_TARGET, null)?.let { stored ->
            AttributionTarget.values().firstOrNull { it.value == stored }
        }
    }
}
