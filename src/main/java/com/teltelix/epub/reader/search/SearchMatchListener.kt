/*
 * Callback that receives one StTagSearchMatch per onMatch call.
 */
package com.teltelix.epub.reader.search

import com.teltelix.epub.reader.search.data.StTagSearchMatch

interface SearchMatchListener {
    fun onMatch(match: StTagSearchMatch)
}
