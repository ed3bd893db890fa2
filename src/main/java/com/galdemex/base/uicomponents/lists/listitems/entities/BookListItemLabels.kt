/*
 * Builds and caches the visible text for a book row and its spoken description. getLabelParts
 * assembles up to three parts in order: formats text, a by-author line, and release or narrator
 * text, skipping any that come back null. It also records the title plus those parts for
 * accessibility. getLabel calls getLabelParts first so that list is filled, then builds the
 * description once and keeps it. Both caches live in the instance and are filled using whatever
 * Context is passed on the first call.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import android.content.Context
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.toAuthorString
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.accessibilityDescription
import com.galdemex.base.uicomponents.lists.listitems.getReleaseOrNarratorText
import format2.formatFormats
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList

/**
 * Equality and hashCode use only the five constructor values, so the caches below never affect
 * comparison.
 */
data class BookListItemLabels(
    private val coverEntity: CoverEntity?,
    private val formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    private val consumableMetadata: ConsumableMetadata,
    private val contributors: ImmutableList<Pair<ContributorType, String>>,
    private val title: String,
) : ListItemLabels {
    // The title followed by the label parts, used for the accessibility description.
    private val accessibilityParts: MutableList<String> = mutableListOf()
    private val labelParts: MutableList<String> = mutableListOf()
    private var label: String? = null

    override fun getLabelParts(context: Context): ImmutableList<String> {
        // An empty list means not built yet. If all three parts come back null, the list stays
        // empty and the lookups rerun on every call.
        if (labelParts.isEmpty()) {
            formats.keys.formatFormats(
                context = context,
                includeFormatWord = false,
            )?.let { formatText -> labelParts.add(formatText) }
            contributors.toAuthorString()?.let { authorName ->
                val stringName = context.getString(R.string.by_parametric, authorName)
                labelParts.add(stringName)
            }
            getReleaseOrNarratorText(formats, contributors, context)?.let { releaseText ->
                labelParts.add(releaseText)
            }
            // Cleared before refilling so a rebuild after an empty result does not repeat the
            // title.
            accessibilityParts.clear()
            accessibilityParts.add(title)
            accessibilityParts.addAll(labelParts)
        }
        // Returned as an ImmutableList so callers cannot add to the cached list.
        return labelParts.toImmutableList()
    }

    override fun getLabel(context: Context): String {
        if (label == null) {
            // Called only to fill accessibilityParts; its return value is not used here.
            getLabelParts(context)
            label = accessibilityDescription(
                strings = accessibilityParts.toImmutableList(),
                consumableMetadata = consumableMetadata,
                isBook = true,
                context = context,
            )
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return label!!
    }
}
