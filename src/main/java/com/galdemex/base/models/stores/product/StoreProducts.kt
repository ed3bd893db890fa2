package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class contains all products order by the group for example premium, plus simalar.
 *
 * @property groupsAndProducts all products from the store and the local backend from all groups
 * @property currentProductId contains the id of the current product the user is using
 */
@Parcelize
data class StoreProducts(
    val groupsAndProducts: Map<ProductGroup, List<StoreProductModel>>,
    val currentProductId: Int?
) : Parcelable
