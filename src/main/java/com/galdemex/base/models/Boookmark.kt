/*
 * Holds a serializable reading position in one book: chapter, pos, page and character offset, plus
 * end and scrubbed flags, a type and an insert date.
 */
package com.galdemex.base.models

import java.io.Serializable

class Boookmark : Serializable {
    var bookId: Int = 0
    var consumableId: String = ""
    var isMarkAsEnded: Boolean = false

    var chapter: Long = 0
    var pos: Long = 0

    var page: Int = 0

    var charOffsetInChapter: Long = 0
    var isScrubbed: Boolean = false

    var type: Int = 0
    var insertDate: String? = null

    /**
     * The text leaves out consumableId, page, isMarkAsEnded and isScrubbed, and a null insertDate
     * prints as null inside the quotes.
     */
    override fun toString(): String {
        return "Bookmark{" +
                "bookId=" + bookId +
                ", chapter=" + chapter +
                ", charOffsetInChapter=" + charOffsetInChapter +
                ", insertDate='" + insertDate + '\''.toString() +
                ", pos=" + pos +
                ", type=" + type +
                '}'.toString()
    }
}
