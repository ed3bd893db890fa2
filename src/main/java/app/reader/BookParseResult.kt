/*
 * Models the states of parsing an EPUB book: a finished parse with content and notes, progress
 * while loading, a failure with its cause, and a change of book. Every state carries the input and
 * reading position through the sealed base, so callers can read them without matching the subtype.
 * Each subtype compares and hashes all of its own constructor fields.
 */
package app.reader

import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.Note

sealed class BookParseResult(open val epubInput: EpubInput, open val bookPosition: BookPosition) {
    /**
     * Notes are compared as lists, so the same notes in another order make two Success results
     * unequal.
     */
    class Success(override val epubInput: EpubInput, override val bookPosition: BookPosition, val epubContent: EpubContent, val notes: List<Note>) : BookParseResult(epubInput, bookPosition) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes keeps a Success from equalling any other state even when
            // input and position match.
            if (javaClass != other?.javaClass) return false

            other as Success

            if (epubInput != other.epubInput) return false
            if (bookPosition != other.bookPosition) return false
            if (epubContent != other.epubContent) return false
            if (notes != other.notes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = epubInput.hashCode()
            result = 31 * result + bookPosition.hashCode()
            result = 31 * result + epubContent.hashCode()
            result = 31 * result + notes.hashCode()
            return result
        }

        override fun toString(): String {
            return "Success(epubInput=$epubInput, bookPosition=$bookPosition, epubContent=$epubContent, notes=$notes)"
        }
    }
    /**
     * fileLength is private and read only by equality, hashing and toString, yet two Loading
     * states with the same percentage but different lengths are unequal.
     */
    class Loading(override val epubInput: EpubInput, override val bookPosition: BookPosition, private val fileLength: Long, val epubParsingPercentage: Int) : BookParseResult(epubInput, bookPosition) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Loading

            if (epubInput != other.epubInput) return false
            if (bookPosition != other.bookPosition) return false
            if (fileLength != other.fileLength) return false
            if (epubParsingPercentage != other.epubParsingPercentage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = epubInput.hashCode()
            result = 31 * result + bookPosition.hashCode()
            result = 31 * result + fileLength.hashCode()
            // The percentage is added as a raw Int, so with all other fields equal a step from 40
            // to 41 raises the hash by exactly 1.
            result = 31 * result + epubParsingPercentage
            return result
        }

        override fun toString(): String {
            return "Loading(epubInput=$epubInput, bookPosition=$bookPosition, fileLength=$fileLength, epubParsingPercentage=$epubParsingPercentage)"
        }
    }
    class Failed(override val epubInput: EpubInput, override val bookPosition: BookPosition, val failedReason: Throwable) : BookParseResult(epubInput, bookPosition) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Failed

            if (epubInput != other.epubInput) return false
            if (bookPosition != other.bookPosition) return false
            // Throwable does not override equals, so unless the exception's own class does, two
            // Failed states match only when they hold the same exception instance.
            if (failedReason != other.failedReason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = epubInput.hashCode()
            result = 31 * result + bookPosition.hashCode()
            result = 31 * result + failedReason.hashCode()
            return result
        }

        override fun toString(): String {
            return "Failed(epubInput=$epubInput, bookPosition=$bookPosition, failedReason=$failedReason)"
        }
    }
    /**
     * Carries no data beyond the shared input and position, so two BookChanged states are equal
     * exactly when those two match.
     */
    class BookChanged(override val epubInput: EpubInput, override val bookPosition: BookPosition) : BookParseResult(epubInput, bookPosition) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BookChanged

            if (epubInput != other.epubInput) return false
            if (bookPosition != other.bookPosition) return false

            return true
        }

        override fun hashCode(): Int {
            var result = epubInput.hashCode()
            result = 31 * result + bookPosition.hashCode()
            return result
        }

        override fun toString(): String {
            return "BookChanged(epubInput=$epubInput, bookPosition=$bookPosition)"
        }
    }
}
