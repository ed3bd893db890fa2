/*
 * Describes a store's grouped products, which product is featured, optional information texts and
 * an optional active id, and serialises all of it to a Parcel. writeToParcel emits storeId, a
 * group count followed by each group, the featured id, then each nullable field behind a 0/1
 * presence int, and createFromParcel reads them back in that order. getFeaturedProduct resolves
 * the featured id across the groups, and isMultiSubscriptionStore counts groups and products.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import timber.log.Timber

@Keep
data class StoreProductGroups(
    val storeId: String = "",
    val productGroups: List<ProductGroup> = emptyList(),
    val featuredProductMetadataId: String = "",
    val informationKeys: StoreProductGroupInformationKeys? = null,
    val currentActiveMetadataId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        // The count goes first so the reader knows how many ProductGroup records to consume.
        parcel.writeInt(productGroups.size)
        productGroups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(featuredProductMetadataId)
        if (informationKeys == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            informationKeys.writeToParcel(parcel, flags)
        }
        if (currentActiveMetadataId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(currentActiveMetadataId)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The id string is parsed to Int for each product compared, the first match in each group is
     * collected, and the first collected product is returned. A non-numeric id throws on the first
     * comparison, and no match makes first() throw. Both are caught, logged and turned into null.
     */
    fun getFeaturedProduct(): Product? {
        return try {
            ArrayList<Product>().apply {
                productGroups.forEach {
                    val prod = it.products.firstOrNull { item ->
                        item.metadataId == featuredProductMetadataId.toInt()
                    }
                    prod?.also { product -> this.add(product) }
                }
            }.first()
        } catch (e: Exception) {
            Timber.e("could not find featured Prod: ${e.message}")
            null
        }
    }

    /**
     * Example: one group with two products gives true, and two groups of one product each give
     * true. One group with one product, or no groups, gives false.
     */
    fun isMultiSubscriptionStore(): Boolean =
        productGroups.size > 1 || (productGroups.size == 1 && productGroups.first().products.size > 1)

    companion object CREATOR : Parcelable.Creator<StoreProductGroups> {
        override fun createFromParcel(parcel: Parcel): StoreProductGroups {
            val storeId = parcel.readString()
            val productGroupSize = parcel.readInt()
            val productGroups = ArrayList<ProductGroup>(productGroupSize).apply {
                for (i in 0 until productGroupSize) add(ProductGroup.CREATOR.createFromParcel(parcel))
            }
            // The last two arguments each read a presence int and then, only if it is non-zero,
            // the value, matching writeToParcel.
            return StoreProductGroups(
                storeId = storeId!!,
                productGroups = productGroups,
                featuredProductMetadataId = parcel.readString()!!,
                if (parcel.readInt() == 0) null else StoreProductGroupInformationKeys.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StoreProductGroups?> {
            return arrayOfNulls(size)
        }
    }
}
