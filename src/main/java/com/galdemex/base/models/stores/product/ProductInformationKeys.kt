/*
 * Holds sixteen display strings that Gson fills from dotted JSON keys, and carries them across
 * Android Parcels. The position of each field in writeToParcel is the wire format, and CREATOR
 * reads the values back in the same order. Fields declared nullable may travel as null. Non-null
 * fields are asserted with !! on the way back.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductInformationKeys(
    @SerializedName("button.fixed.start") val buttonFixedStart: String,
    @SerializedName("button.recurring.start") val buttonRecurringStart: String,
    @SerializedName("button.trial.start") val buttonTrialStart: String,
    @SerializedName("button.switch.start") val buttonSwitchStart: String?,
    @SerializedName("pricing.description") val pricingDescription: String,
    @SerializedName("pricing.accounts") val pricingAccounts: String?,
    @SerializedName("pricing.title") val pricingTitle: String,
    @SerializedName("pricing.period") val pricingPeriod: String?,
    @SerializedName("confirmation.footer") val confirmationFooter: String,
    @SerializedName("confirmation.body") val confirmationBody: String,
    @SerializedName("confirmation.product.title") val confirmationProductTitle: String?,
    @SerializedName("confirmation.trial.body") val confirmationTrialBody: String,
    @SerializedName("confirmation.trial.footer") val confirmationTrialFooter: String,
    @SerializedName("product.summary") val productSummary: String?,
    @SerializedName("product.title") val productTitle: String?,
    @SerializedName("product.subtitle") val productSubtitle: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductInformationKeys> {
            // The reads must follow writeToParcel exactly: the first three, then the fifth,
            // seventh, ninth, tenth, twelfth and thirteenth strings use !!, so a null in any of
            // those slots throws NullPointerException.
            override fun createFromParcel(source: Parcel) = ProductInformationKeys(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ProductInformationKeys?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * To add a field, insert its write and its read at the same position, or every later value
     * shifts into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonFixedStart)
        dest.writeString(buttonRecurringStart)
        dest.writeString(buttonTrialStart)
        dest.writeString(buttonSwitchStart)
        dest.writeString(pricingDescription)
        dest.writeString(pricingAccounts)
        dest.writeString(pricingTitle)
        dest.writeString(pricingPeriod)
        dest.writeString(confirmationFooter)
        dest.writeString(confirmationBody)
        dest.writeString(confirmationProductTitle)
        dest.writeString(confirmationTrialBody)
        dest.writeString(confirmationTrialFooter)
        dest.writeString(productSummary)
        dest.writeString(productTitle)
        dest.writeString(productSubtitle)
    }
}
