/*
 * Describes a store by UUID, with name, image and default locale defaulting to empty values;
 * @Parcelize makes it parcelable.
 */
package com.galdemex.base.models.stores

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class Store(
    var id: UUID,
    val name: String = "",
    var image: StoreImage = StoreImage(
        ""
    ),
    var defaultLocale: String = ""
) : Parcelable
