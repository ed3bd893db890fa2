/*
 * A serializable language whose identity depends on isoValue alone. name defaults to localizedName
 * at construction.
 */
package com.galdemex.base.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class Language(
    var id: Int = 0,
    var isoValue: String? = null,
    var localizedName: String? = null,
    var name: String? = localizedName,
    var checkedByDefault: Boolean = false
) : Serializable {

    companion object {
        val comparator = compareBy<Language> { it.isoValue }
    }

    /**
     * Two languages with the same isoValue are equal even if id or names differ. hashCode hashes
     * only isoValue, which keeps it consistent with equals; a null isoValue hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        return other is Language && other.isoValue == isoValue
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + isoValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "Language(id=$id, isoValue=$isoValue, localizedName=$localizedName, name=$name, checkedByDefault=$checkedByDefault)"
    }
}
