/*
 * Hands each book parse result to the view model to apply, letting an instance serve as a collect
 * callback.
 */
package com.galdemex.evroren

import app.reader.BookParseResult

class ParseResultCollector(private val model: AudioAndEpubViewModel) {

    suspend operator fun invoke(result: BookParseResult) {
        model.applyBookParseResult(result)
    }
}
