/*
 * Holds the arguments for the ZalvaRex destination and moves them through a Parcel, both as
 * NavArgs and inside a Bundle. Parcel data carries no field names, so writeToParcel and
 * createFromParcel must visit the fields in the same order. Nested ExtraOptions and
 * FormatRestriction values are written inline with their own writeToParcel and read back with
 * their own creators. fromBundle pulls the whole object from a single Bundle entry.
 */
package com.galdemex.navigation.zalvarex

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.viewentities.BookRowEntityType

data class ZalvaRexNavArgs (
    val origin: ZalvaRexOrigin,
    val consumable: Consumable,
    val isDownloadable: Boolean,
    val navigationPageId: String? = null,
    val exploreAnalytics: ExploreAnalytics?,
    val entityType: BookRowEntityType,
    val similarItemsDeepLink: String? = null,
    val similarToXPageDeepLink: String? = null,
    val extraOptions: ExtraOptions? = null,
    val sourceProfileId: String? = null,
    val formatRestrictions: List<FormatRestriction> = emptyList()
) : NavArgs, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by name and come back through valueOf, so renaming a ZalvaRexOrigin or
        // BookRowEntityType constant makes parcels written under the old name throw on read.
        parcel.writeString(origin.name)
        parcel.writeParcelable(consumable, flags)
        parcel.writeInt(if (isDownloadable) 1 else 0)
        parcel.writeString(navigationPageId)
        parcel.writeParcelable(exploreAnalytics, flags)
        parcel.writeString(entityType.name)
        parcel.writeString(similarItemsDeepLink)
        parcel.writeString(similarToXPageDeepLink)
        // ExtraOptions is written inline rather than through writeParcelable, so a 0 or 1 presence
        // flag comes first to mark null.
        if (extraOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraOptions.writeToParcel(parcel, flags)
        }
        parcel.writeString(sourceProfileId)
        // The count comes first so the reader knows how many restrictions follow. An empty list
        // writes only 0.
        parcel.writeInt(formatRestrictions.size)
        for (fr in formatRestrictions) {
            fr.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZalvaRexNavArgs> {
            override fun createFromParcel(parcel: Parcel): ZalvaRexNavArgs {
                return ZalvaRexNavArgs(
                    origin = ZalvaRexOrigin.valueOf(parcel.readString()!!),
                    consumable = parcel.readParcelable(ZalvaRexNavArgs::class.java.classLoader)!!,
                    isDownloadable = parcel.readInt() != 0,
                    navigationPageId = parcel.readString(),
                    exploreAnalytics = parcel.readParcelable(ZalvaRexNavArgs::class.java.classLoader),
                    entityType = BookRowEntityType.valueOf(parcel.readString()!!),
                    similarItemsDeepLink = parcel.readString(),
                    similarToXPageDeepLink = parcel.readString(),
                    extraOptions = if (parcel.readInt() == 0) null else ExtraOptions.CREATOR.createFromParcel(parcel),
                    sourceProfileId = parcel.readString(),
                    formatRestrictions = (0 until parcel.readInt()).map { FormatRestriction.CREATOR.createFromParcel(parcel) }
                )
            }
            override fun newArray(size: Int): Array<ZalvaRexNavArgs?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalvaRexNavArgs {
            // Throws IllegalArgumentException when the bundle has no entry under args.tool_bubble.
            return requireNotNull(
                bundle.getParcelable<ZalvaRexNavArgs>(
                    "args.tool_bubble"
                )
            )
        }
    }
}
