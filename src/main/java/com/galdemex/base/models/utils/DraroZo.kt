package com.galdemex.base.models.utils

enum class DraroZo(val shortName: String, val longName: String) {
    AUDIO_BOOK("A", "abook"),
    EBOOK("E", "ebook"),
    /**
     * EMPTY has blank names, so parsing its longName yields UNDEFINED.
     */
    EMPTY("", ""),
    UNDEFINED("u", "undefined");

    fun apiName(): String = longName

    fun dbName(): String = longName

    val isAudioBook: Boolean get() = this === AUDIO_BOOK

    val isEbookBook: Boolean get() = this === EBOOK

}
