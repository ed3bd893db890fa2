/*
 * Copies queued book actions from the BOOKSHELF_ACTION_QUEUE table into a newly created
 * BookShelfActionQueue table, moving BOOK_ID and ACTION into bookId and action. recreateTable
 * reads the old rows before anything else, so it must run before dropTable removes that table.
 */
package bookshelf3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Pair
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder

class BookShelfActionQueueMigration {

    companion object {
        private const val TABLE_NAME = "BOOKSHELF_ACTION_QUEUE"
        private const val QUERY_CREATE =
            "CREATE TABLE  BookShelfActionQueue ( bookId INTEGER NOT NULL PRIMARY KEY, action INTEGER)"
        private const val QUERY_DROP = "DROP TABLE IF EXISTS $TABLE_NAME;"
    }

    /**
     * Loads every row of the old table as (bookId, action) pairs. An empty table gives an empty
     * list, because the cursor already reports isAfterLast.
     */
    private fun readActionQueue(db: SupportSQLiteDatabase): List<Pair<Int, Int>> {
        val list = mutableListOf<Pair<Int, Int>>()

        db.query(SupportSQLiteQueryBuilder.builder(TABLE_NAME).create()).use {
            it.moveToFirst()
            while (!it.isAfterLast) {
                val bookId = it.getInt(it.getColumnIndex("BOOK_ID"))
                val action = it.getInt(it.getColumnIndex("ACTION"))

                list.add(Pair(bookId, action))
                it.moveToNext()
            }
        }

        return list
    }

    fun recreateTable(database: SupportSQLiteDatabase) {
        val actionQueue = readActionQueue(database)

        database.execSQL(QUERY_CREATE)

        actionQueue.forEach {
            val values = ContentValues()
            values.put("bookId", it.first)
            values.put("action", it.second)

            // CONFLICT_REPLACE keeps the last row read for a duplicate bookId rather than failing
            // on the primary key.
            database.insert("BookShelfActionQueue", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }

    fun dropTable(database: SupportSQLiteDatabase) {
        database.execSQL(QUERY_DROP)
    }
}
