/*
 * Book formats, each with a short and a long code; API and database names both return the long
 * code, and the type checks compare by identity.
 */
package com.galdemex.base.models.utils

enum class DraroZo(val shortName: String, val longName: String) {
    AUDIO_BOOK("A", "abook"),
    EBOOK("E", "ebook"),
    EMPTY("", ""),
    UNDEFINED("u", "undefined");

    fun apiName(): String = longName

    fun dbName(): String = longName

    fun isAudioBook(): Boolean = this === AUDIO_BOOK

    fun isEbookBook(): Boolean = this === EBOOK

}
