/*
 * Answers media-browser requests for a playback service. getRoot checks the calling package and
 * picks a root id plus display extras, onLoadChildren sends the children of a media id, and search
 * turns search extras into provider queries. Ids that the home-books provider claims are handed to
 * it; all other ids go through BrowserContentProvider, but only while the login session reports
 * logged in. Results that are not ready at once are detached and sent later from the injected
 * service scope. The default root branch asks the content provider to add its recent-books root
 * before "/" is returned.
 */
package app.galdemex.audioplayer.service.browser

import app.session.LoginSession
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import androidx.media.MediaBrowserServiceCompat
import app.galdemex.audioplayer.playback.PlaybackManager
import q3.ErrorSink
import homebooks.HomeBooksMediaBrowserProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Service to help to build hierarchy, navigate & get data for UI.
 * Its main function is to handle {support.v4.media.MediaBrowserServiceCompat} functions.
 */
class RootAndChildrenBrowser @Inject constructor(
    private val packageValidator: AllowedMediaBrowserCallers,
    private val browserContentProvider: BrowserContentProvider,
    @Named("serviceScope") private val scope: CoroutineScope,
    private val audioPlayerUserAccount: LoginSession,
    private val browsableContentError: ErrorSink,
    private val homeBooksMediaBrowserProvider: HomeBooksMediaBrowserProvider
) {
    /**
     * Yields null when the provider has nothing for the id, which sendChildren passes on as a null
     * result rather than an empty list.
     */
    private fun getCategory(id: String): List<MediaMetadataCompat>? {
        Timber.d("getCategory, id: %s", id)
        return browserContentProvider.getChildren(id)
    }

    private fun getGenreExtraKey(): String {
        return MediaStore.EXTRA_MEDIA_GENRE
    }

    private fun sendChildren(
        id: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // Each metadata entry becomes one MediaItem, with its browsable/playable flags read as a
        // long from a custom metadata key and narrowed to Int; MediaMetadataCompat.getLong gives 0
        // when the key is absent.
        getCategory(id)?.let {
            val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
            for (metadata in it) {
                val item = MediaBrowserCompat.MediaItem(
                    metadata.description,
                    metadata.getLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS").toInt()
                )
                mediaItems.add(item)
            }

            Timber.d("sendResult, children count: %d", mediaItems.size)
            result.sendResult(mediaItems)
            // The error sink is only told about an empty "recent_books" list after the empty
            // result has already been sent, so the browser client still gets an answer.
            if (id == "recent_books" && mediaItems.isEmpty()) {
                browsableContentError.report()
            }
        } ?: run {
            Timber.d("sendResult, children count: %d", 0)
            result.sendResult(null)
        }
    }

    fun clearContent() {
        browserContentProvider.clear()
    }

    fun getRootIds(): List<String> {
        return browserContentProvider.getRootKeys()
    }

    fun logout() {
        audioPlayerUserAccount.logout()
    }

    /**
     * Logic to check out who is trying to access [MediaBrowserServiceCompat]'s data
     */
    fun getRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot {

        Timber.d("clientPackageName: %s, clientUid: %d", clientPackageName, clientUid)
        val extras = Bundle()
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2)
        extras.putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT", false)
        extras.putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS", false)
        extras.putBoolean("com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE", false)

        // To ensure you are not allowing any arbitrary app to browse your app's contents, you
        // need to check the origin:
        val isKnownCaller = try {
            // Because || short-circuits, the home-books provider is only asked when the package
            // validator rejects the caller.
            packageValidator.isKnownCaller(clientPackageName, clientUid) ||
                    homeBooksMediaBrowserProvider.isAllowedCaller(clientPackageName)
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
        return if (isKnownCaller) {
            Timber.d("known caller")
            // Missing hints and hints without the recent flag both count as false.
            val isRecentRequest = rootHints?.getBoolean("android.service.media.extra.RECENT") ?: false
            Timber.d("isRecentRequest: %s", isRecentRequest)
            when {
                isRecentRequest -> {
                    // Recent-playback requests get the root of the most recent book, ahead of the
                    // home-books check.
                    MediaBrowserServiceCompat.BrowserRoot("recent_book", extras)
                }
                // The home-books provider only gets a chance when the request is not a
                // recent-playback one, and it builds its own root and extras.
                homeBooksMediaBrowserProvider.handlesRoot(rootHints) -> {
                    homeBooksMediaBrowserProvider.getRoot(rootHints)
                }
                else -> {
                    // Adding the recent-books root is a side effect of every ordinary root
                    // request, done before "/" is handed out so later children lookups can find
                    // it.
                    browserContentProvider.addRecentBooksRoot()
                    MediaBrowserServiceCompat.BrowserRoot("/", extras)
                }
            }
        } else {
            Timber.w("Unknown caller")
            // Unknown callers still get a valid root, with the same extras, but its "@empty@" id
            // is not given content anywhere in this class.
            MediaBrowserServiceCompat.BrowserRoot("@empty@", extras)
        }
    }

    fun onLoadChildren(
        parentMediaId: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // Home-books ids are served without the login check below.
        if (homeBooksMediaBrowserProvider.handlesMediaId(parentMediaId)) {
            // MediaBrowserServiceCompat requires detach() before onLoadChildren returns whenever
            // the result will be sent later from the coroutine.
            result.detach()
            scope.launch {
                result.sendResult(homeBooksMediaBrowserProvider.loadChildren(parentMediaId))
            }
        } else {
            // While logged out, non-home-books ids get an empty list at once and nothing is
            // fetched.
            if (!audioPlayerUserAccount.isLoggedIn) {
                result.sendResult(emptyList())
                return
            }

            // Already-loaded children are sent synchronously; otherwise the playlist is fetched
            // first.
            val isPlaylistAvailable = browserContentProvider.hasChildren(parentMediaId)
            if (isPlaylistAvailable) {
                Timber.d("play list is available for %s", parentMediaId)
                sendChildren(parentMediaId, result)
            } else {
                result.detach()

                scope.launch {
                    if (isPlaylistAvailable.not()) {
                        Timber.d("play list needs to be fetched first for %s", parentMediaId)
                        // The fetch is suspended on before sendChildren runs, so the children
                        // lookup sees whatever the fetch stored for this id.
                        browserContentProvider.fetchBooksToPlaylist(parentMediaId)
                        sendChildren(parentMediaId, result)
                    }
                }
            }
        }
    }

    /**
     * Logic to search media file for query.
     *
     * Handle focused and unfocused requests. It handle the different focused search queries coming from google
     * and decides to return an empty library if can't find any matching results for the given query.
     *
     * For unfocused search returns list of MediaItem matching search query from search term.
     *
     */
    suspend fun search(query: String, extras: Bundle, playbackManager: PlaybackManager): List<MediaMetadataCompat> {
        // Read untyped because it is only compared against MIME-type strings; a missing focus is
        // null and falls to the else branch.
        val focusSearch = extras.get(MediaStore.EXTRA_MEDIA_FOCUS)

        // Focused searches: Genre, Artists, Albums and Media (genre searches return no results)
        val searchResult = when {
            focusSearch == MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE -> {
                val genre = extras.get(getGenreExtraKey())
                Timber.d("Focused genre search: '${genre}'")
                emptyList()
            }

            focusSearch == MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                val artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                Timber.d("Focused artist search: '$artist'")
                artist?.let {
                    browserContentProvider.searchForBookAuthor(it)
                } ?: run {
                    emptyList()
                }
            }

            focusSearch == MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> {
                val artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                val album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                Timber.d("Focused album search: album='$album' artist='$artist")
                if (artist != null && album != null) {
                    browserContentProvider.searchForBookAuthorAndSeries(artist, album)
                } else {
                    emptyList()
                }
            }

            focusSearch == MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> {
                val song = extras.getString(MediaStore.EXTRA_MEDIA_TITLE)
                val album = extras.get(MediaStore.EXTRA_MEDIA_ALBUM)
                val artist = extras.get(MediaStore.EXTRA_MEDIA_ARTIST)
                Timber.d("Focused media search: title='$song' album='$album' artist='$artist")
                if (song != null) {
                    // A null from the title search is turned into an empty list so the fallback
                    // below still runs.
                    browserContentProvider.searchOnBookTitle(song) ?: emptyList()
                } else {
                    emptyList()
                }
            }

            else -> { // no focus found, search by query to obtain something
                emptyList()
            }
        }

        when {
            // A non-empty focused result wins; an empty one falls back to the raw query, so an
            // artist search with no matches and query "dune" ends in searchForBook("dune").
            searchResult.isNotEmpty() -> return searchResult

            // Blank or whitespace-only queries skip the provider search and resume the latest book.
            query.isNotBlank() -> {
                Timber.d("Unfocused search for '$query'")
                return browserContentProvider.searchForBook(query)
            }

            else -> {
                Timber.d("Unfocused search without keyword")
                // With nothing to search for, playback is resumed as a side effect and the caller
                // gets no results.
                playbackManager.resumePlayback()
                return emptyList<MediaMetadataCompat>()
            }
        }
    }
}
