/*
 * Keeps book details cached as JSON files in a details folder, one file per id, and falls back to
 * the API when no readable cached copy exists. Reads go through fetchSLBookFromDisk, which parses
 * the file and then fills in status and series from the local BookRepository. When no file can be
 * read and database use is allowed, it asks that repository directly instead. API results pass
 * through fetchSLBookFromApi, which also sets the first series' subscribed flag, and are then
 * written by saveBookToDisk. That method records a BookDetailsCache row with the save time and
 * updates the book in the database. The LiveData path emits loading, then cached and fresh results
 * in turn, and publishes the final book on bookCacheFlow.
 */
package book.cache

import datasource.BookSource
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.bookutils.toConsumable
import app.books.BookRepository
import com.fasterxml.jackson.databind.ObjectMapper
import com.teltelix.epub.parser.FileUtils
import com.galdemex.base.consumable.FetchConsumableResourceUseCase
import com.galdemex.base.models.OfflineBookMetadata
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.TextSource.LiteralTextSource
import com.galdemex.base.util.TextSource.ResTextSource
import com.galdemex.base.util.toDisplayString
import consumable.ConsumableResourceType
import featureflags.Flags
import bookdetails.cache.BookDetailsCache
import bookdetails.cache.BookDetailsCacheDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiResult
import network.ApiSuccess
import network.BookApi
import timber.log.Timber
import util.files.BookDetailsFolderProvider
import verticallist2.VerticalListApi
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.io.use

/**
 * Implements BookSource by sending getBook to the disk-or-API lookup and clearCache to deleteAll;
 * the blocking file reads and writes and most database calls are run on ioDispatcher.
 */
