package app.epub

import app.reader.EpubParser
import consumable.navigation.EpubRepository

/**
 * Lets the parser act as an EpubRepository; execute only calls sync.
 */
class EpubSyncTask(private val epubParser: EpubParser) : EpubRepository {
    override fun execute() {
        epubParser.sync()
    }
}
