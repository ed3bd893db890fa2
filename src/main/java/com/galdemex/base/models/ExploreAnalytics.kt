/*
 * Carries explore analytics fields (referrer, positions, book id, block type, page slug, context,
 * consumable id) between screens. It can be built from a navigation SavedStateHandle, filled in
 * from a Bundle, added as query parameters to a deep link, or sent through a Parcel. Unset values
 * use -1 for Int fields and an empty string for String fields. The query keys in the nav-graph
 * template match those written by deconstructExploreToDeeplink, so a generated link fills the same
 * arguments the graph declares.
 */
package com.galdemex.base.models

import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle

data class ExploreAnalytics(
    val referrer: String? = "",
    val blockPos: Int = -1,
    val bookPosition: Int = -1,
    val bookId: Int = -1,
    val contentBlockPosition: Int = -1,
    val contentBlockType: String = "",
    val pageSlug: String = "",
    val context: String = "",
    val consumableId: String = "",
) : Parcelable {

    /**
     * Deep-link arguments arrive as strings, so the Int fields are parsed with toInt and fall back
     * to -1 when absent; a non-numeric value throws NumberFormatException.
     */
    constructor(stateHandle: SavedStateHandle) : this(
        referrer = stateHandle[EA_REFERRER] ?: "",
        blockPos = stateHandle.get<String>(EA_BOOK_POSITION)?.toInt() ?: -1,
        bookPosition = stateHandle.get<String>(EA_BOOK_POSITION)?.toInt() ?: -1,
        bookId = stateHandle.get<String>(EA_BOOK_ID)?.toInt() ?: -1,
        contentBlockPosition = stateHandle.get<String>(EA_CONTENT_BLOCK_POSITION)?.toInt() ?: -1,
        contentBlockType = stateHandle[EA_CONTENT_BLOCK_TYPE] ?: "",
        pageSlug = stateHandle[EA_PAGE_SLUG] ?: "",
        context = stateHandle[EA_CONTEXT] ?: "",
        consumableId = stateHandle[EA_CONSUMABLE_ID] ?: ""
    )

    /**
     * Builds an instance keyed by a book id; every other field keeps its default.
     */
    constructor(referrer: String?, bookId: Int) : this(
        referrer = referrer,
        bookId = bookId,
        consumableId = ""
    )

    /**
     * Builds an instance keyed by a consumable id, with bookId left at -1.
     */
    constructor(referrer: String, consumableId: String) : this(
        referrer = referrer,
        consumableId = consumableId,
        bookId = -1
    )

    /**
     * Returns a copy in which each field still at its default (-1 or empty) is taken from the
     * bundle, while fields already set are kept; a null bundle gives an unchanged copy.
     */
    fun deconstructBundleToExploreAnalytics(deconstructExploreAnalytics: Bundle?): ExploreAnalytics {
        deconstructExploreAnalytics?.let {

            // A null or empty referrer is replaced by the bundle's value, which may itself be
            // null.
            val newReferrer = if (referrer.isNullOrEmpty()) {
                it.getString(EA_REFERRER)
            } else {
                referrer
            }

            // getInt returns -1 when the key is missing or holds a non-Int value, so the field
            // stays unset.
            val newBlockPos = if (blockPos == -1) {
                it.getInt(EA_CONTENT_BLOCK_POSITION, -1)
            } else {
                blockPos
            }

            val newContentBlockPosition = if (newBlockPos == -1) {
                it.getString(EA_CONTENT_BLOCK_POSITION)?.toInt() ?: -1
            } else {
                contentBlockPosition
            }

            val newBookPosition = if (bookPosition == -1) {
                it.getInt(EA_BOOK_POSITION, -1)
            } else {
                bookPosition
            }

            val newBookId = if (bookId == -1) {
                it.getInt(EA_BOOK_ID, -1)
            } else {
                bookId
            }

            // The String fields share one rule: keep a non-empty value, or else use the bundle's
            // string, with a missing key giving an empty string.
            val newContentBlockType = if (contentBlockType.isEmpty()) {
                it.getString(EA_CONTENT_BLOCK_TYPE) ?: ""
            } else {
                contentBlockType
            }
            val newPageSlug = if (pageSlug.isEmpty()) {
                it.getString(EA_PAGE_SLUG) ?: ""
            } else {
                pageSlug
            }
            val newContext = if (context.isEmpty()) {
                it.getString(EA_CONTEXT) ?: ""
            } else {
                context
            }
            val newConsumableId = if (consumableId.isEmpty()) {
                it.getString(EA_CONSUMABLE_ID) ?: ""
            } else {
                consumableId
            }


            // Only the fields computed above change; copy keeps the receiver itself unmodified.
            return copy(
                referrer = newReferrer,
                blockPos = newBlockPos,
                bookPosition = newBookPosition,
                bookId = newBookId,
                contentBlockPosition = newContentBlockPosition,
                contentBlockType = newContentBlockType,
                pageSlug = newPageSlug,
                context = newContext,
                consumableId = newConsumableId,
            )

        }
        return copy()
    }

    fun deconstructExploreToDeeplink(
        deepLink: String,
        urlSanitizer: UrlQuerySanitizer = UrlQuerySanitizer()
    ): String {
        // This must be set before parsing, so that parameters which were never registered still
        // appear in parameterList.
        urlSanitizer.allowUnregisteredParamaters = true
        urlSanitizer.parseUrl(deepLink)
        return deepLink + if (urlSanitizer.parameterList.isEmpty()) {
            "?"
        } else {
            "&"
        } + "$EA_PAGE_SLUG=${this.pageSlug}" +
            "&$EA_CONTENT_BLOCK_POSITION=${this.contentBlockPosition}" +
            "&$EA_CONTENT_BLOCK_TYPE=${this.contentBlockType}" +
            "&$EA_BOOK_POSITION=${this.bookPosition}" +
            "&$EA_REFERRER=${this.referrer}" +
            "&$EA_CONTEXT=${this.context}" +
            "&$EA_CONSUMABLE_ID=${this.consumableId}" +
            "&$EA_BOOK_ID=${this.bookId}"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order fixes the read order in CREATOR: one String, four Ints, then four Strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referrer)
        out.writeInt(blockPos)
        out.writeInt(bookPosition)
        out.writeInt(bookId)
        out.writeInt(contentBlockPosition)
        out.writeString(contentBlockType)
        out.writeString(pageSlug)
        out.writeString(context)
        out.writeString(consumableId)
    }

    companion object {
        const val REFERRER_AUTOPLAY = "autoplay"
        /**
         * Nav-graph query template in which each "{key}" placeholder names the argument that the
         * SavedStateHandle constructor reads back.
         */
        const val exploreAnalyticsNavGraphDeeplink =
            "$EA_PAGE_SLUG={$EA_PAGE_SLUG}" +
                "&$EA_CONTENT_BLOCK_POSITION={$EA_CONTENT_BLOCK_POSITION}" +
                "&$EA_CONTENT_BLOCK_TYPE={$EA_CONTENT_BLOCK_TYPE}" +
                "&$EA_BOOK_POSITION={$EA_BOOK_POSITION}" +
                "&$EA_REFERRER={$EA_REFERRER}" +
                "&$EA_CONTEXT={$EA_CONTEXT}" +
                "&$EA_CONSUMABLE_ID={$EA_CONSUMABLE_ID}" +
                "&$EA_BOOK_ID={$EA_BOOK_ID}"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExploreAnalytics> {
            override fun createFromParcel(parcel: Parcel): ExploreAnalytics {
                // Reads the values back in the same order writeToParcel used them. The four
                // trailing strings are asserted non-null, so a null there throws.
                return ExploreAnalytics(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ExploreAnalytics?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Shared context values for analytics from the inspirational page and the vertical list.
 */
const val INSPIRATIONAL_PAGE_CONTEXT = "inspirational_page"
const val VERTICAL_LIST_CONTEXT = "vertical_list"

//explore constants
private const val EA_PAGE_SLUG = "ea_pageSlug"
/**
 * The keys are shared by the Bundle, the SavedStateHandle and the deep-link query, so renaming one
 * changes all three.
 */
private const val EA_CONTENT_BLOCK_POSITION = "ea_contentBlockPos"
private const val EA_CONTENT_BLOCK_TYPE = "ea_contentBlockType"
private const val EA_BOOK_POSITION = "ea_bookPosition"
private const val EA_REFERRER = "ea_referrer"
private const val EA_CONTEXT = "ea_context"
private const val EA_CONSUMABLE_ID = "ea_consumableId"
private const val EA_BOOK_ID = "ea_bookId"
