/*
 * Keeps a local SQLite copy of a user's bookshelf in the book, abook, ebook, bookmark, series,
 * tags and offline_books tables, reached through AppDatabase's open helper. Writes upsert rows by
 * running an update first and inserting only when no row matched. Reads go through queryBooks,
 * which joins book to abook and ebook and rebuilds SLBook objects, then attaches series, tags and
 * bookmarks with a separate query for each. A deprecated in-memory list mirrors the shelf:
 * getBookshelfInMemory fills it lazily, the writers patch it after touching the database, and
 * single-book lookups check it before querying. Multi-step writes hold one static lock and usually
 * run inside a transaction.
 */
package com.galdemex.base.database.galdemex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import bookshelf3.BookshelfStatus;

import com.galdemex.base.models.Boookmark;
import com.galdemex.base.models.Language;
import com.galdemex.base.models.SLBook;
import com.galdemex.base.models.Series;
import com.galdemex.base.models.Tag;
import com.galdemex.base.models.book.Abook;
import com.galdemex.base.models.book.Book;
import com.galdemex.base.models.book.Category;
import com.galdemex.base.models.book.Ebook;
import com.galdemex.base.models.book.EntityMetadata;
import com.galdemex.base.models.book.Publisher;
import com.galdemex.base.models.mylibrary.AudioBookMini;
import com.galdemex.base.models.mylibrary.EpubBookMini;
import com.galdemex.base.models.mylibrary.SLBookMini;
import com.galdemex.base.util.TextSource;

import app.datetime.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.library.model.BookIdAndTimestamp;

import app.offline.OfflineBook;

import timber.log.Timber;

/**
 * Singleton facade over the bookshelf tables; every public entry point goes through getInstance,
 * and all state beyond the database handle lives in the cache and the sync flag below.
 */
public class Database {

    /**
     * Created lazily by getInstance together with appDatabase, so both are null until the first
     * getInstance call.
     */
    private static   Database         instance;
    /**
     * Shared monitor for database work; Java monitors are reentrant, so a method holding it can
     * call helpers that synchronize on it again (insertOrUpdateBook calling queryBookmark and
     * saveBookmark) without blocking itself.
     */
    private static final Object lock = new Object();
    private static   AppDatabase      appDatabase;
    /**
     * Set while addOrUpdateBooks runs so a second call arriving mid-sync returns at once; it is
     * reset in that method's finally block even when the sync throws.
     */
    private boolean updatingBookshelf = false;

    /**
     * Cached shelf; null means not loaded, and most memory helpers then do nothing.
     * getBookshelfInMemory fills it, addOrUpdateBooks replaces it wholesale, and deleteAllData
     * sets it back to null.
     */
    @Deprecated
    private          List<SLBook>     bookshelfInMemory;


    /**
     * Private so that instances come only from getInstance.
     */
    private Database() {
    }

    /**
     * The application context is passed to the database factory so the open database is bound to
     * it rather than to whatever component called first.
     */
    public static Database getInstance(Context context) {
        if (instance == null) {
            appDatabase = AppDatabase.Companion.getDatabase(context.getApplicationContext());
            instance = new Database();
        }
        return instance;
    }

    /**
     * Joins alias and column with no separator, so ("DESC", "ab") gives "abDESC"; queryBooks uses
     * these names to tell apart the columns that abook and ebook both define, such as DESC,
     * IS_COMING, RELEASE_DATE and PUBLISHER.
     */
    private String aliasedColumn(String column, String alias) {
        return alias + column;
    }

    // Quotes a value for use inside a SQL where clause; null becomes SQL NULL.
    private static String quoted(String value) {
        // sqlEscapeString wraps the value in single quotes and doubles any inner quote, so O'Neil
        // becomes 'O''Neil' and can be spliced into a where string.
        return value == null ? "NULL" : DatabaseUtils.sqlEscapeString(value);
    }

    /**
     * Matches the book table's SERIES column against the series id; going through queryBooks means
     * each returned book arrives with its own series, tags and bookmarks loaded.
     */
    private List<SLBook> loadBooksInSeries(Series series) {
        String where = "SERIES = " + series.getId();
        return queryBooks(where);
    }

