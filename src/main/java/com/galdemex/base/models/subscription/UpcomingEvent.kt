/*
 * Describes an optional event with a type, date and product name, all defaulting to null. It
 * parcels them in field order, storing the enum behind a presence flag.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpcomingEvent(
    val eventType: EventType? = null,
    val eventDate: String? = null,
    val productName: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means no type follows; 1 means the constant's name follows.
        if (eventType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(eventType.name)
        }
        // These strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(eventDate)
        parcel.writeString(productName)
    }

    class Creator : Parcelable.Creator<UpcomingEvent> {
        override fun createFromParcel(parcel: Parcel): UpcomingEvent {
            return UpcomingEvent(
                eventType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the name read matches no
                    // EventType constant.
                    EventType.valueOf(parcel.readString()!!)
                },
                eventDate = parcel.readString(),
                productName = parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpcomingEvent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingEvent> = Creator()
    }
}
