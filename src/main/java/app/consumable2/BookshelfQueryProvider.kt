/*
 * Builds SQL that reads one user's list of consumables, with their audio and epub format details,
 * download state, device reading positions and alphabet buckets, then passes it to abstract query
 * methods that an implementing subclass supplies. Each public entry point turns a
 * BookshelfQueryParameters into finished SQL text through bindParameters. It wraps that text in a
 * SimpleSQLiteQuery with no bind arguments and hands it to observeCountByQuery,
 * loadBookshelfByQuery or createPagingSource. observeCount and pagingBookshelf share queryCache,
 * keyed by query mode plus parameters, so a combination already in the map is reused instead of
 * rebuilt, while loadBookshelf builds its text on every call. The three SQL texts repeat the same
 * joins and filters, and the two SELECT texts also repeat the same column list and ORDER BY, so
 * any change has to be made in every copy.
 */
package app.consumable2

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.consumable.item.ConsumableListItem
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import consumable.ListConsumableEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Stays abstract because the data-access members below have no body here and must come from a
 * subclass. The concrete methods only assemble SQL text and delegate; they run no query
 * themselves.
 */
abstract class BookshelfQueryProvider : BaseDao<ListConsumableEntity> {

    /**
     * Values are written straight into the SQL text instead of being bound, so the finished string
     * is complete on its own and is what queryCache stores. Each replace rewrites every
     * occurrence. No placeholder name is a prefix of another, and a new name such as ":list" would
     * cut into ":listId". Values passed through sqlString become quoted literals, and a null one
     * becomes the text 'null', not SQL NULL. :showOnlyDownloaded and :valraNix go in unquoted, so
     * their text must be something the SQL can compare with 0, 1 and 2.
     */
    private fun String.bindParameters(
        bookshelfQueryParameters: BookshelfQueryParameters
    ): String {
        // The ten replacements run one after another over the whole string, so text inserted by an
        // earlier step is scanned by every later step. For example, a listId value containing
        // ':locale' would have that part replaced by the locale literal. The two format values are
        // wrapped in quotes directly from dbName() rather than going through sqlString, so they
        // get no quote doubling.
        return replace(":listId", sqlString(bookshelfQueryParameters.listId))
            .replace(":userId", sqlString(bookshelfQueryParameters.userId))
            .replace(":audioFormat", "'${DraroZo.AUDIO_BOOK.dbName()}'")
            .replace(":downloadStateNot", "'${DownloadState.NOT_DOWNLOADED}'")
            .replace(":orderBy", sqlString(bookshelfQueryParameters.orderBy))
            .replace(
                ":showOnlyDownloaded",
                "${bookshelfQueryParameters.showOnlyDownloaded}"
            )
            .replace(":valraNix", "${bookshelfQueryParameters.valraNix.filter}")
            .replace(":epubFormat", "'${DraroZo.EBOOK.dbName()}'")
            .replace(":bookshelfStatus", sqlString(bookshelfQueryParameters.bookshelfStatus))
            .replace(":locale", sqlString(bookshelfQueryParameters.locale))
    }

    // Wraps a value in single quotes as an SQL string literal, doubling any quotes inside it.
    private fun sqlString(value: Any?): String = "'" + value.toString().replace("'", "''") + "'"

    /**
     * Keyed by BookshelfQuery, so a lookup only hits when BookshelfQuery's equals and hashCode
     * treat equal mode and parameters as the same key. Nothing in this class removes entries, so
     * the map gains one string per distinct key requested over the object's life. mutableMapOf
     * gives a LinkedHashMap, which does no locking of its own.
     */
    private val queryCache: MutableMap<BookshelfQuery, String> = mutableMapOf()

    /**
     * This and the next four abstract members are not used by the query builders in this class;
     * their behaviour comes entirely from the implementing subclass.
     */
    abstract fun filterConsumablesInList(consumableIds: List<String>, listId: String, userId: String): List<String>

    abstract fun observeListCount(listId: String): Flow<Int>

    abstract suspend fun deleteConsumableFromList(userId: String, consumableId: String, listId: String): Int

    abstract suspend fun deleteAll(): Int

    abstract suspend fun deleteByUserAndList(userId: String, listId: String): Int