    /**
     * Looks a bookmark up by book id and type when consumableId is empty, or else by the book's
     * consumable id through a join with book. Rows are ordered newest first so only the first row
     * is used. No row or any query error gives null. consumableId must not be null, because
     * isEmpty is called before the try.
     */
    private Boookmark queryBookmark(int bookId, String consumableId, int type, SupportSQLiteDatabase
            db) {
        synchronized (lock) {
            SupportSQLiteQuery q;
            if (consumableId.isEmpty()) {
                String where = "BOOK_ID = " + bookId + " AND BM_TYPE = " + type;
                // The bookmark table keeps one row per book and type (its UNIQUE constraint
                // replaces on conflict), so in this branch the ordering only decides between rows
                // that should not normally coexist.
                q = SupportSQLiteQueryBuilder.builder("bookmark").selection(where, null)
                        .orderBy("INSERT_DATE DESC").create();
            } else {
                // Both tables have a BOOK_ID column; the explicit bookmark.BOOK_ID = book.BOOK_ID
                // condition pairs them, and because the two values are equal in every joined row,
                // reading "BOOK_ID" from the cursor below gives the same number whichever table it
                // resolves to.
                String where = "CONSUMABLE_ID = " + quoted(consumableId) + " AND BM_TYPE = " + type
                        + " AND bookmark.BOOK_ID = book.BOOK_ID";
                q = SupportSQLiteQueryBuilder.builder("bookmark, book").selection(where, null)
                        .orderBy("INSERT_DATE DESC").create();
            }
            Cursor c = null;
            try {
                c = db.query(q);
                Timber.d("count of bookmarks: %d", c.getCount());
                if (c.moveToFirst()) {
                    Boookmark bm = new Boookmark();
                    bm.setPos(c.getLong(c.getColumnIndex("POS")));
                    bm.setInsertDate(c.getString(c.getColumnIndex("INSERT_DATE")));
                    // The consumable id is copied from the argument rather than read from a row,
                    // so in the book-id branch the returned bookmark carries an empty string.
                    bm.setConsumableId(consumableId);
                    bm.setBookId(c.getInt(c.getColumnIndex("BOOK_ID")));
                    bm.setType(c.getInt(c.getColumnIndex("BM_TYPE")));
                    bm.setChapter(c.getLong(c.getColumnIndex("CHAPTER")));
                    bm.setCharOffsetInChapter(c.getLong(c.getColumnIndex("CHAR_OFFSET")));
                    Timber.d("position in db: %s", bm.getPos());
                    return bm;
                }
            } catch (Exception e) {
                Timber.e(e, "getBookmark");
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return null;
    }

    /**
     * Each create helper returns early when its table already exists, so repeated calls are
     * harmless; this also means a table that exists keeps its old columns, and columns added to
     * these statements reach only databases where the table is new.
     */
    public void createTables() {
        SupportSQLiteDatabase db = getWritableDb();
        createBookTable(db);
        createAbookTable(db);
        createEbookTable(db);
        createBookmarkTable(db);
        createOfflineBooksTable(db);
        createSeriesTable(db);
        createTagsTable(db);
    }

    /**
     * Builds a Series from its row. Ids below 1 give null, and queryBooks passes the stored SERIES
     * value straight in, so a book without a series gets a one-element list holding null. The
     * insertSeries and hasBookChanged methods both accept null entries.
     */
    private Series loadSeries(int seriesId, boolean loadBooks) {
        if (seriesId < 1) {
            return null;
        }

        Series series = new Series();
        // A writable handle is used even though this only reads; getWritableDb and getReadableDb
        // both come from the same open helper.
        SupportSQLiteDatabase db = getWritableDb();
        series.setId(seriesId);
        Cursor cursor = null;
        String where = "SERIES_ID=" + seriesId;

        try {
            SupportSQLiteQuery q = SupportSQLiteQueryBuilder.builder("series").columns(null).selection
                    (where, null).create();
            cursor = db.query(q);

            if (cursor.moveToFirst()) {

                series.setId(seriesId);
                series.setName(cursor.getString(cursor.getColumnIndex("NAME")));
                series.setCountryId(cursor.getInt(cursor.getColumnIndex("COUNTRY_ID")));

                // With loadBooks true this calls queryBooks, which in turn calls loadSeries with
                // false for each book, so the recursion stops after one level.
                if (loadBooks) {
                    series.setBooks(loadBooksInSeries(series));
                }

                // SUBSCRIBED is an integer column with default 0; only the value 1 maps to true.
                boolean bool = cursor.getInt(cursor.getColumnIndex("SUBSCRIBED")) == 1;
                series.setSubscribed(bool);

                return series;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Query or column errors are logged and, like a missing row, end in a null result.
            Timber.e(e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Returns an empty list rather than null when the book has no tags; an error part way through
     * keeps the tags already read.
     */
    private List<Tag> loadTagsForBook(int bookId, SupportSQLiteDatabase db) {
        List<Tag> tags = new ArrayList<>();
        synchronized (lock) {
            String where = "TAGGED_BOOK_ID = " + bookId;
            // The query runs before the try, so a failure here propagates to the caller, which in
            // queryBooks is caught by its own handler.
            Cursor cursor = db.query(SupportSQLiteQueryBuilder.builder("tags").selection(where, null).create());
            try {
                while (cursor.moveToNext()) {
                    Tag tag = new Tag();
                    tag.setId(cursor.getInt(cursor.getColumnIndex("TAG_ID")));
                    tag.setName(cursor.getString(cursor.getColumnIndex("TAG_NAME")));
                    tags.add(tag);
                }
            } catch (Exception ex) {
                Timber.e(ex, "getTagsForBook");
            } finally {
                cursor.close();
            }
        }
        return tags;
    }

    /**
     * Counts sqlite_master rows of type table with the given name, bound as arguments rather than
     * concatenated. A null name, null database or closed database gives false without querying.
     */
    public static boolean tableExists(SupportSQLiteDatabase db, String tableName) {
        boolean tableExists = false;
        if (null != tableName && db != null && db.isOpen()) {

            Cursor cursor = db.query
                    ("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new
                            String[]{"table", tableName});
            // COUNT(*) without GROUP BY yields exactly one row, so this early return is only
            // reached if the cursor cannot be positioned.
            if (!cursor.moveToFirst()) {
                return false;
            }
            int count = cursor.getInt(0);
            cursor.close();
            tableExists = count > 0;
        }

        return tableExists;
    }

    /**
     * Main writer for one shelf entry: builds the book row, upserts tags and series, then the
     * linked abook and ebook rows, and stores bookmarks that are newer than the saved ones. It
     * opens no transaction itself; addOrUpdateBook and addOrUpdateBooks wrap it in one. The book
     * and its language must be non-null, since both are dereferenced without checks.
     */
    private void insertOrUpdateBook(SLBook slBook, SupportSQLiteDatabase db) {

        Book book = slBook.getBook();
        Abook abook = slBook.getAbook();
        Ebook ebook = slBook.getEbook();
        synchronized (lock) {
            int bookId = book.getId();
            int aBookId = book.getAId();
            int eBookId = book.getEId();
            ContentValues v = new ContentValues();
            v.put("BOOK_ID", bookId);
            v.put("CONSUMABLE_ID", book.getConsumableId());
            v.put("TYPE", book.getType());
            v.put("ABOOK_ID", aBookId);
            v.put("EBOOK_ID", eBookId);
            v.put("NAME", book.getName());
            v.put("ORIG_NAME", book.getOrigName());
            v.put("AUTHOR", book.getAuthorsAsString());
            v.put("AUTHORIDS", book.getAuthorIds());
            v.put("TRANSLATOR", book.getTranslatorsAsString());
            v.put("LANGUAGEID", book.getLanguage().getId());
            v.put("LANGUAGELOCNAME", book.getLanguage().getLocalizedName());
            v.put("LANGUAGENAME", book.getLanguage().getName());

            // Banner columns are put only when metadata exists; on an update the missing keys
            // leave the stored banners unchanged, while on an insert they stay NULL.
            if (slBook.getEntityMetadata() != null) {
                v.put("DETAIL_PAGE_BANNER", slBook.getEntityMetadata().getDetailPageBanner());
                v.put("LIST_CELL_BANNER", slBook.getEntityMetadata().getListCellBanner());
            }
            v.put("SHARE_URL", slBook.getShareUrl());
            v.put("RESTRICTION", slBook.getRestriction());

            // A book with no category is stored with category id 1 and a null name, and queryBooks
            // later rebuilds a Category from those values rather than leaving it null.
            int categoryId = 1;
            String categoryName = null;
            if (book.getCategory() != null) {
                categoryId = book.getCategory().getId();
                categoryName = book.getCategory().getTitle();
            }
            v.put("CATEGORYID", categoryId);
            v.put("CATEGORYNAME", categoryName);
            v.put("ABRIDGED", book.getAbridged());
            v.put("GRADE", book.getGrade());
            v.put("NR_GRADE", book.getNrGrade());
            v.put("MAPPINGSTATUS", book.getMappingStatus());
            v.put("MYGRADE", book.getMyGrade());
            // Zero or negative statuses are stored as 1, so a status of -1 is written as 1;
            // getBookStatusByIdentifier applies the same floor when reading.
            if (slBook.getStatus() > 0) {
                v.put("BOOKSHELFSTATUS", slBook.getStatus());
            } else {
                Timber.w("status can't be 0 - setting it to 1");
                v.put("BOOKSHELFSTATUS", 1);
            }
            v.put("LATEST_RELEASE_DATE", book.getLatestReleaseDate());
            v.put("COVER", book.getCover());
            v.put("LARGE_COVER", book.getLargeCover());
            v.put("COVER_E", book.getCoverE());

            // The ISO 8601 insert date is stored as epoch milliseconds, so
            // "1970-01-01T00:00:01.000Z" becomes 1000; queryBooks orders by this column and turns
            // it back into an ISO string. Without an insert date an existing value is kept and a
            // new row gets the column default 0.
            if (slBook.getInsertDate() != null) {
                v.put("BOOKSHELF_UPDATE_DATE", DateUtils2.parseIso8601(slBook.getInsertDate())
                        .toDate().getTime());
            }
            // Tags are upserted by book and tag id; tags that have dropped off the list are not
            // deleted here.
            if ((book.getTags() != null) && !book.getTags().isEmpty()) {
                insertTags(book.getTags(), bookId, db);
            }

            // Runs before SERIES is put because insertSeries can overwrite the entry's series id
            // with the last series in the book's list, and the value written below must reflect
            // that.
            insertSeries(slBook, book, db);

            v.put("SERIES_ORDER", book.getSeriesOrder());
            v.put("NRENDBOOKWEEK", book.getNrEndBookWeek());
            v.put("NRENDBOOKTOTAL", book.getNrEndBookTotal());
            v.put("OWNS_BOOK", slBook.getOwns());
            // Only negative ids are skipped, so 0 is written as a real value; a skipped id leaves
            // an existing SERIES cell untouched.
            if (slBook.getSeriesId() > -1) {
                v.put("SERIES", slBook.getSeriesId());
            }
            int str = 0;
            // The boolean is stored as 1 or 0, and queryBooks reads it back by comparing with 1.
            if (slBook.isOfflineStatus()) {
                str = 1;
            }
            v.put("OFFLINESTATUS", str);
            v.put("DOWNLOAD_PROGRESS_PERCENT", slBook.getDownloadProgress());
            v.put("SEASON", book.getSeason());
            final String table = "book";
            final String where = "BOOK_ID = " + bookId;
            // The update returns the number of rows it changed; zero means no row has this BOOK_ID
            // yet, so the same values are inserted. BOOK_ID carries no unique constraint, so this
            // check is what keeps one row per book.
            if (0 == db.update(table, 4, v, where, null)) {
                db.insert(table, 5, v);
            }
            // An abook row is written only for a positive id with an Abook object present; the row
            // is keyed by A_ID, not by book id.
            if (aBookId > 0 && abook != null) {
                v = new ContentValues();
                v.put("A_ID", aBookId);
                v.put("A_CONSUMABLE_FORMAT_ID", abook.getConsumableFormatId());
                v.put("DESC", abook.getDescription());
                v.put("IS_COMING", abook.getIsComing());
                v.put("RELEASE_DATE", abook.getReleaseDateFormat());
                // A missing publisher is stored as an empty string here, while the ebook branch
                // below leaves the key out, keeping the old value on update and NULL on insert.
                String s = "";
                if (abook.getPublisher() != null) {
                    s = abook.getPublisher().getName();
                }
                v.put("PUBLISHER", s);
                v.put("BITRATE", abook.getBitRate());
                v.put("TIME", abook.getTime());
                v.put("NARRATOR", abook.getNarratorAsString());
                v.put("NARRATORIDS", abook.getNarratorIds());
                int show = 0;
                if (abook.getDisplay()) {
                    show = 1;
                }
                v.put("ADISPLAY", show);
                final String tableName = "abook";
                final String whereClause = "A_ID = " + aBookId;
                if (0 == db.update(tableName, 5, v, whereClause, null)) {
                    db.insert(tableName, 0, v);
                }
            }

            if (eBookId > 0 && ebook != null) {
                v = new ContentValues();
                v.put("E_ID", eBookId);
                v.put("E_CONSUMABLE_FORMAT_ID", ebook.getConsumableFormatId());
                v.put("DESC", ebook.getDescription());
                v.put("IS_COMING", ebook.isComing());
                v.put("RELEASE_DATE", ebook.getReleaseDateFormat());
                if (ebook.getPublisher() != null && ebook.getPublisher().getName() != null) {
                    v.put("PUBLISHER", ebook.getPublisher().getName());
                }
                v.put("NR_CHAPTERS", ebook.getNrChapters());
                int show = 0;
                if (ebook.getDisplay()) {
                    show = 1;
                }
                v.put("EDISPLAY", show);
                final String tableName = "ebook";
                final String whereClause = "E_ID = " + eBookId;
                if (0 == db.update(tableName, 5, v, whereClause, null)) {
                    db.insert(tableName, 0, v);
                }
            }

            // Type 1 holds the abook mark and type 2 the ebook mark. An incoming mark is saved
            // when none is stored or its insert date is strictly later; equal dates keep the
            // stored one.
            Boookmark bmA = slBook.getAbookMark();
            if (bmA != null) {
                // The empty consumable id selects the lookup by book id, so this works even when
                // the incoming book has no consumable id.
                Boookmark bm = queryBookmark(bookId, "", 1, db);
                if ((bm == null) || DateUtils2.parseIso8601(bmA.getInsertDate()).isAfter
                        (DateUtils2.parseIso8601(bm.getInsertDate()))) {
                    saveBookmark(bmA, db);
                }
            }
            Boookmark bmE = slBook.getEbookMark();
            if (bmE != null) {
                Boookmark bm = queryBookmark(bookId, "", 2, db);
                if ((bm == null) || DateUtils2.parseIso8601(bmE.getInsertDate()).isAfter
                        (DateUtils2.parseIso8601(bm.getInsertDate()))) {
                    saveBookmark(bmE, db);
                }
            }
        }
    }

    /**
     * Patches restriction and mapping status of an existing book, plus coming flag and release
     * date of its abook and ebook. Rows are never inserted; a missing row is only logged. The
     * abook and ebook parts are skipped when their release date is null.
     */
    private void updateBookMini(SLBookMini bookMini, SupportSQLiteDatabase db) {

        final String table = "book";
        ContentValues v = new ContentValues();
        v.put("RESTRICTION", bookMini.getRestriction());
        v.put("MAPPINGSTATUS", bookMini.getBook().getMappingStatus());

        final String where = "BOOK_ID = " + bookMini.getId();
        if (0 == db.update(table, 4, v, where, null)) {
            Timber.w("book with id: %d was not found", bookMini.getId());
        }

        AudioBookMini abookMini = bookMini.getAbook();
        if (abookMini != null && abookMini.getReleaseDateFormat() != null) {
            v = new ContentValues();
            v.put("A_ID", abookMini.getId());
            v.put("IS_COMING", abookMini.isComing());
            v.put("RELEASE_DATE", abookMini.getReleaseDateFormat());
            final String table2 = "abook";
            final String where2 = "A_ID = " + abookMini.getId();
            if (0 == db.update(table2, 5, v, where2, null)) {
                Timber.w("abook with id: %d was not found", abookMini.getId());
            }
        }

        EpubBookMini ebookMini = bookMini.getEbook();
        if (ebookMini != null && ebookMini.getReleaseDateFormat() != null) {
            v = new ContentValues();
            v.put("E_ID", ebookMini.getId());
            v.put("IS_COMING", ebookMini.isComing());
            v.put("RELEASE_DATE", ebookMini.getReleaseDateFormat());
            final String table2 = "ebook";
            final String where2 = "E_ID = " + ebookMini.getId();
            if (0 == db.update(table2, 5, v, where2, null)) {
                Timber.w("ebook with id: %d was not found", ebookMini.getId());
            }
        }
    }

    /**
     * Deletes the stored mark for this book and type and inserts the new one, keeping one row per
     * pair. A missing insert date is filled with the current time on the caller's object, so
     * memory and database agree afterwards. Failures are logged and not reported.
     */
    private void saveBookmark(final Boookmark bookmark, SupportSQLiteDatabase db) {
        synchronized (lock) {
            try {
                // Ints are turned into strings with + "" because delete takes its arguments as a
                // string array.
                db.delete
                        ("bookmark", "BOOK_ID = ? AND BM_TYPE = ?", new String[]{bookmark.getBookId() +
                        "", bookmark.getType() + ""});

                ContentValues values = new ContentValues();
                values.put("BOOK_ID", bookmark.getBookId());
                values.put("BM_TYPE", bookmark.getType());
                values.put("CHAPTER", bookmark.getChapter());
                values.put("CHAR_OFFSET", bookmark.getCharOffsetInChapter());
                values.put("POS", Long.valueOf(bookmark.getPos()));
                Timber.d("insert position: %s, type: %s", bookmark.getPos(), bookmark.getType());
                if (bookmark.getInsertDate() == null) {
                    // The pattern ends with Z, which formats the zone as an offset without a
                    // colon, such as +0000.
                    bookmark.setInsertDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            Locale.US).format(new Date()));
                }
                values.put("INSERT_DATE", bookmark.getInsertDate());
                db.insert("bookmark", 0, values);
            } catch (Exception exc) {
                Timber.e(exc);
            }
        }
    }

    /**
     * Attaches a saved bookmark to the cached copy of its book, type 1 to the abook mark and type
     * 2 to the ebook mark. Nothing happens when the book is not cached; updateBookInMemory then
     * puts the same object back at its position.
     */
    private void updateBookmarkInMemory(Boookmark bm) {
        if (bm == null) {
            return;
        }
        SLBook book = getBookFromMemoryById(bm.getBookId());
        if (book != null) {
            if (bm.getType() == 1) {
                book.setAbookMark(bm);
            } else if (bm.getType() == 2) {
                book.setEbookMark(bm);
            }
            updateBookInMemory(book,true);
        }
    }

    /**
     * Each tag is matched on the pair of book id and tag id, so the same tag on two books gives
     * two rows.
     */
    private void insertTags(List<Tag> tags, int bookId, SupportSQLiteDatabase db) {
        for (Tag t : tags) {
            ContentValues v = new ContentValues();
            v.put("TAG_ID", t.getId());
            v.put("TAG_NAME", t.getName());
            v.put("TAGGED_BOOK_ID", bookId);
            final String table = "tags";
            final String where = "TAGGED_BOOK_ID = " + bookId + " AND TAG_ID = " + t.getId();
            if (0 == db.update(table, 4, v, where, null)) {
                db.insert(table, 0, v);
            }
        }
    }

    /**
     * With a series list, every non-null series is upserted and copied into the entry's series id,
     * so for series 7 then 9 the id ends as 9. Subscription is written only when the series holds
     * an explicit state, so otherwise the stored flag survives.
     */
    private void insertSeries(SLBook slBook, Book book, SupportSQLiteDatabase db) {
        if (book.getSeries() != null && !book.getSeries().isEmpty()) {
            for (Series series : book.getSeries()) {
                Boolean subscribed = null;
                if (series != null) {
                    if (series.hasSubscribedState()) {
                        subscribed = series.isSubscribed();
                    }
                    insertOrUpdateSeries(series, subscribed, db);
                    slBook.setSeriesId(series.getId());
                }
            }
        } else {
            // Without a series list but with a positive id, a bare Series carrying only that id is
            // upserted; insertOrUpdateSeries writes name only when non-null and country only when
            // non-negative, so this leaves any stored name alone.
            if (slBook.getSeriesId() > 0) {
                Series series = new Series();
                series.setId(slBook.getSeriesId());
                Boolean subscribed = null;
                if (series.hasSubscribedState()) {
                    Timber.d("hasSubscribedState");
                    subscribed = series.isSubscribed();
                }
                insertOrUpdateSeries(series, subscribed, db);
            }
        }
    }

    /**
     * Does nothing while the cache is not loaded; otherwise replaces the first cached entry with
     * the same book id, or appends when none matches and addIfNotFound is set.
     */
    private void updateBookInMemory(SLBook sl, boolean addIfNotFound) {
        if (bookshelfInMemory == null) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < bookshelfInMemory.size(); i++) {
            if (sl.getBook().getId() == bookshelfInMemory.get(i).getBook().getId()) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            bookshelfInMemory.set(pos, sl);
        } else if (addIfNotFound) {
            bookshelfInMemory.add(sl);
            Timber.d("added book to bookshelf memory: %s", bookshelfInMemory.size());
        }
    }

    /**
     * A null handle is replaced by a fresh writable one. The row is upserted by SERIES_ID, and
     * columns whose values are unknown are left out of the values, so an update keeps what is
     * stored for them.
     */
    private void insertOrUpdateSeries(final Series series, Boolean isSubscribed, SupportSQLiteDatabase db) {
        if (db == null) {
            db = getWritableDb();
        }
        if (db != null) {
            ContentValues values = new ContentValues();
            values.put("SERIES_ID", series.getId());

            if (series.getCountryId() >= 0) {
                values.put("COUNTRY_ID", series.getCountryId());
            }
            if (series.getName() != null) {
                values.put("NAME", series.getName());
            }

            // don't overwrite value if isSubscribed is not set
            if (isSubscribed != null) {
                // The Boolean is stored as an integer, and loadSeries reads it back by comparing
                // with 1.
                values.put("SUBSCRIBED", isSubscribed);
            }

            final String table = "series";
            final String where = "SERIES_ID = " + series.getId();
            if (0 == db.update(table, 0, values, where, null)) {
                db.insert(table, 0, values);
            }
        }
    }

    /**
     * Returns true when any compared field of a and b differs. Each check runs only while isEqual
     * is still true, so the first difference settles the result. Status, insert date, offline
     * state, my grade and bookmarks are left out, because addOrUpdateBooks merges those
     * separately.
     */
    private boolean hasBookChanged(SLBook a, SLBook b) {
        boolean isEqual = false;
        Book ab = a.getBook();
        int bookId = ab.getId();
        int aBookId = ab.getAId();
        int eBookId = ab.getEId();
        int aType = ab.getType();

        Book bb = b.getBook();
        int bbookId = bb.getId();
        int bABookId = bb.getAId();
        int bEBookId = bb.getEId();

        isEqual = bookId == bbookId && aBookId == bABookId && eBookId == bEBookId;

        if (isEqual) {
            isEqual = bb.getType() == aType;
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getName(), bb.getName());
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getOrigName(), bb.getOrigName());
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getAuthorIds(), bb.getAuthorIds());
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getTranslatorsAsString(), bb.getTranslatorsAsString());
        }

