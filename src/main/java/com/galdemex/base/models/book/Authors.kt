/*
 * Serializable author record, whose text fields default to null and whose id defaults to 0.
 */
package com.galdemex.base.models.book

import java.io.Serializable

class Authors : Serializable {

    var description: String? = null
    var id = 0
    var language: String? = null
    var name: String? = null
}
