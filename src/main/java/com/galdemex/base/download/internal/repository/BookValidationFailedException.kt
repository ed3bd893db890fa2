/*
 * Signals a failed book validation and carries the validation result for callers to inspect.
 */
package com.galdemex.base.download.internal.repository

import com.galdemex.base.util.download.BookValidationResult

class BookValidationFailedException(val bookValidationResult: BookValidationResult) :
    DownloadBookException("Book validation failed, book must be geo restricted or taken down")
