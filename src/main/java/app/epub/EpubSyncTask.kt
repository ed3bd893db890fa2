package app.epub

import app.reader.EpubParser
import consumable.navigation.EpubRepository

/**
 * Lets the parser act as an EpubRepository; on logout execute forgets the book parsed last.
 */
class EpubSyncTask(private val epubParser: EpubParser) : EpubRepository {
    override fun execute() {
        epubParser.clearCurrentInput()
    }
}
