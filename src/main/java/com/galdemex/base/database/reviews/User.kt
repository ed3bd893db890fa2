/*
 * Models a review author by id, name parts and profile id, all defaulting to empty strings.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("id")
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val name: String = "",
    val profileId: String = ""
)
