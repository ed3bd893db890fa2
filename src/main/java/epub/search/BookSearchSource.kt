package epub.search

import app.progress.calculatePercent
import app.storage.EncryptedEpubReader
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.ManifestItem
import com.teltelix.epub.reader.search.data.StTagResult
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.util.Locale
import timber.log.Timber

/**
 * Search the contents of a book's spines
 */
class BookSearchSource(
    private val epubItemFileHandler: EncryptedEpubReader,
) {

    /**
     * Search for the given [searchQuery] and get a flow of updates of the current state.
     *
     * The flow will emit a [SearchState.PartialResults] for each spine with a manifest item that will contain
     * the total results and all results from the corresponding spine.
     *
     * When the flow is completed it will emit a [SearchState.FinalResults] containing all results
     */
    fun search(epubContent: EpubContent, searchQuery: String): Flow<SearchState> = flow {
        // Tag names are lowercased the same way, so matching ignores case. An empty query is
        // contained in every name, so every tag matches.
        val normalizedSearchQuery = searchQuery.lowercase(Locale.getDefault())
        val matchesInTotal: MutableList<StTagSearchMatch> = mutableListOf()
        // Characters of the spines already searched, which turns a tag's offset within its spine
        // into an offset within the book.
        var selectedSpineCharOffset = 0
        epubContent.spines.forEachIndexed { selectedSpineIndex, selectedSpine ->
            epubContent.getManifestItemAt(selectedSpineIndex)
                ?.let { manifestItem ->
                    // Search and get corresponding matches
                    val matchesInSpine = searchManifestItem(
                        epubContent = epubContent,
                        epubItemFileHandler = epubItemFileHandler,
                        searchQuery = normalizedSearchQuery,
                        manifestItem = manifestItem,
                        spineIndex = selectedSpineIndex,
                        spineCharOffset = selectedSpineCharOffset,
                    )

                    // Every PartialResults gets its own snapshot of the list, so a state already
                    // emitted does not see matches added later.
                    matchesInTotal.addAll(matchesInSpine)

                    emit(
                        SearchState.PartialResults(
                            query = searchQuery,
                            matchesInSpine = matchesInSpine,
                            matchesInTotal = matchesInTotal.toMutableList()
                        )
                    )

                    // Advanced only after the spine is searched, so its own matches use the total
                    // of the spines before it. With spines of 1200 and 800 characters, a tag at
                    // c="35" in the third spine is at book offset 2035.
                    selectedSpineCharOffset += selectedSpine.charCount
                }
        }

        // Emitted even when nothing was found, with an empty list.
        emit(
            SearchState.FinalResults(
                query = searchQuery,
                matchesInTotal = matchesInTotal,
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Text is checked one line at a time, so a tag split across lines is never matched.
     */
    private fun collectTagMatches(text: String, searchQuery: String): List<StTagResult> {
        val result = mutableListOf<StTagResult>()
        val matcher = searchTagPattern.matcher(text)

        while (matcher.find()) {
            val name = matcher.group(2) ?: continue
            if (name.lowercase(Locale.getDefault()).contains(searchQuery)) {
                // An offset that is not an integer becomes -1, so its book offset is one before
                // the spine's start.
                val charOffset = matcher.group(1) ?: continue
                result.add(
                    StTagResult(
                        charOffset = charOffset.toIntOrNull() ?: -1,
                        text = name
                    )
                )
            }
        }

        return result
    }

    private fun searchManifestItem(
        epubContent: EpubContent,
        epubItemFileHandler: EncryptedEpubReader,
        searchQuery: String,
        manifestItem: ManifestItem,
        spineIndex: Int,
        spineCharOffset: Int,
    ): MutableList<StTagSearchMatch> {
        val matches = mutableListOf<StTagSearchMatch>()
        val filePath = epubContent.getResolvedPath(manifestItem.href)
        val file = File(filePath)

        // A missing file gives no matches and no error.
        if (file.exists()) {
            try {
                epubItemFileHandler.openReader(epubContent.bookFile, file).forEachLine { line ->
                    // Collect all matches, with respective char offsets, for the current line of the manifest item
                    val hits: List<StTagSearchMatch> = collectTagMatches(line, searchQuery)
                        .map { result ->
                            val charOffsetInBook = spineCharOffset + result.charOffset
                            val positionPercent = calculatePercent(epubContent.lastPosition, charOffsetInBook)

                            StTagSearchMatch(
                                spineIndex = spineIndex,
                                manifestItem = manifestItem,
                                stTagResult = result,
                                searchQuery = searchQuery,
                                charOffsetInBook = charOffsetInBook,
                                percentageInBook = positionPercent
                            )
                        }

                    matches.addAll(hits)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        return matches
    }
}
