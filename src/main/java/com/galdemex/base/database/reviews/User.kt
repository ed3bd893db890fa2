package com.galdemex.base.database.reviews

import androidx.annotation.Keep
import ua.c_2

/**
 * Kept from renaming by shrinking; all-empty-string defaults also yield a no-argument constructor.
 */
@Keep
data class User(
    @c_2("id")
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val name: String = "",
    val profileId: String = ""
)
