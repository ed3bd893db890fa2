/*
 * Keeps bookshelf books and bookmarks in local SQL storage through BookRepository. Reads use raw
 * SQL cursors from getBookListFlow(), and bookmark writes go through the SupportSQLiteDatabase
 * returned by getBooksFlow(). The book id query, the bookmark batch write and the bookmark read
 * log any exception and swallow it, so callers get an empty or partial result instead of an error.
 */
package grit.galdemex.mod.features.bookshelf

import android.content.ContentValues
import android.database.Cursor
import app.books.BookRepository
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.mylibrary.BookId
import com.galdemex.base.models.mylibrary.SLBookMini
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class BookshelfLocalDataSource @Inject constructor(
    private val database: BookRepository,
    @Named("defaultDateTime")
    private val dateFormat: SimpleDateFormat
) {
    fun saveBooks(slBookMiniList: List<SLBookMini>) {
        database.saveMiniBooks(slBookMiniList)
    }

    /**
     * Removes one or more books by bookId
     */
    fun removeBooks(bookIds: List<BookId>) {
        // Each id is looked up first, and ids with no stored book are skipped.
        bookIds.forEach { bookId ->
            database.getBook(bookId.id)?.let {
                database.removeBook(it)
            }
        }
    }

    val bookshelfBookIds: List<BookId>
        get() {
            val ids = ArrayList<BookId>()
            try {
                val sql = "SELECT BOOK_ID as id FROM book order by BOOK_ID ASC"
                // A null cursor yields the empty list.
                val cursor: Cursor = database.getBookListFlow().query(sql) ?: return ids
                cursor.use { c ->
                    val columnIndex = c.getColumnIndex("id")
                    // moveToFirst is false on an empty result, which leaves the list empty. The
                    // do-while reads the first row before it advances.
                    if (c.moveToFirst()) {
                        do {
                            val integer = c.getInt(columnIndex)
                            ids.add(BookId(integer))
                        } while (c.moveToNext())
                    }
                }
            } catch (e: Exception) {
                // Ids added before the failure stay in the returned list.
                Timber.e(e, "getBookshelfBookIds")
            }
            return ids
        }

    fun insertOrUpdateBookmarks(bookmarkList: List<Boookmark>) {
        val db: SupportSQLiteDatabase = database.getBooksFlow()
        // All bookmarks go into one transaction. setTransactionSuccessful is reached only if every
        // insert succeeds, otherwise endTransaction discards the whole batch.
        db.beginTransaction()
        try {
            bookmarkList.forEach { bookmark ->
                if (bookmark.insertDate == null) {
                    // A missing insertDate is set on the caller's own bookmark object, using the
                    // injected formatter with the current time.
                    val date = Date()
                    bookmark.insertDate = dateFormat.format(date)
                }
                val values = ContentValues()
                values.put("BOOK_ID", bookmark.bookId)
                values.put("BM_TYPE", bookmark.type)
                values.put("CHAPTER", bookmark.chapter)
                values.put("CHAR_OFFSET", bookmark.charOffsetInChapter)
                values.put("POS", bookmark.pos)
                values.put("INSERT_DATE", bookmark.insertDate)
                db.insert("bookmark", 5, values)
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "insertOrUpdate")
        } finally {
            // Runs in finally, so the transaction is closed even when an insert throws.
            db.endTransaction()
        }
    }

    /**
     * Get bookmarks from DB storage filtering by book ids
     */
    fun getBookmarksByBookIds(bookIds: List<Int>): List<Boookmark> = bookIds.foldIndexed("SELECT * FROM bookmark WHERE BOOK_ID IN (") { index, acc, id ->
        var sql = "$acc$id"
        // A comma follows each id except the last. For ids [3, 7] the fold gives "...IN (3,7" and
        // plus(")") closes it.
        sql += if (index + 1 < bookIds.size) "," else ""
        sql
    }.plus(")").let { sql ->
        val bookmarkList = mutableListOf<Boookmark>()
        try {
            // Empty input returns before any query. This return leaves getBookmarksByBookIds
            // itself, because let is inline.
            if (bookIds.isEmpty()) return bookmarkList

            val cursor: Cursor = database.getBookListFlow().query(sql)
            cursor.use { c ->
                val posIndex = c.getColumnIndex("POS")
                val insertDateIndex = c.getColumnIndex("INSERT_DATE")
                val bmTypeIndex = c.getColumnIndex("BM_TYPE")
                val chapterIndex = c.getColumnIndex("CHAPTER")
                val charOffsetInChapterIndex = c.getColumnIndex("CHAR_OFFSET")
                val bookIdIndex = c.getColumnIndex("BOOK_ID")
                if (c.moveToFirst()) {
                    do {
                        // Reads back the same six columns that insertOrUpdateBookmarks writes.
                        val boookmark = Boookmark().apply {
                            pos = c.getLong(posIndex)
                            insertDate = c.getString(insertDateIndex)
                            bookId = c.getInt(bookIdIndex)
                            type = c.getInt(bmTypeIndex)
                            chapter = c.getLong(chapterIndex)
                            charOffsetInChapter = c.getLong(charOffsetInChapterIndex)
                        }
                        bookmarkList.add(boookmark)
                    } while (c.moveToNext())
                }
            }
        } catch (e: Exception) {
            // Bookmarks read before the failure are still returned.
            Timber.e(e, "insertOrUpdate")
        }
        bookmarkList
    }
}
