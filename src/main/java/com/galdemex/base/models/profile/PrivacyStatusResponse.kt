/*
 * Holds one required privacy flag; toString matches the data class's default format.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class PrivacyStatusResponse(val private: Boolean) {

    override fun toString(): String {
        return "PrivacyStatusResponse(private=$private)"
    }
}