    /**
     * Called only by observeCount, with SQL whose values are already written in as literals. The
     * implementation receives the query with no arguments to bind, and the SQL yields a single
     * COUNT(*) row.
     */
    protected abstract fun observeCountByQuery(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Called only by loadBookshelf; it suspends, so it has to be called from a coroutine. The row
     * shape it receives is the aliased SELECT column list plus every consumable column from c.*.
     */
    protected abstract suspend fun loadBookshelfByQuery(query: SupportSQLiteQuery): List<ConsumableListItem>

    /**
     * Called only by pagingBookshelf, with the same column list and ordering keys as
     * loadBookshelf. A paged list and a one-shot load for equal parameters and unchanged data
     * therefore sort rows the same way.
     */
    protected abstract fun createPagingSource(query: SupportSQLiteQuery): PagingSource<Int, ConsumableListItem>

    /**
     * Returns a Flow for the number of rows the SELECT variants would yield for the same
     * parameters. The first request for a given parameter set builds and caches the COUNT text,
     * and later requests reuse that string. Each call still creates a new SimpleSQLiteQuery even
     * on a cache hit; only the string is reused.
     */
    fun observeCount(bookshelfQueryParameters: BookshelfQueryParameters): Flow<Int> {
        // The COUNT mode is part of the key, so the count text and the SELECT text for identical
        // parameters sit as separate entries in the one map. Without it, pagingBookshelf could be
        // handed a COUNT string, or observeCount a SELECT string.
        val bookshelfQuery = BookshelfQuery(
            queryType = QueryMode.COUNT,
            bookshelfQueryParameters = bookshelfQueryParameters
        )
        // Checking containsKey before the get is what lets the !! assert non-null. That holds
        // because only non-null strings are ever stored and nothing in this class removes keys.
        val query = if (queryCache.containsKey(bookshelfQuery)) {
            // A hit skips both building the template and the ten-step replace chain in
            // bindParameters.
            Timber.d("cached")
            queryCache[bookshelfQuery]!!
        } else {
            // Logged only on a miss, with the key that is about to be built and stored.
            Timber.d("addParameters: %s", bookshelfQuery)

            // The FROM and WHERE text here is the same as in the two SELECT queries below, so this
            // count equals the number of rows they return only while the joins and filters stay
            // identical in all three copies. If :bookshelfStatus is 'NOT_IN_LIST', any non-null
            // status passes; otherwise the status must match exactly. LIKE ignores ASCII case in
            // SQLite, so 'not_in_list' also selects every status. With :showOnlyDownloaded at 1,
            // an audio row qualifies on its download state alone, but an epub row also needs
            // epub_download_metadata.display = 1. :valraNix 1 keeps only kids books and 2 only
            // non-kids books. Any other value keeps both, but still drops rows whose isKidsBook is
            // NULL. The ORDER BY has no effect on the single COUNT(*) row.
            val queryString = """SELECT COUNT(*) 
        FROM list_consumable as b  
        INNER JOIN consumable as c ON c.id = b.consumableId 
        INNER JOIN list_consumable_status as lcs ON c.id = lcs.consumableId AND lcs.userId = b.userId
        LEFT JOIN consumable_format as audio ON audio.consumableId = c.id AND audio.formatType = :audioFormat 
        LEFT JOIN consumable_format as epub ON epub.consumableId = c.id AND epub.formatType = :epubFormat 
        LEFT JOIN consumable_format_position_device as epubPositionDevice on epubPositionDevice.consumableId = c.id AND epubPositionDevice.formatType = :epubFormat AND lcs.userId = epubPositionDevice.userId
        LEFT JOIN consumable_format_position_device AS audioPositionDevice ON audioPositionDevice.consumableId = c.id AND audioPositionDevice.formatType = :audioFormat AND lcs.userId = audioPositionDevice.userId 
        LEFT JOIN consumable_format_download_state as downloadStateAudio ON downloadStateAudio.consumableId = c.id AND downloadStateAudio.formatType = :audioFormat AND lcs.userId = downloadStateAudio.userId 
        LEFT JOIN consumable_format_download_state as downloadStateEpub ON downloadStateEpub.consumableId = c.id AND downloadStateEpub.formatType = :epubFormat AND lcs.userId = downloadStateEpub.userId 
        LEFT JOIN download_metadata as audio_download_metadata ON audio_download_metadata.consumableId = c.id AND audio_download_metadata.bookFormat = :audioFormat AND lcs.userId = audio_download_metadata.userId 
        LEFT JOIN download_metadata as epub_download_metadata ON epub_download_metadata.consumableId = c.id AND epub_download_metadata.bookFormat = :epubFormat AND lcs.userId = epub_download_metadata.userId 
        LEFT JOIN consumable_format_download_size as audio_consumable_format_download_size ON audio_consumable_format_download_size.consumableId = c.id AND audio_consumable_format_download_size.bookFormat = :audioFormat 
        LEFT JOIN consumable_format_download_size as epub_consumable_format_download_size ON epub_consumable_format_download_size.consumableId = c.id AND epub_consumable_format_download_size.bookFormat = :epubFormat
        LEFT JOIN generic_alphabetic_index_entity as title_bucket ON title_bucket.label = c.sortableTitle AND title_bucket.locale LIKE :locale
        LEFT JOIN generic_alphabetic_index_entity as author_bucket ON author_bucket.label = c.authorName AND author_bucket.locale LIKE :locale
        
        WHERE b.listId = :listId AND b.userId = :userId
        AND lcs.userId = :userId
        AND CASE WHEN :bookshelfStatus NOT LIKE 'NOT_IN_LIST' 
            THEN lcs.status = :bookshelfStatus 
            ELSE 
                lcs.status IS NOT NULL
            END
        
        
        AND CASE WHEN :showOnlyDownloaded = 0 
            THEN 
                lcs.status IS NOT NULL 
            ELSE 
                ((downloadStateAudio.downloadState IS NOT NULL AND downloadStateAudio.downloadState!='NOT_DOWNLOADED') 
                OR (epub_download_metadata.display IS NOT NULL AND epub_download_metadata.display=1 
                AND downloadStateEpub.downloadState IS NOT NULL AND downloadStateEpub.downloadState!='NOT_DOWNLOADED'))
            END
        AND CASE WHEN :valraNix = 1 OR :valraNix = 2
            THEN CASE 
               WHEN :valraNix = 1 
                    THEN c.isKidsBook = 1 
                    ELSE c.isKidsBook = 0
               END
               ELSE 
                (c.isKidsBook = 1 OR c.isKidsBook = 0)
            END
            
        ORDER BY
        CASE WHEN :showOnlyDownloaded = 1 
            THEN CASE WHEN audio_download_metadata.downloadInvokedAt IS NOT NULL THEN audio_download_metadata.downloadInvokedAt ELSE epub_download_metadata.downloadInvokedAt END END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN audioPositionDevice.positionCreatedAt END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN epubPositionDevice.positionCreatedAt END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN c.title END ASC,
        
        CASE WHEN :orderBy = 'LATEST_CHANGED'
            THEN CASE 
                WHEN lcs.updatedAt IS NOT NULL AND (audioPositionDevice.positionCreatedAt IS NULL OR lcs.updatedAt >= audioPositionDevice.positionCreatedAt) 
                AND (epubPositionDevice.positionCreatedAt IS NULL OR lcs.updatedAt >= epubPositionDevice.positionCreatedAt) 
                THEN lcs.updatedAt 
                WHEN audioPositionDevice.positionCreatedAt IS NOT NULL AND audioPositionDevice.positionCreatedAt >= lcs.updatedAt 
                AND (epubPositionDevice.positionCreatedAt IS NULL OR audioPositionDevice.positionCreatedAt >= epubPositionDevice.positionCreatedAt) 
                THEN audioPositionDevice.positionCreatedAt 
                WHEN epubPositionDevice.positionCreatedAt IS NOT NULL 
                AND epubPositionDevice.positionCreatedAt >= lcs.updatedAt AND (audioPositionDevice.positionCreatedAt IS NULL 
                OR epubPositionDevice.positionCreatedAt >= audioPositionDevice.positionCreatedAt) 
                THEN epubPositionDevice.positionCreatedAt END END DESC,
        CASE WHEN :orderBy = 'LATEST_CHANGED' THEN c.sortableTitle END ASC,
        CASE WHEN :orderBy = 'LATEST_CHANGED' THEN c.authorName END ASC, 
        
        CASE WHEN :orderBy = 'TITLE_A_Z' THEN c.sortableTitle END,
        CASE WHEN :orderBy = 'TITLE_A_Z' THEN c.authorName END,
    
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN title_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN title_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN c.sortableTitle END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN author_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN author_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN c.authorName END,

        CASE WHEN :orderBy = 'LATEST_RELEASED' 
            THEN  
            CASE WHEN audio.releaseDateFormat IS NOT NULL AND (epub.releaseDateFormat IS NULL OR audio.releaseDateFormat <= epub.releaseDateFormat) 
                THEN audio.releaseDateFormat WHEN epub.releaseDateFormat IS NOT NULL AND (audio.releaseDateFormat IS NULL OR epub.releaseDateFormat <= audio.releaseDateFormat) 
                THEN epub.releaseDateFormat END END DESC,
        CASE WHEN :orderBy = 'LATEST_RELEASED' THEN c.title END ASC,
        CASE WHEN :orderBy = 'LATEST_RELEASED' THEN c.authorName END ASC,
        
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN lcs.updatedAt END DESC,
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN c.sortableTitle END ASC,
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN c.authorName END ASC,
        
        CASE WHEN :orderBy = 'AUTHOR_A_Z' THEN c.authorName END ASC,
        CASE WHEN :orderBy = 'AUTHOR_A_Z' THEN c.sortableTitle END ASC,
        
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN author_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN author_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN c.authorName END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN title_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN title_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN c.sortableTitle END

        """.bindParameters(bookshelfQueryParameters)

            // Stored before returning, so the next call with an equal key takes the cached branch
            // and gets this exact string.
            queryCache[bookshelfQuery] = queryString
            // Last expression of the else branch, so the freshly built string is the value the if
            // expression assigns to query.
            queryString
        }

        // The SimpleSQLiteQuery gets only the SQL text and no arguments. That works because
        // bindParameters has already replaced every placeholder this SQL uses (:listId, :userId,
        // :audioFormat, :epubFormat, :orderBy, :showOnlyDownloaded, :valraNix, :bookshelfStatus,
        // :locale) with literal text.
        return observeCountByQuery(SimpleSQLiteQuery(query))
    }

    /**
     * Runs the same SELECT as pagingBookshelf and returns every row at once, but bypasses
     * queryCache, so the text is rebuilt and rebound on each call and never adds a map entry. The
     * audio and epub sides each read five tables under their own aliases, so their columns carry
     * an audio or epub prefix to keep the names apart. title_bucket.bucketLabel keeps its plain
     * name, while the author one becomes authorBucketLabel. Whenever a left-joined table holds
     * more than one matching row for a consumable, that consumable appears once per match.
     */
    suspend fun loadBookshelf(bookshelfQueryParameters: BookshelfQueryParameters): List<ConsumableListItem> {
        // Under 'LATEST_CHANGED', the first key picks the latest of lcs.updatedAt and the two
        // position times. With updatedAt 100, audio position 150 and no epub position, the first
        // branch fails on 100 >= 150 and the second yields 150. If lcs.updatedAt is NULL, every
        // branch fails, so the key is NULL and the row sorts after all others under DESC. Under
        // 'LATEST_RELEASED', the key is the smaller release value, or whichever one exists. Audio
        // 300 and epub 200 fail the first branch on 300 <= 200 and yield 200 from the second.
        return """
    SELECT author_bucket.bucketLabel as authorBucketLabel, title_bucket.bucketLabel, epub_consumable_format_download_size.sizeInBytes as epubSizeInBytes, audio_consumable_format_download_size.sizeInBytes as audioSizeInBytes, 
        epub_download_metadata.display as epubDownloadDisplayable, epub_download_metadata.invokedBy as epubDownloadInvokedBy, lcs.status as listStatus, 
        lcs.updatedAt as listStatusChangedAt, epub.consumableFormatId as epubConsumableFormatId, epub.releaseDateFormat as epubReleaseDateFormat, epub.bookFormatId as epubId, 
        epub.isReleased as epubIsReleased, epub.cover_url as epubCoverUrl, epub.cover_width as epubCoverWidth, epub.cover_height as epubCoverHeight, 
        audio.consumableFormatId as audioConsumableFormatId, audio.releaseDateFormat as audioReleaseDateFormat, audio.bookFormatId as audioId, audio.isReleased as audioIsReleased, 
        audio.cover_url as audioCoverUrl, audio.cover_width as audioCoverWidth, audio.cover_height as audioCoverHeight, c.*, epubPositionDevice.position as epubPosDevice, 
        epubPositionDevice.positionCreatedAt as epubPosCreatedAtDevice, audioPositionDevice.position as audioPosDevice, audioPositionDevice.positionCreatedAt as audioPosDeviceCreatedAt, 
        downloadStateAudio.percentageDownloaded as audioPercentageDownloaded, downloadStateAudio.bytesDownloaded as audioBytesDownloaded,downloadStateAudio.downloadState as audioDownloadState, 
        downloadStateEpub.percentageDownloaded as epubPercentageDownloaded, downloadStateEpub.bytesDownloaded as epubBytesDownloaded,downloadStateEpub.downloadState as epubDownloadState

        FROM list_consumable as b  
        INNER JOIN consumable as c ON c.id = b.consumableId 
        INNER JOIN list_consumable_status as lcs ON c.id = lcs.consumableId AND lcs.userId = b.userId
        LEFT JOIN consumable_format as audio ON audio.consumableId = c.id AND audio.formatType = :audioFormat 
        LEFT JOIN consumable_format as epub ON epub.consumableId = c.id AND epub.formatType = :epubFormat 
        LEFT JOIN consumable_format_position_device as epubPositionDevice on epubPositionDevice.consumableId = c.id AND epubPositionDevice.formatType = :epubFormat AND lcs.userId = epubPositionDevice.userId
        LEFT JOIN consumable_format_position_device AS audioPositionDevice ON audioPositionDevice.consumableId = c.id AND audioPositionDevice.formatType = :audioFormat AND lcs.userId = audioPositionDevice.userId 
        LEFT JOIN consumable_format_download_state as downloadStateAudio ON downloadStateAudio.consumableId = c.id AND downloadStateAudio.formatType = :audioFormat AND lcs.userId = downloadStateAudio.userId 
        LEFT JOIN consumable_format_download_state as downloadStateEpub ON downloadStateEpub.consumableId = c.id AND downloadStateEpub.formatType = :epubFormat AND lcs.userId = downloadStateEpub.userId 
        LEFT JOIN download_metadata as audio_download_metadata ON audio_download_metadata.consumableId = c.id AND audio_download_metadata.bookFormat = :audioFormat AND lcs.userId = audio_download_metadata.userId 
        LEFT JOIN download_metadata as epub_download_metadata ON epub_download_metadata.consumableId = c.id AND epub_download_metadata.bookFormat = :epubFormat AND lcs.userId = epub_download_metadata.userId 
        LEFT JOIN consumable_format_download_size as audio_consumable_format_download_size ON audio_consumable_format_download_size.consumableId = c.id AND audio_consumable_format_download_size.bookFormat = :audioFormat 
        LEFT JOIN consumable_format_download_size as epub_consumable_format_download_size ON epub_consumable_format_download_size.consumableId = c.id AND epub_consumable_format_download_size.bookFormat = :epubFormat
        LEFT JOIN generic_alphabetic_index_entity as title_bucket ON title_bucket.label = c.sortableTitle AND title_bucket.locale LIKE :locale
        LEFT JOIN generic_alphabetic_index_entity as author_bucket ON author_bucket.label = c.authorName AND author_bucket.locale LIKE :locale
        
        WHERE b.listId = :listId AND b.userId = :userId
        AND lcs.userId = :userId
        AND CASE WHEN :bookshelfStatus NOT LIKE 'NOT_IN_LIST' 
            THEN lcs.status = :bookshelfStatus 
            ELSE 
                lcs.status IS NOT NULL
            END
        
        
        AND CASE WHEN :showOnlyDownloaded = 0 
            THEN 
                lcs.status IS NOT NULL 
            ELSE 
                ((downloadStateAudio.downloadState IS NOT NULL AND downloadStateAudio.downloadState!='NOT_DOWNLOADED') 
                OR (epub_download_metadata.display IS NOT NULL AND epub_download_metadata.display=1 
                AND downloadStateEpub.downloadState IS NOT NULL AND downloadStateEpub.downloadState!='NOT_DOWNLOADED'))
            END
        AND CASE WHEN :valraNix = 1 OR :valraNix = 2
            THEN CASE 
               WHEN :valraNix = 1 
                    THEN c.isKidsBook = 1 
                    ELSE c.isKidsBook = 0
               END
               ELSE 
                (c.isKidsBook = 1 OR c.isKidsBook = 0)
            END
            
        ORDER BY
        CASE WHEN :showOnlyDownloaded = 1 
            THEN CASE WHEN audio_download_metadata.downloadInvokedAt IS NOT NULL THEN audio_download_metadata.downloadInvokedAt ELSE epub_download_metadata.downloadInvokedAt END END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN audioPositionDevice.positionCreatedAt END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN epubPositionDevice.positionCreatedAt END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN c.title END ASC,
        
        CASE WHEN :orderBy = 'LATEST_CHANGED'
            THEN CASE 
                WHEN lcs.updatedAt IS NOT NULL AND (audioPositionDevice.positionCreatedAt IS NULL OR lcs.updatedAt >= audioPositionDevice.positionCreatedAt) 
                AND (epubPositionDevice.positionCreatedAt IS NULL OR lcs.updatedAt >= epubPositionDevice.positionCreatedAt) 
                THEN lcs.updatedAt 
                WHEN audioPositionDevice.positionCreatedAt IS NOT NULL AND audioPositionDevice.positionCreatedAt >= lcs.updatedAt 
                AND (epubPositionDevice.positionCreatedAt IS NULL OR audioPositionDevice.positionCreatedAt >= epubPositionDevice.positionCreatedAt) 
                THEN audioPositionDevice.positionCreatedAt 
                WHEN epubPositionDevice.positionCreatedAt IS NOT NULL 
                AND epubPositionDevice.positionCreatedAt >= lcs.updatedAt AND (audioPositionDevice.positionCreatedAt IS NULL 
                OR epubPositionDevice.positionCreatedAt >= audioPositionDevice.positionCreatedAt) 
                THEN epubPositionDevice.positionCreatedAt END END DESC,
        CASE WHEN :orderBy = 'LATEST_CHANGED' THEN c.sortableTitle END ASC,
        CASE WHEN :orderBy = 'LATEST_CHANGED' THEN c.authorName END ASC, 
        
        CASE WHEN :orderBy = 'TITLE_A_Z' THEN c.sortableTitle END,
        CASE WHEN :orderBy = 'TITLE_A_Z' THEN c.authorName END,
    
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN title_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN title_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN c.sortableTitle END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN author_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN author_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN c.authorName END,

        CASE WHEN :orderBy = 'LATEST_RELEASED' 
            THEN  
            CASE WHEN audio.releaseDateFormat IS NOT NULL AND (epub.releaseDateFormat IS NULL OR audio.releaseDateFormat <= epub.releaseDateFormat) 
                THEN audio.releaseDateFormat WHEN epub.releaseDateFormat IS NOT NULL AND (audio.releaseDateFormat IS NULL OR epub.releaseDateFormat <= audio.releaseDateFormat) 
                THEN epub.releaseDateFormat END END DESC,
        CASE WHEN :orderBy = 'LATEST_RELEASED' THEN c.title END ASC,
        CASE WHEN :orderBy = 'LATEST_RELEASED' THEN c.authorName END ASC,
        
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN lcs.updatedAt END DESC,
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN c.sortableTitle END ASC,
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN c.authorName END ASC,
        
        CASE WHEN :orderBy = 'AUTHOR_A_Z' THEN c.authorName END ASC,
        CASE WHEN :orderBy = 'AUTHOR_A_Z' THEN c.sortableTitle END ASC,
        
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN author_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN author_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN c.authorName END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN title_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN title_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN c.sortableTitle END

        """.bindParameters(bookshelfQueryParameters).let { loadBookshelfByQuery(SimpleSQLiteQuery(it)) }
    }

    /**
     * Hands a PagingSource over the SELECT text to the implementation, reusing the cached string
     * for parameters already seen in SELECT mode. The bucket orderings sort ascending by default.
     * A row whose title or author has no generic_alphabetic_index_entity entry for the locale gets
     * NULL bucket keys and lands before every bucketed row, since SQLite treats NULL as the
     * smallest value.
     */
    fun pagingBookshelf(bookshelfQueryParameters: BookshelfQueryParameters): PagingSource<Int, ConsumableListItem> {
        // The SELECT mode keeps this entry apart from the COUNT entry that observeCount stores for
        // the same parameters in the same map.
        val bookshelfQuery = BookshelfQuery(
            queryType = QueryMode.SELECT,
            bookshelfQueryParameters = bookshelfQueryParameters
        )

        // Same hit-or-build pattern as observeCount, over the shared map. A hit skips the template
        // and the replace chain, and the !! holds for the same reason as there.
        val query = if (queryCache.containsKey(bookshelfQuery)) {
            Timber.d("cached")
            queryCache[bookshelfQuery]!!
        } else {
            // Logged only on a miss, before the text is built and stored.
            Timber.d("addParameters: %s", bookshelfQuery)
            // Every ORDER BY key is a CASE on :showOnlyDownloaded or :orderBy, and a key whose
            // condition is false is NULL for every row, so it ties everywhere and has no effect.
            // With showOnlyDownloaded 0 and orderBy 'AUTHOR_A_Z', only c.authorName and then
            // c.sortableTitle are in effect. With showOnlyDownloaded 1, the four download keys
            // come first and the :orderBy keys only break their ties. The :locale value is matched
            // with LIKE, so '%' or '_' inside it act as wildcards when bucket rows are picked.
            val queryString = """
    SELECT author_bucket.bucketLabel as authorBucketLabel, title_bucket.bucketLabel, epub_consumable_format_download_size.sizeInBytes as epubSizeInBytes, audio_consumable_format_download_size.sizeInBytes as audioSizeInBytes, 
        epub_download_metadata.display as epubDownloadDisplayable, epub_download_metadata.invokedBy as epubDownloadInvokedBy, lcs.status as listStatus, 
        lcs.updatedAt as listStatusChangedAt, epub.consumableFormatId as epubConsumableFormatId, epub.releaseDateFormat as epubReleaseDateFormat, epub.bookFormatId as epubId, 
        epub.isReleased as epubIsReleased, epub.cover_url as epubCoverUrl, epub.cover_width as epubCoverWidth, epub.cover_height as epubCoverHeight, 
        audio.consumableFormatId as audioConsumableFormatId, audio.releaseDateFormat as audioReleaseDateFormat, audio.bookFormatId as audioId, audio.isReleased as audioIsReleased, 
        audio.cover_url as audioCoverUrl, audio.cover_width as audioCoverWidth, audio.cover_height as audioCoverHeight, c.*, epubPositionDevice.position as epubPosDevice, 
        epubPositionDevice.positionCreatedAt as epubPosCreatedAtDevice, audioPositionDevice.position as audioPosDevice, audioPositionDevice.positionCreatedAt as audioPosDeviceCreatedAt, 
        downloadStateAudio.percentageDownloaded as audioPercentageDownloaded, downloadStateAudio.bytesDownloaded as audioBytesDownloaded,downloadStateAudio.downloadState as audioDownloadState, 
        downloadStateEpub.percentageDownloaded as epubPercentageDownloaded, downloadStateEpub.bytesDownloaded as epubBytesDownloaded,downloadStateEpub.downloadState as epubDownloadState

        FROM list_consumable as b  
        INNER JOIN consumable as c ON c.id = b.consumableId 
        INNER JOIN list_consumable_status as lcs ON c.id = lcs.consumableId AND lcs.userId = b.userId
        LEFT JOIN consumable_format as audio ON audio.consumableId = c.id AND audio.formatType = :audioFormat 
        LEFT JOIN consumable_format as epub ON epub.consumableId = c.id AND epub.formatType = :epubFormat 
        LEFT JOIN consumable_format_position_device as epubPositionDevice on epubPositionDevice.consumableId = c.id AND epubPositionDevice.formatType = :epubFormat AND lcs.userId = epubPositionDevice.userId
        LEFT JOIN consumable_format_position_device AS audioPositionDevice ON audioPositionDevice.consumableId = c.id AND audioPositionDevice.formatType = :audioFormat AND lcs.userId = audioPositionDevice.userId 
        LEFT JOIN consumable_format_download_state as downloadStateAudio ON downloadStateAudio.consumableId = c.id AND downloadStateAudio.formatType = :audioFormat AND lcs.userId = downloadStateAudio.userId 
        LEFT JOIN consumable_format_download_state as downloadStateEpub ON downloadStateEpub.consumableId = c.id AND downloadStateEpub.formatType = :epubFormat AND lcs.userId = downloadStateEpub.userId 
        LEFT JOIN download_metadata as audio_download_metadata ON audio_download_metadata.consumableId = c.id AND audio_download_metadata.bookFormat = :audioFormat AND lcs.userId = audio_download_metadata.userId 
        LEFT JOIN download_metadata as epub_download_metadata ON epub_download_metadata.consumableId = c.id AND epub_download_metadata.bookFormat = :epubFormat AND lcs.userId = epub_download_metadata.userId 
        LEFT JOIN consumable_format_download_size as audio_consumable_format_download_size ON audio_consumable_format_download_size.consumableId = c.id AND audio_consumable_format_download_size.bookFormat = :audioFormat 
        LEFT JOIN consumable_format_download_size as epub_consumable_format_download_size ON epub_consumable_format_download_size.consumableId = c.id AND epub_consumable_format_download_size.bookFormat = :epubFormat
        LEFT JOIN generic_alphabetic_index_entity as title_bucket ON title_bucket.label = c.sortableTitle AND title_bucket.locale LIKE :locale
        LEFT JOIN generic_alphabetic_index_entity as author_bucket ON author_bucket.label = c.authorName AND author_bucket.locale LIKE :locale
        
        WHERE b.listId = :listId AND b.userId = :userId
        AND lcs.userId = :userId
        AND CASE WHEN :bookshelfStatus NOT LIKE 'NOT_IN_LIST' 
            THEN lcs.status = :bookshelfStatus 
            ELSE 
                lcs.status IS NOT NULL
            END
        
        
        AND CASE WHEN :showOnlyDownloaded = 0 
            THEN 
                lcs.status IS NOT NULL 
            ELSE 
                ((downloadStateAudio.downloadState IS NOT NULL AND downloadStateAudio.downloadState!='NOT_DOWNLOADED') 
                OR (epub_download_metadata.display IS NOT NULL AND epub_download_metadata.display=1 
                AND downloadStateEpub.downloadState IS NOT NULL AND downloadStateEpub.downloadState!='NOT_DOWNLOADED'))
            END
        AND CASE WHEN :valraNix = 1 OR :valraNix = 2
            THEN CASE 
               WHEN :valraNix = 1 
                    THEN c.isKidsBook = 1 
                    ELSE c.isKidsBook = 0
               END
               ELSE 
                (c.isKidsBook = 1 OR c.isKidsBook = 0)
            END
            
        ORDER BY
        CASE WHEN :showOnlyDownloaded = 1 
            THEN CASE WHEN audio_download_metadata.downloadInvokedAt IS NOT NULL THEN audio_download_metadata.downloadInvokedAt ELSE epub_download_metadata.downloadInvokedAt END END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN audioPositionDevice.positionCreatedAt END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN epubPositionDevice.positionCreatedAt END DESC,
        CASE WHEN :showOnlyDownloaded = 1 THEN c.title END ASC,
        
        CASE WHEN :orderBy = 'LATEST_CHANGED'
            THEN CASE 
                WHEN lcs.updatedAt IS NOT NULL AND (audioPositionDevice.positionCreatedAt IS NULL OR lcs.updatedAt >= audioPositionDevice.positionCreatedAt) 
                AND (epubPositionDevice.positionCreatedAt IS NULL OR lcs.updatedAt >= epubPositionDevice.positionCreatedAt) 
                THEN lcs.updatedAt 
                WHEN audioPositionDevice.positionCreatedAt IS NOT NULL AND audioPositionDevice.positionCreatedAt >= lcs.updatedAt 
                AND (epubPositionDevice.positionCreatedAt IS NULL OR audioPositionDevice.positionCreatedAt >= epubPositionDevice.positionCreatedAt) 
                THEN audioPositionDevice.positionCreatedAt 
                WHEN epubPositionDevice.positionCreatedAt IS NOT NULL 
                AND epubPositionDevice.positionCreatedAt >= lcs.updatedAt AND (audioPositionDevice.positionCreatedAt IS NULL 
                OR epubPositionDevice.positionCreatedAt >= audioPositionDevice.positionCreatedAt) 
                THEN epubPositionDevice.positionCreatedAt END END DESC,
        CASE WHEN :orderBy = 'LATEST_CHANGED' THEN c.sortableTitle END ASC,
        CASE WHEN :orderBy = 'LATEST_CHANGED' THEN c.authorName END ASC, 
        
        CASE WHEN :orderBy = 'TITLE_A_Z' THEN c.sortableTitle END,
        CASE WHEN :orderBy = 'TITLE_A_Z' THEN c.authorName END,
    
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN title_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN title_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN c.sortableTitle END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN author_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN author_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'TITLE_A_Z_BUCKET' THEN c.authorName END,

        CASE WHEN :orderBy = 'LATEST_RELEASED' 
            THEN  
            CASE WHEN audio.releaseDateFormat IS NOT NULL AND (epub.releaseDateFormat IS NULL OR audio.releaseDateFormat <= epub.releaseDateFormat) 
                THEN audio.releaseDateFormat WHEN epub.releaseDateFormat IS NOT NULL AND (audio.releaseDateFormat IS NULL OR epub.releaseDateFormat <= audio.releaseDateFormat) 
                THEN epub.releaseDateFormat END END DESC,
        CASE WHEN :orderBy = 'LATEST_RELEASED' THEN c.title END ASC,
        CASE WHEN :orderBy = 'LATEST_RELEASED' THEN c.authorName END ASC,
        
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN lcs.updatedAt END DESC,
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN c.sortableTitle END ASC,
        CASE WHEN :orderBy = 'STATUS_CHANGED' THEN c.authorName END ASC,
        
        CASE WHEN :orderBy = 'AUTHOR_A_Z' THEN c.authorName END ASC,
        CASE WHEN :orderBy = 'AUTHOR_A_Z' THEN c.sortableTitle END ASC,
        
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN author_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN author_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN c.authorName END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN title_bucket.bucketIndex END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN title_bucket.bucketLabel END,
        CASE WHEN :orderBy = 'AUTHOR_A_Z_BUCKET' THEN c.sortableTitle END

        """.bindParameters(bookshelfQueryParameters)
            // The string stored here is exactly what bindParameters produced for these parameters,
            // so every later hit on an equal SELECT key runs the same text.
            queryCache[bookshelfQuery] = queryString
            queryString
        }
        // Each call wraps the string in a new SimpleSQLiteQuery and asks the implementation for a
        // new PagingSource, even when the string came from the cache.
        return createPagingSource(SimpleSQLiteQuery(query))
    }
}
