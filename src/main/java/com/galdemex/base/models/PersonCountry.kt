/*
 * Serializable country with an ISO code, name and browser code, plus a prefix that is set after
 * construction and stays null until then; toString prints only name, ISO and prefix.
 */
package com.galdemex.base.models

import java.io.Serializable

class PersonCountry(
    var isoValue: String,
    var name: String,
    var browserCode: String
) : Serializable {
    var prefix: String? = null


    override fun toString(): String {
        return "name[" + name + "] iso[" + isoValue + "] prefix[" + prefix + "]"
    }

    companion object {
        /**
         * A fixed serial version keeps stored instances readable after compatible class changes.
         */
        private const val serialVersionUID = 1015528544327117557L
    }
}
