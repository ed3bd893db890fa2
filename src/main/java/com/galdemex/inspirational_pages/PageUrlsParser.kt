/*
 * Builds PageUrls from a Bundle. A "page" string wins; otherwise the page of a serialized
 * InspirationalPageType is used; with neither, an exception is thrown. detailsPage is copied as-is
 * and may be null.
 */
package com.galdemex.inspirational_pages

import android.os.Bundle

private fun readPage(args: Bundle): String {
    val pageUrl = args.getString("page")

    val embeddedPageType = args.getSerializable("pageType")
    val pageType =
        if (embeddedPageType is InspirationalPageType) embeddedPageType else null
    if (pageUrl == null) {
        if (pageType == null) {
            throw RuntimeException("One of either page or pageType needs to be set")
        } else {
            return pageType.page
        }
    } else {
        return pageUrl
    }
}

fun fromArgs(args: Bundle): PageUrls = PageUrls(
    readPage(args),
    args.getString("detailsPage")
)
