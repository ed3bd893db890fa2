/*
 * Keeps a preview store and its details as Gson JSON strings in one private SharedPreferences
 * file. Each getter reads its key back and returns null when the key is missing or fails to parse.
 * isPreviewActive reads UserSession rather than this file, so clearPreview does not change it.
 */
package com.galdemex.base.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.StoreDetailsWithLanguages
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import timber.log.Timber

class PreviewModePrefs @Inject constructor(private val context: Context, private val userPref: UserSession) {

    fun getPreviewStore(): Store? =
        readPreviewStore(Store::class.java)

    fun setPreviewStore(store: Store): Unit =
        savePreviewStore(store)

    fun getPreviewStoreDetails(): StoreDetailsWithLanguages? {
        // A missing key returns null before any parsing.
        val json = getPreferences().getString(PREVIEW_STORE_DETAILS, null) ?: return null
        return try {
            Gson().fromJson(json, StoreDetailsWithLanguages::class.java)
        } catch (error: Exception) {
            Timber.e(error, "Could not parse preview store details $json")
            null
        }
    }

    fun setPreviewStoreDetails(storeDetails: StoreDetailsWithLanguages) {
        val json = Gson().toJson(storeDetails)
        getPrefsEditor().putString(PREVIEW_STORE_DETAILS, json).apply()
    }

    fun clearPreview() {
        // Clears every key in this file, removing the store and its details together.
        getPrefsEditor().clear().apply()
    }

    fun isPreviewActive() = userPref.isPreview

    /**
     * Each call opens a fresh editor; apply writes in the background without reporting failure.
     */
    private fun getPrefsEditor() = context.getSharedPreferences(PREFS, MODE_FLAGS).edit()

    fun getPreferences(): SharedPreferences = context.getSharedPreferences(PREFS, MODE_FLAGS)

    private fun <T : Parcelable> readPreviewStore(classOf: Class<T>): T? {
        // A missing key yields the default, which the empty check below turns into null.
        val json: String = getPreferences().getString(PREVIEW_STORE, "").toString()

        if (json.isEmpty())
            return null

        return try {
            Gson().fromJson(json, classOf) as T
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    private fun savePreviewStore(store: Store) {
        val json = Gson().toJson(store)

        getPrefsEditor()
            .putString(PREVIEW_STORE, json)
            .apply()
    }

    companion object {
        private const val PREVIEW_STORE = "PREVIEW_STORE"
        private const val PREVIEW_STORE_DETAILS = "PREVIEW_STORE_DETAILS"
        private const val PREFS = "preview_prefs"
        private const val MODE_FLAGS = Context.MODE_PRIVATE
    }
}
