/*
 * Mutable, Serializable result of selecting a book: books left, a result string and a value, with
 * numbers starting at zero.
 */
package com.galdemex.base.models

import java.io.Serializable

class SelectBookResult : Serializable {
    var nrOfBooksLeft = 0
    var result: String? = null
    var value: Long = 0
}