        // Language
        if (isEqual) {
            // Two null languages count as equal; otherwise Language.equals decides, and a null on
            // the a side alone counts as different.
            isEqual = (ab.getLanguage() == null && bb.getLanguage() == null) || (ab.getLanguage()
                    != null && ab.getLanguage().equals(bb.getLanguage()));
        }

        if (isEqual) {
            // Metadata must be present on both or absent on both; the banner strings are compared
            // only when both have metadata.
            isEqual = ((a.getEntityMetadata() != null && b.getEntityMetadata() != null) || (a.getEntityMetadata() == null && b.getEntityMetadata() == null));
        }

        if (a.getEntityMetadata() != null && b.getEntityMetadata() != null) {
            EntityMetadata metadata1 = a.getEntityMetadata();
            EntityMetadata metadata2 = b.getEntityMetadata();
            if (isEqual) {
                isEqual = equalStrings(metadata1.getDetailPageBanner(), metadata2.getDetailPageBanner());
            }

            if (isEqual) {
                isEqual = equalStrings(metadata1.getListCellBanner(), metadata2.getListCellBanner());
            }
        }

        if (isEqual) {
            isEqual = equalStrings(a.getShareUrl(), b.getShareUrl());
        }

        //Category
        if (isEqual) {
            // Categories follow the same rule as languages, with Category.equals deciding when a's
            // category is non-null.
            isEqual = ((ab.getCategory() == null && bb.getCategory() == null) || (ab.getCategory
                    () != null && ab.getCategory().equals(bb.getCategory())));
        }