@Singleton
class BookDetailsCacheRepository @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val bookDetailsFolderProvider: BookDetailsFolderProvider,
    private val dao: BookDetailsCacheDao,
    @Named("BookDetailsCacheDuration") private val cacheDuration: Long,
    private val bookAPI: BookApi,
    private val database: BookRepository,
    private val ioDispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope,
    private val flags: Flags,
    private val fetchConsumableResourceUseCase: FetchConsumableResourceUseCase,
    private val verticalListAPI: VerticalListApi,
) : BookSource {
    // Receives each book whose details were just loaded
    private val bookCache: SingleLiveEvent<SLBook> = SingleLiveEvent()
    /**
     * Public alias of the same bookCache instance; only fetchBookDetailsLiveData posts to it.
     */
    val bookCacheFlow: SingleLiveEvent<SLBook> = bookCache

    init {
        // Creates the cache folder in the injected scope without blocking construction; no other
        // method here waits for this launch to finish.
        coroutineScope.launch {
            val dir: File = bookDetailsFolderProvider.getFolderAsync()
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }

    /**
     * Selects the cache entries the dao returns for the cutoff now minus cacheDuration, deletes
     * each entry's file path recursively, and returns how many were found. For example, with
     * cacheDuration 3_600_000 and currentTimeInMilli 10_000_000 the cutoff is 6_400_000.
     */
    suspend fun clearOutdatedCache(currentTimeInMilli: Long): Int {
        logMethodThread("clearOutdatedCache")
        val outdated =
            dao.getOlderThan(currentTimeInMilli - cacheDuration)
        dao.insertAll(outdated)
        for (cache in outdated) {
            FileUtils.deleteRecursively(File(cache.filePath))
        }
        return outdated.size
    }

    override suspend fun getBook(wrapper: TextSource, useDb: Boolean): SLBook? =
        fetchBookDetailsFromDiskOrApi(wrapper, useDb)

    override suspend fun clearCache() = deleteAll()

    /**
     * Removes every cache row and the whole details folder, so the next lookup falls through to
     * the database or the API.
     */
    suspend fun deleteAll() {
        dao.deleteAll()
        FileUtils.deleteRecursively(bookDetailsFolderProvider.getFolder())
    }

    suspend fun fetchBookDetails(
        bookId: Int,
        updateFromApi: Boolean
    ): LiveData<Resource<OfflineBookMetadata>> {
        return fetchBookDetailsLiveData(ResTextSource(bookId), updateFromApi)
    }

    suspend fun getSLBook(bookId: Int, useDatabase: Boolean): SLBook? {
        return fetchBookDetailsFromDiskOrApi(ResTextSource(bookId), useDatabase)
    }

    /**
     * Returns the disk copy as is when there is one, using the database fallback when useDatabase
     * is true. Only on a miss does it call the API, stamp the result with the current time and
     * save it. It returns null when the API gives nothing or an IOException escapes.
     */
    suspend fun fetchBookDetailsFromDiskOrApi(idWrapper: TextSource, useDatabase: Boolean): SLBook? =
        withContext(ioDispatcher) {
            logMethodThread("fetchBookDetailsFromDiskOrApi")
            fetchSLBookFromDisk(idWrapper, useDatabase)?.let { return@withContext it }

            try {
                fetchSLBookFromApi(idWrapper)?.let {
                    val now = Calendar.getInstance(Locale.getDefault()).timeInMillis
                    saveBookToDisk(idWrapper, it, now)
                    it
                }
            } catch (e: IOException) {
                Timber.d(e)
                null
            }
        }

    /**
     * Emits loading, then a success built from the disk copy if one exists. The API is called only
     * when there is no disk copy or updateFromApi is true. Otherwise the disk copy is emitted
     * again and posted to bookCache. An API miss or an IOException emits an error, which may
     * follow an earlier disk success.
     */
    private suspend fun fetchBookDetailsLiveData(
        idWrapper: TextSource,
        updateFromApi: Boolean
    ): LiveData<Resource<OfflineBookMetadata>> =
        liveData {
            Timber.d("fetchBookDetails: %s", idWrapper.toDisplayString())

            emit(Resource.loading())
            // read from disk first
            val bookFromDisk = fetchSLBookFromDisk(idWrapper, true)
            if (bookFromDisk != null) {
                loadCoverPathIntoSLBook(bookFromDisk)

                val book: OfflineBookMetadata? =
                    withContext(ioDispatcher) {
                        database.getBookSummary(bookFromDisk).toOfflineBookMetadata()
                    }
                emit(Resource.success(book))
            }

            // then try to fetch from the api
            if (bookFromDisk == null || updateFromApi) {
                try {
                    val bookFromApi = fetchSLBookFromApi(idWrapper)

                    if (bookFromApi != null) {
                        // keep the status known from the copy on disk
                        if (bookFromDisk != null) {
                            // Without a disk copy the status stays as the API returned it.
                            bookFromApi.status = bookFromDisk.status
                        }
                        val now = Calendar.getInstance(Locale.getDefault()).timeInMillis
                        // saveBookToDisk only logs its own failures, so the summary and emit below
                        // still run even if the save failed.
                        saveBookToDisk(idWrapper, bookFromApi, now)

                        loadCoverPathIntoSLBook(bookFromApi)

                        val book: OfflineBookMetadata? =
                            withContext(ioDispatcher) {
                                logMethodThread("getOfflineBook")
                                database.getBookSummary(bookFromApi).toOfflineBookMetadata()
                            }
                        emit(Resource.success(book))

                        // Posted only after a successful API fetch; error paths post nothing.
                        bookCache.postValue(bookFromApi)
                    } else {
                        emit(Resource.error())
                    }
                } catch (e: IOException) {
                    emit(Resource.error())
                }
            } else {
                loadCoverPathIntoSLBook(bookFromDisk)

                val book: OfflineBookMetadata? =
                    withContext(ioDispatcher) {
                        database.getBookSummary(bookFromDisk).toOfflineBookMetadata()
                    }
                emit(Resource.success(book))

                bookCache.postValue(bookFromDisk)
            }
        }

    /**
     * Picks the endpoint by id kind: a ResTextSource asks by numeric id, a LiteralTextSource by
     * consumable id. Any exception becomes a connection error, so the method returns null instead
     * of throwing.
     */
    private suspend fun fetchSLBookFromApi(idWrapper: TextSource): SLBook? {
        val result =
            try {
                ApiResult.fromResponse(
                    when (idWrapper) {
                        is ResTextSource -> bookAPI.getBookInfoById(idWrapper.id)
                        is LiteralTextSource -> bookAPI.getBookInfoByConsumable(idWrapper.id)
                    }
                )
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
        when (result) {
            is ApiSuccess -> {
                val bookInfoDto = result.body
                // Only the first series is checked. Its subscribed flag becomes true only when the
                // following call succeeds with following equal to true; a failed call leaves the
                // flag as it was.
                val series = bookInfoDto.slb?.book?.series
                if (!series.isNullOrEmpty()) {
                    // fetch following
                    val followingResult =
                        try {
                            ApiResult.fromResponse(
                                verticalListAPI.getSeriesFollowing(
                                    series.first().id
                                )
                            )
                        } catch (e: Exception) {
                            Timber.d(e)
                            ApiResult.createConnectionError(e)
                        }
                    when (followingResult) {
                        is ApiSuccess -> {
                            Timber.d("is following: %s", followingResult.body)
                            series.first().subscribed = followingResult.body.following == true
                        }
                        else -> {
                            Timber.w("series info not found")
                        }
                    }
                }
                // Returns slb even when the following lookup failed.
                return bookInfoDto.slb
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Reads each id from disk with the database fallback and keeps only books whose abook is
     * non-null. Misses are dropped silently, so the result keeps input order but may be shorter
     * than the input.
     */
    private suspend fun loadSLBooksWithAudioList(idWrappers: List<TextSource>): List<SLBook> {
        val books: MutableList<SLBook> = ArrayList()
        for (idWrapper in idWrappers) {
            val book: SLBook? = fetchSLBookFromDisk(idWrapper, true)
            if (book != null && book.abook != null) {
                books.add(book)
            }
        }
        return books
    }

    suspend fun getSLBooksWithAudio(bookIds: List<Int>): List<SLBook> {
        val list: MutableList<TextSource> = ArrayList()
        for (bookId in bookIds) {
            list.add(ResTextSource(bookId))
        }
        return loadSLBooksWithAudioList(list)
    }

    /**
     * The file is named by the id's display string inside the details folder. Missing or empty
     * files, and files that fail to parse, count as misses.
     */
    suspend fun fetchSLBookFromDisk(idWrapper: TextSource, useDatabase: Boolean): SLBook? {
        var book: SLBook? = null
        val dir = bookDetailsFolderProvider.getFolderAsync()
        val file = File(dir, idWrapper.toDisplayString())
        if (file.isFile && file.length() > 0) {
            try {
                book =
                    withContext(ioDispatcher) {
                        logMethodThread("objectMapper.readValue")
                        FileReader(file)
                            .use { reader -> objectMapper.readValue(reader, SLBook::class.java) }
                    }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // On a miss the database result is returned as is, without the status and series
        // enrichment below.
        if (book == null) {
            return if (useDatabase) {
                withContext(ioDispatcher) { database.getBookByConsumableId(idWrapper) }
            } else {
                null
            }
        }

        // A parsed disk copy always has its status and series replaced by the database's current
        // values, so the file's own values for these are never returned.
        val progress: Int =
            withContext(ioDispatcher) { database.getBookProgress(idWrapper).status }
        book.status = progress

        @Suppress("BlockingMethodInNonBlockingContext") val series =
            withContext(ioDispatcher) { database.getBookSeries(idWrapper) }
        book.book.series = series

        return book
    }

    private suspend fun loadCoverPathIntoSLBook(slBook: SLBook) {
        // Looks up the audio cover download for the book's consumable ids; when none is found the
        // path is set to null, clearing any earlier value.
        val consumableIdWrapper = slBook.toConsumable().ids
        val download =
            fetchConsumableResourceUseCase.fetch(consumableIdWrapper, ConsumableResourceType.AUDIO_COVER)
        slBook.downloadedCoverPath = download?.destinationPath
    }

    /**
     * Diagnostics only: warns when called on the main looper and also whenever the bookshelf delta
     * sync flag is on; it never changes control flow.
     */
    private fun logMethodThread(methodName: String) {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (isMainThread) {
            Timber.w("is main thread: %s, methodName: %s", isMainThread, methodName)
        } else {
            Timber.d("is not on main thread: %s", methodName)
        }

        if (flags.isBookshelfDeltaSync()) {
            Timber.w("%s is used while mylibrary is on", methodName)
        }
    }

    /**
     * With allowOverride false an existing non-empty file is kept, but the cache row is still
     * inserted with timeInMillis and the database still updated. Any exception, including a write
     * failure, is logged and swallowed, so callers cannot tell whether the save worked.
     */
    internal suspend fun saveBookToDisk(
        idWrapper: TextSource,
        book: SLBook,
        timeInMillis: Long,
        allowOverride: Boolean = true
    ) {
        val dir = bookDetailsFolderProvider.getFolderAsync()
        val file = File(dir, idWrapper.toDisplayString())
        try {
            // only write when overriding is allowed or no cached copy exists yet
            if (allowOverride || file.length() == 0L) {
                withContext(ioDispatcher) {
                    logMethodThread("writeValue")
                    FileWriter(file).use { writer -> objectMapper.writeValue(writer, book) }
                }
            }
            dao.insert(
                BookDetailsCache(book.book.id, file.absolutePath, timeInMillis)
            )
            withContext(ioDispatcher) {
                database.updateBook(book)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
