/*
 * Title, text and display kind of one message for the book host.
 */
package com.galdemex.evroren

import com.galdemex.base.util.StringSource

data class AudioAndEpubMessage(
    val title: StringSource,
    val msg: StringSource,
    val type: AudioAndEpubMessageType
)
