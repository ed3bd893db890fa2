/*
 * Pairs an EPUB input with the title of the book.
 */
package com.galdemex.evroren

import com.teltelix.epub.reader.model.EpubInput

data class ShowSearchInBookRequest(val epubInput: EpubInput, val bookTitle: String)
