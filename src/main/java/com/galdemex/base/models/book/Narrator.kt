/*
 * Serializable narrator record, whose grade and id default to 0 and whose text fields default to
 * null.
 */
package com.galdemex.base.models.book

import java.io.Serializable

class Narrator : Serializable {

    var audioBookParts: String? = null
    var description: String? = null
    var grade = 0
    var id = 0
    var language: String? = null
    var name: String? = null
    var narratorsAsHref: String? = null
}
