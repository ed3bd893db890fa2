/*
 * Carries a string-keyed map of values of any type across Android Parcels, written out by hand.
 * writeToParcel stores the entry count, then each key followed by its value. The Parcel
 * constructor reads them back in exactly that order, so the writing and reading steps must stay in
 * step.
 */
package com.galdemex.base.models.stores

import android.os.Parcel
import android.os.Parcelable

class SettingsMap : Parcelable {

    val settings: Map<String, Any>

    constructor(settings: Map<String, Any>) {
        this.settings = settings
    }

    constructor(parcel: Parcel) {
        settings = buildTheMap(parcel)
    }

    // Reads the entry count followed by key/value pairs, as written by writeToMap
    private fun buildTheMap(parcel: Parcel): HashMap<String, Any> {
        val size = parcel.readInt()
        val settings = HashMap<String, Any>(size)
        for (index in 0 until size) {
            val key = parcel.readString()
            val value = parcel.readValue(Any::class.java.classLoader)
            // Entries whose key or value reads back as null are skipped, so the rebuilt map can be
            // smaller than size.
            if (key != null && value != null) {
                settings[key] = value
            }
        }
        return settings
    }

    private fun writeToMap(parcel: Parcel) {
        parcel.writeInt(settings.size)
        settings.entries.forEach {
            val key = it.key
            val value = it.value
            parcel.writeString(key)
            parcel.writeValue(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeToMap(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsMap> = object : Parcelable.Creator<SettingsMap> {
            override fun createFromParcel(parcel: Parcel): SettingsMap {
                return SettingsMap(parcel)
            }

            override fun newArray(size: Int): Array<SettingsMap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
