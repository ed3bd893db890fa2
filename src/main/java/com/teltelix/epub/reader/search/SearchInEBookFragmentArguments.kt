/*
 * Parcelable wrapper that passes one EpubContent as a fragment's arguments.
 */
package com.teltelix.epub.reader.search

import android.os.Parcelable
import com.teltelix.epub.parser.model.EpubContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInEBookFragmentArguments(private val content: EpubContent) : Parcelable
