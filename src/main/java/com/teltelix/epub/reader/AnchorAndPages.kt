/*
 * Groups an optional source, anchor string and integer page array into one value.
 */
package com.teltelix.epub.reader

data class AnchorAndPages(val src: String?, val anchors: String?, val pages: IntArray?)
