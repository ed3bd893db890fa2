/*
 * Parcelable search match tying a result and its query to a spine index, manifest item and
 * position within the whole book.
 */
package com.teltelix.epub.reader.search.data

import android.os.Parcelable

import com.teltelix.epub.parser.model.ManifestItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class StTagSearchMatch(
    val spineIndex: Int,
    val manifestItem: ManifestItem,
    val stTagResult: StTagResult,
    val searchQuery: String,
    val charOffsetInBook: Int,
    val percentageInBook: Double,
) : Parcelable
