/*
 * Parcelable value pairing a character offset with a piece of text.
 */
package com.teltelix.epub.reader.search.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StTagResult(
    val charOffset: Int,
    val text: String,
) : Parcelable