        // integer values
        if (isEqual) {
            isEqual = ab.getAbridged() == bb.getAbridged();
        }
        if (isEqual) {
            isEqual = ab.getMappingStatus() == bb.getMappingStatus();
        }
        if (isEqual) {
            isEqual = ab.getGrade() == bb.getGrade();
        }
        if (isEqual) {
            isEqual = ab.getNrGrade() == bb.getNrGrade();
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getLatestReleaseDate(), bb.getLatestReleaseDate());
        }

        if (isEqual) {
            isEqual = equalStrings(ab.getCover(), bb.getCover());
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getLargeCover(), bb.getLargeCover());
        }
        if (isEqual) {
            isEqual = equalStrings(ab.getCoverE(), bb.getCoverE());
        }
        // Tags
        if (isEqual) {
            // Tag lists must both be null or have the same size, and are then compared position by
            // position on name and id, so [A, B] against [B, A] counts as changed.
            isEqual = (ab.getTags() == null && bb.getTags() == null) ||
                    (ab.getTags() != null && bb.getTags() != null && ab.getTags().size() == bb
                            .getTags().size());
        }
        if (ab.getTags() != null && bb.getTags() != null && ab.getTags().size() == bb.getTags()
                .size()) {
            for (int i = 0; i < ab.getTags().size(); i++) {
                Tag at = ab.getTags().get(i);
                Tag bt = bb.getTags().get(i);
                if (isEqual) {
                    if (at == null && bt == null) {
                        isEqual = true;
                    } else if (at != null && bt != null) {
                        isEqual = equalStrings(at.getName(), bt.getName()) && at.getId() ==
                                bt.getId();
                    } else {
                        isEqual = false;
                    }
                }
            }
        }

        // Series
        if (isEqual) {
            // Series lists are compared the same way, position by position, and subscription state
            // is part of each comparison.
            isEqual = (ab.getSeries() == null && bb.getSeries() == null) ||
                    (ab.getSeries() != null && bb.getSeries() != null && ab.getSeries().size() ==
                            bb.getSeries().size());
        }
        if (ab.getSeries() != null && bb.getSeries() != null && ab.getSeries().size() == bb
                .getSeries().size()) {
            for (int i = 0; i < ab.getSeries().size(); i++) {
                Series as = ab.getSeries().get(i);
                Series bs = bb.getSeries().get(i);
                if (isEqual) {
                    if (as == null && bs == null) {
                        isEqual = true;
                    } else if (as != null && bs != null) {
                        isEqual = equalStrings(as.getName(), bs.getName()) &&
                                as.getId() == bs.getId() && as.getCountryId() == bs
                                .getCountryId() && as.isSubscribed() == bs.isSubscribed();
                    } else {
                        isEqual = false;
                    }
                }
            }
        }

        if (isEqual) {
            isEqual = ab.getSeriesOrder() == bb.getSeriesOrder();
        }
        if (isEqual) {
            isEqual = ab.getNrEndBookWeek() == bb.getNrEndBookWeek();
        }
        if (isEqual) {
            isEqual = ab.getNrEndBookTotal() == bb.getNrEndBookTotal();
        }
        if (isEqual) {
            isEqual = a.getOwns() == b.getOwns();
        }
        if (isEqual) {
            isEqual = a.getSeriesId() == b.getSeriesId();
        }
        if (isEqual) {
            // The abook must be present on both or absent on both before its fields are compared
            // below.
            isEqual = (a.getAbook() != null && b.getAbook() != null) || (a.getAbook() == null &&
                    b.getAbook() == null);
        }
        if (isEqual) {
            isEqual = TextUtils.equals(ab.getSeason(), bb.getSeason());
        }

        // Abook fields are compared only when both entries carry one; publishers use
        // Publisher.equals, with two nulls counting as equal.
        if (a.getAbook() != null && b.getAbook() != null) {
            Abook aabook = a.getAbook();
            Abook babook = b.getAbook();
            if (isEqual) {
                isEqual = equalStrings(aabook.getDescription(), babook.getDescription());
            }
            if (isEqual) {
                isEqual = aabook.getIsComing() == babook.getIsComing();
            }
            if (isEqual) {
                isEqual = equalStrings(aabook.getReleaseDateFormat(), babook.getReleaseDateFormat());
            }
            if (isEqual) {
                isEqual = (aabook.getPublisher() == null && babook.getPublisher() == null) ||
                        (aabook.getPublisher() != null && aabook.getPublisher().equals(babook.getPublisher()));
            }
            if (isEqual) {
                isEqual = aabook.getBitRate() == babook.getBitRate();
            }
            if (isEqual) {
                isEqual = aabook.getTime() == babook.getTime();
            }
            if (isEqual) {
                isEqual = equalStrings(aabook.getNarratorAsString(), babook.getNarratorAsString());
            }
            if (isEqual) {
                isEqual = equalStrings(aabook.getNarratorIds(), babook.getNarratorIds());
            }
            if (isEqual) {
                isEqual = aabook.getDisplay() == babook.getDisplay();
            }
        }

        // Ebook fields are compared only when both entries carry one, in the same way as the abook
        // fields.
        if (a.getEbook() != null && b.getEbook() != null) {
            Ebook aebook = a.getEbook();
            Ebook bebook = b.getEbook();
            if (isEqual) {
                isEqual = equalStrings(aebook.getDescription(), bebook.getDescription());
            }
            if (isEqual) {
                isEqual = aebook.isComing() == bebook.isComing();
            }
            if (isEqual) {
                isEqual = equalStrings(aebook.getReleaseDateFormat(), bebook.getReleaseDateFormat());
            }
            if (isEqual) {
                isEqual = (aebook.getPublisher() == null && bebook.getPublisher() == null) ||
                        (aebook.getPublisher() != null && aebook.getPublisher().equals(bebook.getPublisher()));
            }
            if (isEqual) {
                isEqual = aebook.getNrChapters() == bebook.getNrChapters();
            }
            if (isEqual) {
                isEqual = aebook.getDisplay() == bebook.getDisplay();
            }
        }
        // isEqual tracks sameness, so it is inverted to report a change.
        return !isEqual;
    }

    /**
     * Null-safe comparison in which two nulls are equal but null and "" are not, so
     * equalStrings(null, "") is false.
     */
    private boolean equalStrings(String s1, String s2) {
        return (s1 == null && s2 == null) || (s1 != null && s1.equals(s2));
    }

    /**
     * A_ID has no unique constraint; the update-then-insert pattern in insertOrUpdateBook keeps
     * one row per id. ADISPLAY defaults to 1 only for inserts that omit it, and insertOrUpdateBook
     * always supplies it.
     */
    private void createAbookTable(SupportSQLiteDatabase db) {
        if (tableExists(db, "abook")) {
            return;
        }
        db.execSQL("CREATE TABLE abook (_id INTEGER PRIMARY KEY AUTOINCREMENT,A_ID INTEGER NOT NULL," +
                "A_CONSUMABLE_FORMAT_ID TEXT,DESC TEXT ,IS_COMING INTEGER ,RELEASE_DATE DATE ," +
                "PUBLISHER TEXT ,BITRATE INTEGER ,TIME INTEGER ,NARRATOR TEXT,NARRATORIDS TEXT," +
                "ADISPLAY INTEGER DEFAULT 1)");
    }

    /**
     * The UNIQUE (BOOK_ID, BM_TYPE) ON CONFLICT REPLACE clause keeps one mark per book and type
     * even without saveBookmark's delete. The INSERT_DATE default applies only when an insert
     * omits it, and saveBookmark always sets it.
     */
    private void createBookmarkTable(final SupportSQLiteDatabase db) {
        if (tableExists(db, "bookmark")) {
            return;
        }
        db.execSQL("CREATE TABLE bookmark (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "INSERT_DATE DATETIME DEFAULT CURRENT_TIMESTAMP,CHAPTER INTEGER NOT NULL," +
                "BOOK_ID INTEGER NOT NULL,POS INTEGER NOT NULL,CHAR_OFFSET INTEGER NOT NULL," +
                "BM_TYPE INTEGER NOT NULL, UNIQUE (BOOK_ID, BM_TYPE) ON CONFLICT REPLACE)");
    }

    /**
     * NAME is NOT NULL, so writing a book with a null name fails. BOOKSHELF_UPDATE_DATE holds
     * epoch milliseconds with default 0, and BOOK_ID is not unique, which is why getBook2 checks
     * for duplicates.
     */
    private void createBookTable(SupportSQLiteDatabase db) {
        if (tableExists(db, "book")) {
            return;
        }
        db.execSQL("CREATE TABLE book (_id INTEGER PRIMARY KEY AUTOINCREMENT,BOOK_ID INTEGER NOT NULL," +
                "CONSUMABLE_ID TEXT,TYPE INTEGER NOT NULL,ABOOK_ID INTEGER NOT NULL,EBOOK_ID INTEGER NOT NULL," +
                "NAME TEXT NOT NULL,ORIG_NAME TEXT ,AUTHOR TEXT ,AUTHORIDS TEXT ,TRANSLATOR TEXT ," +
                "LANGUAGEID INTEGER ,LANGUAGENAME TEXT ,LANGUAGELOCNAME TEXT ,CATEGORYID INTEGER ," +
                "CATEGORYNAME TEXT ,ABRIDGED INTEGER ,MAPPINGSTATUS INTEGER ,GRADE DOUBLE ,NR_GRADE INTEGER ," +
                "MYGRADE DOUBLE ,BOOKSHELFSTATUS INTEGER ,COVER TEXT ,COVER_E TEXT ,LARGE_COVER TEXT ," +
                "NRENDBOOKWEEK INTEGER ,NRENDBOOKTOTAL INTEGER ,OWNS_BOOK INTEGER ,RESTRICTION INTEGER ," +
                "SERIES INTEGER ,SERIES_ORDER INTEGER ,OFFLINESTATUS INTEGER ,DOWNLOAD_PROGRESS_PERCENT INTEGER," +
                "BOOKSHELF_UPDATE_DATE INTEGER DEFAULT 0, LATEST_RELEASE_DATE DATE,DETAIL_PAGE_BANNER TEXT," +
                "LIST_CELL_BANNER TEXT,SHARE_URL TEXT,SEASON TEXT )");
    }

    /**
     * Same layout as abook for the fields an ebook shares, plus a chapter count; EDISPLAY defaults
     * to 1 only for inserts that omit it.
     */
    private void createEbookTable(SupportSQLiteDatabase db) {
        if (tableExists(db, "ebook")) {
            return;
        }
        db.execSQL("CREATE TABLE ebook (_id INTEGER PRIMARY KEY AUTOINCREMENT,E_ID INTEGER NOT NULL," +
                "E_CONSUMABLE_FORMAT_ID TEXT,DESC TEXT ,IS_COMING INTEGER ,RELEASE_DATE DATE ," +
                "PUBLISHER TEXT ,NR_CHAPTERS INTEGER,EDISPLAY INTEGER DEFAULT 1)");
    }

    /**
     * This class only reads and deletes rows here: getOfflineBookInfo and getOfflineBooks read
     * them, and the delete and clear methods remove them.
     */
    private void createOfflineBooksTable(SupportSQLiteDatabase db) {
        if (tableExists(db, "offline_books")) {
            return;
        }
        db.execSQL("CREATE TABLE offline_books (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "BOOK_ID INTEGER NOT NULL, START_POS INTEGER NOT NULL, END_POS INTEGER NOT NULL, " +
                "DOWNLOAD_STATE INTEGER NOT NULL)");
    }

    /**
     * SUBSCRIBED defaults to 0, so a series inserted without a subscription state reads back as
     * not subscribed.
     */
    private void createSeriesTable(SupportSQLiteDatabase db) {
        if (tableExists(db, "series")) {
            return;
        }

        db.execSQL("CREATE TABLE series (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "SERIES_ID INTEGER NOT NULL, NAME TEXT,COUNTRY_ID INTEGER, SUBSCRIBED INTEGER DEFAULT 0)");
    }

    /**
     * No unique constraint; insertTags relies on update-then-insert to avoid duplicate pairs.
     */
    private void createTagsTable(SupportSQLiteDatabase db) {
        if (tableExists(db, "tags")) {
            return;
        }

        db.execSQL("CREATE TABLE tags (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "TAG_ID INTEGER NOT NULL, TAG_NAME TEXT,TAGGED_BOOK_ID INTEGER NOT NULL)");
    }

    /**
     * Removes the book's row, its abook and ebook rows, its offline record and its tags. Bookmarks
     * and series stay, so a book added again picks its old position back up through
     * loadBookBookmarks. It runs nested inside removeBook's transaction; Android commits nested
     * transactions only when every level marks success, so an exception here rolls back the whole
     * removal.
     */
    private void deleteBookData(SLBook book, SupportSQLiteDatabase db) {

        synchronized (lock) {
            db.beginTransaction();
            try {
                int aBookId = book.getBook().getAId();
                int eBookId = book.getBook().getEId();
                int bookId = book.getBook().getId();

                // The abook and ebook rows are matched by the ids stored on the in-memory book,
                // not by looking them up in the book row.
                db.delete
                        ("abook", "A_ID = ?", new String
                                []{aBookId + ""});

                db.delete
                        ("ebook", "E_ID = ?", new String
                                []{eBookId + ""});
                db.delete
                        ("book", "BOOK_ID = ?", new String[]{bookId
                        + ""});
                // also removes every book with bookshelf status 4
                db.delete
                        ("book", "BOOKSHELFSTATUS = ?", new
                                String[]{"4"});
                // Offline and tag rows are keyed by book id, so both are cleared for this book
                // only.
                db.delete
                        ("offline_books",
                                "BOOK_ID = ?", new String[]{bookId + ""});

                db.delete
                        ("tags", "TAGGED_BOOK_ID = ?", new String
                                []{bookId + ""});

                db.setTransactionSuccessful();
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                db.endTransaction();
            }

        }
    }

    /**
     * Removes only the first cached entry with the id; duplicates beyond it stay. Does nothing
     * when the cache is not loaded.
     */
    private void removeBookFromMemory(int bookId) {
        if (bookshelfInMemory == null) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < bookshelfInMemory.size(); i++) {
            if (bookId == bookshelfInMemory.get(i).getBook().getId()) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            bookshelfInMemory.remove(pos);
            Timber.d("deleted book from bookshelf memory: %s", bookshelfInMemory.size());
        }
    }

    /**
     * In one transaction, empties offline_books and resets every book to not offline with progress
     * -1. The cache is untouched; clearOfflineStatusInMemory applies the same reset there.
     */
    public void deleteOfflineBooks() {
        synchronized (lock) {
            SupportSQLiteDatabase db = null;
            try {
                db = getWritableDb();
                db.beginTransaction();
                db.delete("offline_books", null, null);
                db.execSQL("UPDATE book SET OFFLINESTATUS=0, DOWNLOAD_PROGRESS_PERCENT=-1");
                db.setTransactionSuccessful();
            } catch (Exception exc) {
                Timber.e(exc, "deleteOfflineBooks");
            } finally {
                // db stays null when getWritableDb throws, in which case no transaction was begun
                // and none is ended.
                if (db != null) {
                    db.endTransaction();
                }
                releaseDatabase();
            }
        }
    }

    /**
     * Uses the same values the database resets to, progress -1 and offline false, so cache and
     * table agree after deleteOfflineBooks.
     */
    public void clearOfflineStatusInMemory() {
        if (bookshelfInMemory != null) {
            for (SLBook b : bookshelfInMemory) {
                b.setOfflineStatus(false);
                b.setDownloadProgress(-1);
            }
        }
    }

    /**
     * Builds an IN list of escaped literals, so ids a and b'c give CONSUMABLE_ID IN ('a','b''c').
     * An empty list returns the immutable Collections.emptyList without querying, and a null list
     * throws.
     */
    public List<SLBook> getBooksByConsumableIds(List<String> ids) {
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }

        StringBuilder builder = new StringBuilder();
        builder.append("CONSUMABLE_ID");
        builder.append(" IN (");
        for (int i = 0; i < ids.size(); i++) {
            builder.append(quoted(ids.get(i)));
            if (i + 1 < ids.size()) { // not last
                builder.append(",");
            }
        }
        builder.append(")");

        return queryBooks(builder.toString());
    }

    /**
     * Reads raw BOOKSHELFSTATUS 3 rows without the floor applied by getBookStatusByIdentifier. The
     * query runs before the try, so a query failure propagates to the caller.
     */
    public List<Integer> getStatusThreeBookIds() {
        List<Integer> list = new ArrayList<>();
        SupportSQLiteDatabase db = getReadableDb();
        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("book")
                .selection("BOOKSHELFSTATUS = 3", null)
                .create();
        Cursor cursor = db.query(query);
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(cursor.getColumnIndex("BOOK_ID")));
            }
        } catch (Exception exc) {
            Timber.e(exc);
        } finally {
            cursor.close();
            releaseDatabase();
        }
        return list;
    }

    public SLBook getBookById(int bookId) {
        return getBook2(new TextSource.ResTextSource(bookId));
    }

    /**
     * Checks the cache first, then the database. A LiteralTextSource matches on consumable id and
     * any other identifier is cast to ResTextSource and matched on book id. When several rows
     * match, a warning is logged and the first is returned, which under queryBooks' ordering is
     * the most recently updated.
     */
    public SLBook getBook2(TextSource identifier) {
        SLBook b = getBookFromMemory(identifier);
        if (b != null) {
            return b;
        }
        String name;
        String where;
        if (identifier instanceof TextSource.LiteralTextSource) {
            final String consumableId = ((TextSource.LiteralTextSource) identifier).getId();
            name = "consumableId [" + consumableId + "]";
            where = "CONSUMABLE_ID=" + quoted(consumableId);
        } else {
            final int bookId = ((TextSource.ResTextSource) identifier).getId();
            name = "bookId [" + bookId + "]";
            where = "BOOK_ID=" + bookId;
        }
        final List<SLBook> books = queryBooks(where);
        if (books.size() == 1) {
            return books.get(0);
        }
        if (books.isEmpty()) {
            return null;
        }
        Timber.w("Database.getBook WARNING!!! more than one book with " + name + " in database");
        return books.get(0);
    }

    /**
     * Convenience over getBookFromMemory that wraps the id in a ResTextSource.
     */
    public SLBook getBookFromMemoryById(int bookId) {
        return getBookFromMemory(new TextSource.ResTextSource(bookId));
    }

    /**
     * Scans the cache linearly with the same id rules as getBook2. Any exception during the scan,
     * such as a cached book with a null consumable id being compared, is logged and turned into
     * null.
     */
    public SLBook getBookFromMemory(TextSource identifier) {
        try {
            if (bookshelfInMemory != null) {
                for (SLBook sl : bookshelfInMemory) {
                    if (identifier instanceof TextSource.LiteralTextSource) {
                        if (sl.getBook().getConsumableId().equals(((TextSource.LiteralTextSource)
                                identifier).getId())) {
                            return sl;
                        }
                    } else {
                        if (sl.getBook().getId() == ((TextSource.ResTextSource) identifier)
                                .getId()) {
                            return sl;
                        }
                    }
                }
            }
        } catch (Exception exc) {
            Timber.e(exc, "getBookByIdFromBookShelfInMemory");
        }

        return null;
    }

    /**
     * Takes the lock and a writable handle around queryBookmark; any exception, including the one
     * a null consumableId causes, is logged and gives null.
     */
    public Boookmark getBookmark(int bookId, String consumableId, int type) {
        synchronized (lock) {
            try {
                SupportSQLiteDatabase db = getWritableDb();
                try {
                    return queryBookmark(bookId, consumableId, type, db);
                } finally {
                    releaseDatabase();
                }
            } catch (Exception e) {
                Timber.e(e, "getBookmark");
            }
        }
        return null;
    }

    /**
     * Every stored book except those with status 4, newest update first.
     */
    public List<SLBook> getBookshelfBooks() {
        String where = "BOOKSHELFSTATUS!=4";

        return queryBooks(where);
    }

    /**
     * A null where returns the cached list itself when loaded, not a copy, so changes by the
     * caller reach the cache; with no cache it queries every row. Each row becomes an SLBook with
     * series, tags and bookmarks loaded by extra queries. Errors are logged and the books built so
     * far are returned.
     */
    public List<SLBook> queryBooks(String where) {

        if (where == null && bookshelfInMemory != null) {
            return bookshelfInMemory;
        }

        List<SLBook> books = new ArrayList<>();
        Cursor c = null;

        try {
            SupportSQLiteDatabase db = getWritableDb();
            // LEFT JOIN keeps books without abook or ebook rows, whose joined columns come back
            // NULL. The unqualified A_ID and E_ID in the ON clauses each exist in only one table.
            String innerJoin = "book b LEFT JOIN abook ab ON b.ABOOK_ID=A_ID LEFT JOIN ebook eb on b.EBOOK_ID=E_ID";

            // Book columns are unique to book and need no prefix. Columns that abook and ebook
            // share are selected under ab- or eb-prefixed aliases so each can be read by a
            // distinct cursor name.
            String[] selection = {"BOOKSHELFSTATUS", "OWNS_BOOK", "SERIES", "LIST_CELL_BANNER",
                    "DETAIL_PAGE_BANNER", "SHARE_URL", "RESTRICTION", "ABOOK_ID", "EBOOK_ID", "BOOK_ID",
                    "CONSUMABLE_ID", "NAME", "AUTHOR", "TRANSLATOR", "ORIG_NAME", "LANGUAGEID",
                    "LANGUAGENAME", "LANGUAGELOCNAME", "CATEGORYID", "CATEGORYNAME", "TYPE", "ABRIDGED",
                    "GRADE", "NR_GRADE", "MAPPINGSTATUS", "MYGRADE", "COVER", "COVER_E", "LARGE_COVER",
                    "SERIES_ORDER", "NRENDBOOKWEEK", "NRENDBOOKTOTAL", "OFFLINESTATUS",
                    "DOWNLOAD_PROGRESS_PERCENT", "BOOKSHELF_UPDATE_DATE", "AUTHORIDS",
                    "LATEST_RELEASE_DATE", "SEASON",
                    "ab.A_CONSUMABLE_FORMAT_ID AS " + aliasedColumn("A_CONSUMABLE_FORMAT_ID", "ab"),
                    "ab.PUBLISHER AS " + aliasedColumn("PUBLISHER", "ab"),
                    "ab.IS_COMING AS " + aliasedColumn("IS_COMING", "ab"),
                    "ab.DESC AS " + aliasedColumn("DESC", "ab"),
                    "ab.RELEASE_DATE AS " + aliasedColumn("RELEASE_DATE", "ab"),
                    "ab.TIME AS " + aliasedColumn("TIME", "ab"),
                    "ab.BITRATE AS " + aliasedColumn("BITRATE", "ab"),
                    "ab.NARRATOR AS " + aliasedColumn("NARRATOR", "ab"),
                    "ab.NARRATORIDS AS " + aliasedColumn("NARRATORIDS", "ab"),
                    "ab.ADISPLAY AS " + aliasedColumn("ADISPLAY", "ab"),
                    "eb.E_CONSUMABLE_FORMAT_ID AS " + aliasedColumn("E_CONSUMABLE_FORMAT_ID", "eb"),
                    "eb.IS_COMING AS " + aliasedColumn("IS_COMING", "eb"),
                    "eb.NR_CHAPTERS AS " + aliasedColumn("NR_CHAPTERS", "eb"),
                    "eb.RELEASE_DATE AS " + aliasedColumn("RELEASE_DATE", "eb"),
                    "eb.PUBLISHER AS " + aliasedColumn("PUBLISHER", "eb"),
                    "eb.EDISPLAY AS " + aliasedColumn("EDISPLAY", "eb"),
                    "eb.DESC AS " + aliasedColumn("DESC", "eb")};

            // where is spliced in as raw SQL with no arguments, so callers build their own
            // literals, using quoted for text; the newest BOOKSHELF_UPDATE_DATE comes first.
            c = db.query(SupportSQLiteQueryBuilder.builder(innerJoin).columns(selection).selection(where, null)
                    .orderBy("BOOKSHELF_UPDATE_DATE DESC").create());

            if (c.moveToFirst()) {
                // These three indexes are looked up once before the loop; the other columns are
                // resolved by name on every row.
                int clo = c.getColumnIndex("CONSUMABLE_ID");
                int cloA = c.getColumnIndex(aliasedColumn("A_CONSUMABLE_FORMAT_ID", "ab"));
                int cloE = c.getColumnIndex(aliasedColumn("E_CONSUMABLE_FORMAT_ID", "eb"));

                while (!c.isAfterLast()) {
                    SLBook book = new SLBook();
                    book.setStatus(c.getInt(c.getColumnIndex("BOOKSHELFSTATUS")));
                    book.setOwns(c.getInt(c.getColumnIndex("OWNS_BOOK")));
                    book.setSeriesId(c.getInt(c.getColumnIndex("SERIES")));

                    String listCellBanner = c.getString(c.getColumnIndex("LIST_CELL_BANNER"));
                    String detailPageBanner = c.getString(c.getColumnIndex("DETAIL_PAGE_BANNER"));

                    // Metadata is created only when a banner is non-null, so an entry saved with
                    // metadata whose banners were both null reads back without metadata.
                    if (listCellBanner != null || detailPageBanner != null) {
                        EntityMetadata metadata = new EntityMetadata();
                        metadata.setDetailPageBanner(detailPageBanner);
                        metadata.setListCellBanner(listCellBanner);
                        book.setEntityMetadata(metadata);
                    }

                    book.setShareUrl(c.getString(c.getColumnIndex("SHARE_URL")));
                    book.setRestriction(c.getInt(c.getColumnIndex("RESTRICTION")));
                    int abookId = c.getInt(c.getColumnIndex("ABOOK_ID"));
                    int ebookId = c.getInt(c.getColumnIndex("EBOOK_ID"));

                    Book b = new Book();
                    int bookId = c.getInt(c.getColumnIndex("BOOK_ID"));
                    b.setId(bookId);
                    b.setConsumableId(c.getString(clo));
                    b.setAId(abookId);
                    b.setEId(ebookId);
                    b.setName(c.getString(c.getColumnIndex("NAME")));
                    b.setAuthorsAsString(c.getString(c.getColumnIndex("AUTHOR")));
                    b.setTranslatorsAsString(c.getString(c.getColumnIndex("TRANSLATOR")));
                    b.setOrigName(c.getString(c.getColumnIndex("ORIG_NAME")));
                    Language l = new Language();
                    l.setName(c.getString(c.getColumnIndex("LANGUAGENAME")));
                    l.setLocalizedName(c.getString(c.getColumnIndex("LANGUAGELOCNAME")));
                    l.setId(c.getInt(c.getColumnIndex("LANGUAGEID")));
                    b.setLanguage(l);
                    // A Category is always built, so a book stored without one returns with id 1
                    // and a null title, as written by insertOrUpdateBook.
                    Category category = new Category();
                    category.setTitle((c.getString(c.getColumnIndex("CATEGORYNAME"))));
                    category.setId(c.getInt(c.getColumnIndex("CATEGORYID")));
                    b.setCategory(category);
                    b.setType(c.getInt(c.getColumnIndex("TYPE")));
                    b.setAbridged(c.getInt(c.getColumnIndex("ABRIDGED")));
                    b.setGrade(c.getFloat(c.getColumnIndex("GRADE")));
                    b.setNrGrade(c.getInt(c.getColumnIndex("NR_GRADE")));
                    b.setMappingStatus(c.getInt(c.getColumnIndex("MAPPINGSTATUS")));
                    b.setMyGrade(c.getInt(c.getColumnIndex("MYGRADE")));
                    b.setCover(c.getString(c.getColumnIndex("COVER")));
                    b.setCoverE(c.getString(c.getColumnIndex("COVER_E")));
                    b.setLargeCover(c.getString(c.getColumnIndex("LARGE_COVER")));

                    List<Series> series = new ArrayList<>();
                    // loadSeries opens its own writable handle and may return null, which is added
                    // to the list as it is.
                    series.add(loadSeries(book.getSeriesId(), false));
                    b.setSeries(series);
                    b.setSeriesOrder(c.getInt(c.getColumnIndex("SERIES_ORDER")));
                    b.setNrEndBookWeek(c.getInt(c.getColumnIndex("NRENDBOOKWEEK")));
                    b.setNrEndBookTotal(c.getInt(c.getColumnIndex("NRENDBOOKTOTAL")));
                    book.setOfflineStatus(c.getInt(c.getColumnIndex("OFFLINESTATUS")) == 1);
                    book.setDownloadProgress(c.getInt(c.getColumnIndex("DOWNLOAD_PROGRESS_PERCENT")));
                    // Inverse of the conversion in insertOrUpdateBook; a row still holding the
                    // default 0 becomes the epoch instant.
                    book.setInsertDate(DateUtils2.formatIso8601(c.getLong(c.getColumnIndex
                            ("BOOKSHELF_UPDATE_DATE"))));
                    b.setAuthorIds(c.getString(c.getColumnIndex("AUTHORIDS")));
                    b.setLatestReleaseDate(c.getString(c.getColumnIndex("LATEST_RELEASE_DATE")));
                    b.setTags(loadTagsForBook(bookId, db));
                    b.setSeason(c.getString(c.getColumnIndex("SEASON")));

                    book.setBook(b);
                    // Abook and ebook objects are built only for positive ids; if the join found
                    // no matching row their fields are read from NULL columns.
                    if (abookId > 0) {
                        Abook a = new Abook();
                        a.setId(abookId);
                        a.setConsumableFormatId(c.getString(cloA));
                        Publisher pa = new Publisher();
                        pa.setName(c.getString(c.getColumnIndex(aliasedColumn("PUBLISHER",
                                "ab"))));
                        a.setPublisher(pa);
                        a.setIsComing(c.getInt(c.getColumnIndex(aliasedColumn("IS_COMING",
                                "ab"))));
                        a.setDescription(c.getString(c.getColumnIndex(aliasedColumn("DESC",
                                "ab"))));
                        a.setReleaseDateFormat(c.getString(c.getColumnIndex(aliasedColumn(
                                "RELEASE_DATE", "ab"))));
                        a.setTime(c.getLong(c.getColumnIndex(aliasedColumn("TIME", "ab"))));
                        a.setBitRate(c.getInt(c.getColumnIndex(aliasedColumn("BITRATE", "ab")))
                        );
                        a.setNarratorAsString(c.getString(c.getColumnIndex(aliasedColumn(
                                "NARRATOR", "ab"))));
                        a.setNarratorIds(c.getString(c.getColumnIndex(aliasedColumn(
                                "NARRATORIDS", "ab"))));
                        a.setDisplay(c.getInt(c.getColumnIndex(aliasedColumn("ADISPLAY", "ab")))
                                == 1);
                        book.setAbook(a);
                    }
                    if (ebookId > 0) {
                        Ebook e = new Ebook();
                        e.setId(ebookId);
                        e.setConsumableFormatId(c.getString(cloE));
                        e.setComing(c.getInt(c.getColumnIndex(aliasedColumn("IS_COMING", "eb"))
                        ));
                        e.setNrChapters(c.getInt(c.getColumnIndex(aliasedColumn("NR_CHAPTERS",
                                "eb"))));
                        e.setReleaseDateFormat(c.getString(c.getColumnIndex(aliasedColumn(
                                "RELEASE_DATE", "eb"))));
                        Publisher pe = new Publisher();
                        pe.setName(c.getString(c.getColumnIndex(aliasedColumn("PUBLISHER",
                                "eb"))));
                        e.setPublisher(pe);
                        e.setDisplay(c.getInt(c.getColumnIndex(aliasedColumn("EDISPLAY",
                                "eb"))) == 1);
                        e.setDescription(c.getString(c.getColumnIndex(aliasedColumn("DESC",
                                "eb"))));
                        book.setEbook(e);
                    }

                    // Bookmarks are attached after the SLBook is otherwise complete, because
                    // loadBookBookmarks reads the book id through getBook.
                    loadBookBookmarks(book, db);
                    books.add(book);
                    c.moveToNext();
                }
            }

        } catch (Exception exc) {
            Timber.e(exc, "getBooks");
        } finally {
            // Cleanup has its own try so a failure while closing is logged instead of escaping
            // after the result was built.
            try {
                if (c != null) {
                    c.close();
                }
                releaseDatabase();
            } catch (Exception e) {
                Timber.e(e, "getBooks");
            }
        }

        return books;
    }

    /**
     * Reads every stored mark for the book and keeps one per type, replacing an existing mark when
     * SLBook.compareBmDates returns true for the new and current insert dates. Types other than 1
     * and 2 are ignored. The cursor is opened outside the try, so a query failure reaches the
     * caller.
     */
    private void loadBookBookmarks(SLBook book, SupportSQLiteDatabase db) {
        synchronized (lock) {
            String where = "BOOK_ID = " + book.getBook().getId();

            Cursor cb1 = db.query(SupportSQLiteQueryBuilder.builder("bookmark").selection(where, null).create());
            try {
                while (cb1.moveToNext()) {
                    Boookmark b = new Boookmark();
                    b.setPos(cb1.getLong(cb1.getColumnIndex("POS")));
                    b.setInsertDate(cb1.getString(cb1.getColumnIndex("INSERT_DATE")));
                    b.setBookId(book.getBook().getId());

                    b.setType(cb1.getInt(cb1.getColumnIndex("BM_TYPE")));
                    b.setChapter(cb1.getLong(cb1.getColumnIndex("CHAPTER")));
                    b.setCharOffsetInChapter(cb1.getLong(cb1.getColumnIndex("CHAR_OFFSET")));

                    // In queryBooks the SLBook is freshly built and has no marks yet, so the first
                    // mark of each type is always taken.
                    if (b.getType() == 1) {
                        if (book.getAbookMark() == null ||
                                ((book.getAbookMark() != null) && SLBook.compareBmDates(b
                                        .getInsertDate(), book.getAbookMark().getInsertDate()))) {
                            book.setAbookMark(b);
                        }
                    } else if (b.getType() == 2 && (book.getEbookMark() == null ||
                            book.getEbookMark() != null && SLBook.compareBmDates(b
                                    .getInsertDate(), book.getEbookMark().getInsertDate()))) {
                        book.setEbookMark(b);
                    }
                }
            } catch (Exception exc) {
                Timber.e(exc, "setBookBookmark");
            } finally {
                cb1.close();
            }
        }
    }

    /**
     * Loads the non-status-4 books on first use and then keeps returning the same list object
     * until addOrUpdateBooks replaces it or deleteAllData clears it.
     */
    @Deprecated
    public List<SLBook> getBookshelfInMemory() {
        synchronized (lock) {
            if (bookshelfInMemory == null) {
                bookshelfInMemory = getBookshelfBooks();
            }
            Timber.d("getBookshelfInMemory: %s", bookshelfInMemory.size());
            return bookshelfInMemory;
        }
    }

    public BookshelfStatus getBookStatusById(int bookId) {
        return getBookStatusByIdentifier(new TextSource.ResTextSource(bookId));
    }

    /**
     * Returns the stored status for the book. Statuses 0 and 4 become 1, and a book that is
     * missing or fails to load gives 0. So stored 3 returns 3, stored 4 returns 1, and no row
     * returns 0. A LiteralTextSource matches on consumable id, any other identifier on book id.
     */
    public BookshelfStatus getBookStatusByIdentifier(TextSource identifier) {
        Cursor c = null;
        int statusCode = 0;
        try {
            SupportSQLiteDatabase db = getWritableDb();
            String[] selection = {"BOOKSHELFSTATUS"};
            String where;
            if (identifier instanceof TextSource.LiteralTextSource) {
                where = "CONSUMABLE_ID=" + quoted(((TextSource.LiteralTextSource) identifier)
                        .getId());
            } else {
                where = "BOOK_ID=" + ((TextSource.ResTextSource) identifier).getId();
            }

            c = db.query(SupportSQLiteQueryBuilder.builder("book").columns(selection).selection(where, null)
                    .create());
            if (c.moveToFirst()) {
                int dbStatus = c.getInt(c.getColumnIndex("BOOKSHELFSTATUS"));
                if (dbStatus != 0 && dbStatus != 4) {
                    statusCode = dbStatus;
                } else {
                    Timber.w("db status is 0 or 4");
                    statusCode = 1;
                }
            }
        } catch (Exception exc) {
            Timber.e(exc);
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
            releaseDatabase();
        }
        return new BookshelfStatus(statusCode, null);
    }


    /**
     * Returns up to limit marks whose type is not 2, newest INSERT_DATE first; the ordering
     * compares the stored text. SQLite treats a negative LIMIT as no limit and LIMIT 0 as no rows.
     */
    public List<BookIdAndTimestamp> getRecentBookmarks(int limit) {
        List<BookIdAndTimestamp> recentReads = new ArrayList<>();
        synchronized (lock) {
            Cursor c = null;
            try {
                SupportSQLiteDatabase db = getWritableDb();

                String[] selection = {"BOOK_ID", "INSERT_DATE"};
                String[] args = {"2"};
                SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("bookmark")
                        .columns(selection)
                        .selection("BM_TYPE!=?", args)
                        .orderBy("INSERT_DATE  DESC").limit(limit + "")
                        .create();
                c = db.query(query);

                if (c.moveToFirst()) {
                    int bookIndex = c.getColumnIndex("BOOK_ID");
                    int insertDateIndex = c.getColumnIndex("INSERT_DATE");
                    do {
                        recentReads.add(new BookIdAndTimestamp(c.getInt(bookIndex), c.getString
                                (insertDateIndex)));
                    } while (c.moveToNext());
                }
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                if (c != null) {
                    c.close();
                }
                releaseDatabase();
            }
        }
        return recentReads;
    }

    /**
     * Returns up to limit books that have neither status 4 nor type 2, newest first. The timestamp
     * is the epoch-milliseconds integer read as a string, so 1000 comes back as "1000".
     */
    public List<BookIdAndTimestamp> getRecentlyUpdatedBooks(int limit) {
        List<BookIdAndTimestamp> recentUpdates = new ArrayList<>();
        synchronized (lock) {
            Cursor c = null;
            try {
                SupportSQLiteDatabase db = getWritableDb();

                String[] selection = {"BOOK_ID", "BOOKSHELF_UPDATE_DATE"};
                String[] args = {"4", "2"};
                SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("book")
                        .columns(selection)
                        .selection("BOOKSHELFSTATUS!=? AND TYPE!=?", args)
                        .orderBy("BOOKSHELF_UPDATE_DATE  DESC").limit(limit + "")
                        .create();
                c = db.query(query);

                if (c.moveToFirst()) {
                    int bookIndex = c.getColumnIndex("BOOK_ID");
                    int insertDateIndex = c.getColumnIndex("BOOKSHELF_UPDATE_DATE");
                    do {
                        recentUpdates.add(new BookIdAndTimestamp(c.getInt(bookIndex), c.getString
                                (insertDateIndex)));
                    } while (c.moveToNext());
                }
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                if (c != null) {
                    c.close();
                }
                releaseDatabase();
            }
        }
        return recentUpdates;
    }

    /**
     * Reads the first offline record of the book. When a record exists, the book's offline flag is
     * also set on the caller's object, true only for download state 3. With no record, or on any
     * error including a book without a Book, a fresh OfflineBook holding only the SLBook is
     * returned.
     */
    public OfflineBook getOfflineBookInfo(SLBook book) {
        try {
            OfflineBook ai = new OfflineBook();
            ai.setSlBook(book);

            SupportSQLiteDatabase db = getReadableDb();
            String where = "BOOK_ID = " + book.getBook().getId();

            Cursor c = db.query(SupportSQLiteQueryBuilder.builder("offline_books").selection(where, null)
                    .create());

            try {
                if (c.moveToFirst()) {
                    ai.setStartPos(c.getInt(c.getColumnIndex("START_POS")));
                    ai.setEndPos(c.getInt(c.getColumnIndex("END_POS")));
                    ai.setState(c.getInt(c.getColumnIndex("DOWNLOAD_STATE")));
                    book.setOfflineStatus(ai.getState() == 3);
                    return ai;
                }

            } finally {
                c.close();
                releaseDatabase();
            }
        } catch (Exception exc) {
            Timber.e(exc);
        }

        OfflineBook ai = new OfflineBook();
        ai.setSlBook(book);
        return ai;
    }

    /**
     * States are joined with OR, so (1, 3) gives DOWNLOAD_STATE = 1 OR DOWNLOAD_STATE = 3, and no
     * states gives an empty where that returns every row. Each record is resolved through
     * getBookById; a BOOK_ID without a book makes getBook throw, which the outer catch logs,
     * returning the records collected so far.
     */
    public List<OfflineBook> getOfflineBooks(int... states) {
        List<OfflineBook> audioInfoMiniList = new ArrayList<>();
        Timber.d("getOfflineBooks");
        synchronized (lock) {
            try {
                SupportSQLiteDatabase db = getWritableDb();
                StringBuilder where = new StringBuilder();
                if (states != null && states.length > 0) {
                    where.append("DOWNLOAD_STATE");
                    where.append(" = ");
                    where.append(states[0]);

                    if (states.length > 1) {
                        for (int i = 1; i < states.length; i++) {
                            where.append(" OR ");
                            where.append("DOWNLOAD_STATE");
                            where.append(" = ");
                            where.append(states[i]);
                        }
                    }
                }

                Cursor c = db.query(SupportSQLiteQueryBuilder.builder("offline_books")
                        .selection(where.toString(), null).create());
                try {
                    while (c.moveToNext()) {
                        OfflineBook offlineBook = new OfflineBook();
                        SLBook book = getBookById(c.getInt(c.getColumnIndex("BOOK_ID")));
                        offlineBook.setSlBook(book);
                        offlineBook.setStartPos(c.getInt(c.getColumnIndex("START_POS")));
                        offlineBook.setEndPos(c.getInt(c.getColumnIndex("END_POS")));
                        offlineBook.setState(c.getInt(c.getColumnIndex("DOWNLOAD_STATE")));
                        offlineBook.setBookId(book.getBook().getId());
                        audioInfoMiniList.add(offlineBook);
                    }
                } finally {
                    c.close();
                    releaseDatabase();
                }
            } catch (Exception exc) {
                Timber.e(exc, "getOfflineBooks");
            }
        }
        return audioInfoMiniList;
    }

    /**
     * Both accessors ask AppDatabase's open helper for a handle on each call.
     */
    public SupportSQLiteDatabase getReadableDb() {
        return appDatabase.getOpenHelper().getReadableDatabase();
    }

    public SupportSQLiteDatabase getWritableDb() {
        return appDatabase.getOpenHelper().getWritableDatabase();
    }

    /**
     * Runs insertOrUpdateBook in one transaction and updates the cache only after it returns
     * without throwing; an exception is logged and the transaction ends without being marked
     * successful.
     */
    public void addOrUpdateBook(SLBook slb) {
        synchronized (lock) {
            SupportSQLiteDatabase db = getWritableDb();
            try {
                db.beginTransaction();

                insertOrUpdateBook(slb, db);
                updateBookInMemory(slb, true);

                db.setTransactionSuccessful();

            } catch (Exception exc) {
                Timber.e(exc, "addOrUpdateBook");
            } finally {
                db.endTransaction();
                releaseDatabase();
            }
        }
    }

    public synchronized void releaseDatabase() {
        // Intentionally empty.
    }

    /**
     * All minis share one transaction, so an exception from any of them stops the loop and rolls
     * back the updates already made.
     */
    public void updateBookMinis(final List<SLBookMini> books) {
        synchronized (lock) {
            SupportSQLiteDatabase db = getWritableDb();
            try {
                db.beginTransaction();
                for (SLBookMini mini : books) {
                    updateBookMini(mini, db);
                }
                db.setTransactionSuccessful();
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                db.endTransaction();
                releaseDatabase();
            }
        }
    }

    /**
     * A mark with book id -1 and a non-empty consumable id gets its book id from a lookup by
     * consumable id; when none is found it is saved under -1. The cache is updated after the
     * write. With id -1, a null consumable id throws before anything is saved.
     */
    public void addOrUpdateBookmark(Boookmark bm) {
        Timber.d("addOrUpdateBookmark");
        if (bm.getBookId() == -1 && !bm.getConsumableId().isEmpty()) {
            SLBook b = getBook2(new TextSource.LiteralTextSource(bm.getConsumableId()));
            if (b != null) {
                Timber.d("set missing bookId: %s", b.getBook().getId());
                bm.setBookId(b.getBook().getId());
            }
        }
        saveBookmark(bm, getWritableDb());
        updateBookmarkInMemory(bm);
    }

    /**
     * Writes only status, floored at 1, and the update date taken from the entry's ISO insert
     * date; if no row matches nothing is inserted, and the cache is not touched.
     */
    public void updateBookStatus(SLBook slBook) {
        synchronized (lock) {
            SupportSQLiteDatabase db = getWritableDb();
            try {
                db.beginTransaction();
                Book book = slBook.getBook();

                ContentValues values = new ContentValues();
                if (slBook.getStatus() > 0) {
                    values.put("BOOKSHELFSTATUS", slBook.getStatus());
                } else {
                    Timber.w("status can't be 0 - setting it to 1");
                    values.put("BOOKSHELFSTATUS", 1);
                }

                values.put("BOOKSHELF_UPDATE_DATE", DateUtils2.parseIso8601(slBook
                        .getInsertDate()).toDate().getTime());

                final String table = "book";
                final String where = "BOOK_ID = " + book.getId();
                db.update(table, 4, values, where, null);
                db.setTransactionSuccessful();
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                db.endTransaction();
                releaseDatabase();
            }
        }
    }

    /**
     * Stamps the current time as epoch milliseconds in the row and as ISO text on the entry, which
     * moves the book to the front of queryBooks' ordering, then writes the entry into the cache.
     */
    public void updateLatestChangeDate(SLBook slBook) {
        synchronized (lock) {
            SupportSQLiteDatabase db = getWritableDb();
            try {
                db.beginTransaction();
                long now = new Date().getTime();
                db.execSQL("UPDATE book SET BOOKSHELF_UPDATE_DATE=" + now + " WHERE BOOK_ID=" +
                        slBook.getBook().getId());

                slBook.setInsertDate(DateUtils2.formatIso8601(now));
                updateBookInMemory(slBook, true);

                db.setTransactionSuccessful();
            } catch (Exception exc) {
                Timber.e(exc, "updateLatestChangeDate");
            } finally {
                db.endTransaction();
                releaseDatabase();
            }
        }
    }

    /**
     * Merges a full shelf list into database and cache. It does nothing until the cache is loaded
     * or while a merge runs. Offline state is copied from stored records. Entries missing from the
     * cache are written. Cached ones are written only when hasBookChanged, a newer bookmark, a
     * later insert date, a higher status or different offline data shows a change. The list then
     * becomes the cache; entries it lacks leave the cache but stay in the database.
     */
    public void addOrUpdateBooks(List<SLBook> sl, int bookId, int type) {

        if (bookshelfInMemory == null || updatingBookshelf) {
            return;
        }

        // getOfflineBooks takes the lock itself, so it is called before this method enters the
        // lock.
        List<OfflineBook> offlineBooks = getOfflineBooks();

        synchronized (lock) {
            updatingBookshelf = true;
            SupportSQLiteDatabase db = getWritableDb();
            try {
                db.beginTransaction();

                for (SLBook booksh : sl) {
                    for (OfflineBook aboff : offlineBooks) {
                        if (aboff.getSlBook() != null && aboff.getSlBook().getBook().getId() ==
                                booksh.getBook().getId()) {
                            // Only download state 3 counts as offline, matching
                            // getOfflineBookInfo.
                            booksh.setOfflineStatus(aboff.getState() == 3);
                            booksh.setOfflineBookSize(aboff.getSlBook().getOfflineBookSize());
                            booksh.setDownloadProgress(aboff.getSlBook().getDownloadProgress());
                            break;
                        }
                    }

                    // indexOf relies on SLBook.equals to find the cached counterpart of the
                    // incoming entry.
                    int pos = bookshelfInMemory.indexOf(booksh);

                    boolean bookInMemoryHasChanged = false;
                    if (pos != -1) {

                        SLBook bm = bookshelfInMemory.get(pos);
                        bookInMemoryHasChanged = hasBookChanged(booksh, bm);
                        if (!bookInMemoryHasChanged) {
                            bookInMemoryHasChanged = isBookmarkNewer(booksh.getEbookMark(), bm
                                    .getEbookMark()) || isBookmarkNewer(booksh.getAbookMark(), bm
                                    .getAbookMark());
                        }

                        // A later incoming insert date marks the entry as changed and is kept;
                        // otherwise the cached date is copied onto the incoming entry, so the
                        // stored date never moves backwards.
                        if (DateUtils2.parseIso8601(bm.getInsertDate()).isBefore
                                (DateUtils2.parseIso8601(booksh.getInsertDate()))) {
                            bookInMemoryHasChanged = true;
                        } else {
                            booksh.setInsertDate(bm.getInsertDate());
                        }

                        // Status only rises: incoming 2 against cached 3 keeps 3 with no change,
                        // while incoming 3 against cached 2 keeps 3 and marks a change.
                        if (booksh.getStatus() <= bm.getStatus()) {
                            booksh.setStatus(bm.getStatus());
                        } else {
                            bookInMemoryHasChanged = true;
                        }

                        if (booksh.isOfflineStatus() != bm.isOfflineStatus() || booksh
                                .getDownloadProgress() != bm.getDownloadProgress()) {
                            bookInMemoryHasChanged = true;
                        }

                        // A cached grade of 0 is treated as unset; any other value overrides the
                        // incoming one.
                        if (bm.getBook().getMyGrade() != 0) {
                            booksh.getBook().setMyGrade(bm.getBook().getMyGrade());
                        }

                        // The cached mark is kept unless the incoming one is newer; for the book
                        // named by bookId, a type of 1 forces the cached abook mark and 2 the
                        // cached ebook mark, even when the incoming one is newer.
                        if (!isBookmarkNewer(booksh.getAbookMark(), bm.getAbookMark()) ||
                                (booksh.getBook().getId() == bookId && type == 1)) {
                            booksh.setAbookMark(bm.getAbookMark());
                        }
                        if (!isBookmarkNewer(booksh.getEbookMark(), bm.getEbookMark()) ||
                                (booksh.getBook().getId() == bookId && type == 2)) {
                            booksh.setEbookMark(bm.getEbookMark());
                        }
                    }

                    // Writes go through insertOrUpdateBook, which compares bookmarks with the
                    // stored ones again before saving them.
                    if ((pos == -1) || bookInMemoryHasChanged) {
                        insertOrUpdateBook(booksh, db);
                    }
                }

                // The cache is replaced only when every write succeeded; on an exception the old
                // list stays and the transaction rolls back.
                bookshelfInMemory = sl;
                db.setTransactionSuccessful();

            } catch (Exception exc) {
                Timber.e(exc, "ERROR - addOrUpdateBooks");
            } finally {
                updatingBookshelf = false;
                db.endTransaction();
                releaseDatabase();
            }
        }
    }

    /**
     * A null candidate is never newer, any mark beats a null stored mark, and otherwise the
     * candidate must have a strictly later ISO insert date.
     */
    private boolean isBookmarkNewer(Boookmark newer, Boookmark older) {
        if (newer == null) {
            return false;
        }

        if (older == null) {
            return true;
        }

        return DateUtils2.parseIso8601(newer.getInsertDate()).isAfter(DateUtils2.parseIso8601
                (older.getInsertDate()));
    }

    /**
     * Upserts the entry's series without taking the lock or opening a transaction.
     */
    public void updateSeries(SLBook slBook) {
        SupportSQLiteDatabase db = getWritableDb();
        insertSeries(slBook, slBook.getBook(), db);
    }

    /**
     * The cached copy is removed before the database work, so it is gone even if the deletion
     * later rolls back.
     */
    public void removeBook(SLBook slBook) {
        removeBookFromMemory(slBook.getBook().getId());
        synchronized (lock) {
            SupportSQLiteDatabase db = getWritableDb();
            try {
                db.beginTransaction();

                deleteBookData(slBook, db);

                db.setTransactionSuccessful();
                Timber.d("removed from database bookshelf");
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                db.endTransaction();
                releaseDatabase();
            }
        }
    }

    /**
     * Clears the whole bookmark table; marks attached to cached books are left as they are.
     */
    public void deleteBookmarks() {
        synchronized (lock) {
            try {
                SupportSQLiteDatabase db = getWritableDb();
                db.delete("bookmark", null, null);
            } catch (Exception exc) {
                Timber.e(exc, "deleteBookmarks");
            } finally {
                releaseDatabase();
            }
        }
    }

    /**
     * Empties the abook, ebook, book, series and tags tables without a transaction; bookmark and
     * offline_books have their own delete methods. The cache is cleared in the finally block, so
     * the next getBookshelfInMemory reloads from the emptied tables.
     */
    public void deleteAllData() {
        synchronized (lock) {
            try {
                SupportSQLiteDatabase db = getWritableDb();
                db.delete("abook", null, null);
                db.delete("ebook", null, null);
                db.delete("book", null, null);
                db.delete("series", null, null);
                db.delete("tags", null, null);
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                bookshelfInMemory = null;
                releaseDatabase();
            }
        }
    }

    /**
     * Deletes one book's offline record and resets its row to not offline with progress -1,
     * without a transaction and without touching the cached copy.
     */
    public void clearOfflineStatus(int bookid) {
        synchronized (lock) {
            try {
                SupportSQLiteDatabase db = getWritableDb();
                db.delete
                        ("offline_books", "BOOK_ID = ?",
                                new String[]{bookid + ""});
                db.execSQL("UPDATE book SET OFFLINESTATUS=0, DOWNLOAD_PROGRESS_PERCENT=-1 WHERE BOOK_ID=" + bookid);
            } catch (Exception exc) {
                Timber.e(exc);
            } finally {
                releaseDatabase();
            }
        }
    }
}
