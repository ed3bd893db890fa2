/*
 * Builds a browsable media tree from the most recently active bookshelf items and answers text
 * searches over those same items. The shared mediaMap holds the tree, keyed by parent media id:
 * addRecentBooksRoot writes the single root entry under "/", and fetchBooksToPlaylist fills
 * "recent_books" or "recent_book" on demand. getChildren, hasChildren and getRootKeys only read
 * what those calls stored. The search methods never touch mediaMap; each one fetches up to six
 * books on the IO dispatcher and filters them by case-insensitive substring matching.
 */
package app.galdemex.audioplayer.service.browser

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import bookshelf.BookshelfAudioItemsFetcher
import tracking.AudioTracker
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playerstrings.AudioPlayerStringProvider
import timber.log.Timber
import app.util.StringUtils

class BrowserContentProvider @Inject constructor(
    private val strings: AudioPlayerStringProvider,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val bookshelfAudioItemsFetcher: BookshelfAudioItemsFetcher,
    private val carMode: AudioTracker,
    @Named("serviceScope") coroutineScope: CoroutineScope
) {

    /**
     * Keys are parent media ids such as "/", "recent_books" and "recent_book"; each value is the
     * child list that getChildren hands out directly, not a copy.
     */
    private val mediaMap = mutableMapOf<String, MutableList<MediaMetadataCompat>>()
    /**
     * Fixed at true, so every search method goes on to fetch and filter.
     */
    private val isSearchEnabled: Boolean = true

    init {
        // Preload the recent books whenever Android Auto mode turns on
        coroutineScope.launch {
            Timber.d("observe android auto mode change")
            // collectLatest cancels a fetch still running when a newer mode value arrives, so only
            // the latest true triggers a completed fetch.
            carMode.getResumeListeningFromCarModeChanges().collectLatest { isAndroidAutoMode ->
                Timber.d("isAndroidAutoMode: %s", isAndroidAutoMode)
                if (isAndroidAutoMode) {
                    fetchRecentActiveBooks(6)
                }
            }
        }
    }

    fun clear() {
        mediaMap.clear()
    }

    fun addRecentBooksRoot() {
        // Reuses and clears any existing root list, so repeated calls still leave exactly one root
        // entry instead of appending duplicates.
        val mediaItems = mediaMap["/"] ?: mutableListOf()
        mediaItems.clear()
        mediaItems.add(
            MediaMetadataCompat.Builder().apply {
                    putString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "recent_books"
                    )
                    putString(
                        MediaMetadataCompat.METADATA_KEY_TITLE,
                        strings.getLatestActiveBooksLabel(context)
                    )
                    // The root entry gets flag 1L, while each book item gets 2L in
                    // fetchRecentActiveBooks.
                    putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 1L)
                }.build()
        )

        mediaMap["/"] = mediaItems
    }

    /**
     * Any other id leaves mediaMap unchanged, so a later getChildren for it returns whatever was
     * stored before, or null.
     */
    suspend fun fetchBooksToPlaylist(parentMediaId: String) {
        if (parentMediaId == "recent_books") {
            mediaMap["recent_books"] = fetchActiveBooks()
        } else if (parentMediaId == "recent_book") {
            mediaMap["recent_book"] = fetchMostRecentBook()
        }
    }

    fun getChildren(mediaId: String) = mediaMap[mediaId]

    /**
     * Returns a snapshot of the current keys, including "/" only after addRecentBooksRoot has run.
     */
    fun getRootKeys() = mediaMap.keys.toList()

    fun hasChildren(parentMediaId: String): Boolean {
        // Treats a missing key and an empty list the same way: both give false.
        return !mediaMap[parentMediaId].isNullOrEmpty()
    }

    suspend fun searchForBook(searchQuery: String): List<MediaMetadataCompat> {
        if (!isSearchEnabled) {
            return emptyList()
        }
        // Only the query is lowercased here; each field is normalized and then lowercased in
        // matchesField.
        val query = searchQuery.lowercase(Locale.getDefault())
        return fetchActiveBooks().filter {
            matchesField(query, StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_TITLE))) ||
                    matchesField(query, StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))) ||
                    matchesField(query, StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)))
        }
    }

    suspend fun searchForBookAuthor(author: String): List<MediaMetadataCompat> {
        if (!isSearchEnabled) {
            return emptyList()
        }
        val query = author.lowercase(Locale.getDefault())
        return fetchActiveBooks().filter {
            matchesField(query, StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)))
        }
    }

    suspend fun searchForBookAuthorAndSeries(
        artist: String,
        album: String
    ): List<MediaMetadataCompat> {
        if (!isSearchEnabled) {
            return emptyList()
        }
        val artistQuery = artist.lowercase(Locale.getDefault())
        val albumQuery = album.lowercase(Locale.getDefault())
        return fetchActiveBooks().filter {
            // The artist must match, and then either the album or the title must match. For
            // example, artist "tolkien" with album "hobbit" accepts a book whose artist contains
            // "tolkien" and whose title is "The Hobbit".
            matchesField(artistQuery, StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))) &&
                    (matchesField(
                        albumQuery,
                        StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
                    ) ||
                            matchesField(
                                albumQuery,
                                StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                            ))
        }
    }

    suspend fun searchOnBookTitle(titleQuery: String): List<MediaMetadataCompat> {
        if (!isSearchEnabled) {
            return emptyList()
        }
        val query = titleQuery.lowercase(Locale.getDefault())
        return fetchActiveBooks().filter {
            matchesField(
                query,
                StringUtils.normalize(it.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
            )
        }
    }

    private fun matchesField(searchQuery: String, metadataField: String?): Boolean {
        // A missing metadata value never matches, not even an empty query.
        if (metadataField == null) {
            return false
        }
        val field = metadataField.lowercase(Locale.getDefault())
        // This is a substring test, so "hobbit" matches the field "The Hobbit". An empty query
        // matches every non-null field.
        return field.contains(searchQuery)
    }

    private suspend fun fetchMostRecentBook(): MutableList<MediaMetadataCompat> {
        return fetchRecentActiveBooks(1)
    }

    private suspend fun fetchActiveBooks(): MutableList<MediaMetadataCompat> {
        return fetchRecentActiveBooks(6)
    }

    /**
     * Runs the fetch on ioDispatcher and converts each item to metadata tagged with flag 2L. The
     * result is returned as a mutable list so fetchBooksToPlaylist can store it in mediaMap.
     */
    private suspend fun fetchRecentActiveBooks(numberOfBooks: Int) = withContext(ioDispatcher) {
        bookshelfAudioItemsFetcher.fetchBookshelfItems(numberOfBooks)
            .map { audioItem ->
                audioItem.toMediaMetadata().apply {
                    putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2L)
                }.build()
            }.toMutableList()
    }
}
