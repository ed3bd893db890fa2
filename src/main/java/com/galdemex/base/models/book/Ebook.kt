/*
 * Serializable e-book record with a publisher, identifiers and page and chapter counts. The coming
 * value is kept in a private Int with its own getter and setter, isComing() and setComing(),
 * instead of a property, and it defaults to 0.
 */
package com.galdemex.base.models.book

import java.io.Serializable

class Ebook : Serializable {
    var consumableFormatId: String? = null
    var copyright: String? = null
    var description: String? = null
    var display = false
    var edition = 0
    var id = 0
    var isbn: String? = null
    var product: String? = null
    var publisher: Publisher? = null
    var releaseDateFormat: String? = null
    var nrChapters = 0
    var nrPages = 0
    private var isComing = 0
    fun isComing(): Int {
        return isComing
    }

    fun setComing(coming: Int) {
        isComing = coming
    }
}
