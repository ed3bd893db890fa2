/*
 * Checks that a logout link, sent to the main view model, makes WorkManager run the unique work
 * "DeleteMyLibraryDataWorker" and leaves the consumable and consumable_details tables empty. The
 * rows helper reads the app's database file directly, read-only, so the stored state is checked
 * without going through any screen. It is called once before the logout and once after the wait.
 */
package com.galdemex.mylibrary.worker

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import grit.galdemex.mod.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.bookDetails
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
class DatabaseMaintenanceTest {

    @get:Rule
    val host = Host()

    /**
     * Returns one row count per table name, in the order given; after one book is opened,
     * rows("consumable", "consumable_details") gives [1, 1]. use closes the database once the
     * counts are taken.
     */
    private fun rows(vararg tables: String): List<Long> =
        SQLiteDatabase.openDatabase(host.app.getDatabasePath("galdemex.db").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db -> tables.map { DatabaseUtils.queryNumEntries(db, it) } }

    /** After a logout the app's WorkManager runs the library data deletion, which empties the book tables. */
    @Test
    fun logoutEmptiesTheLibraryTables() {
        val screen = host.bookDetails("c1001")
        // This baseline of one row in each table is what makes the later [0, 0] prove a deletion
        // rather than an empty start.
        assertEquals(listOf(1L, 1L), rows("consumable", "consumable_details"))

        viewModel<MainViewModel>().onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=logout")))
        screen.waitFor(3000)
        // get() blocks until the future completes, and the list holds every WorkInfo under that
        // unique name. The next assertion therefore needs exactly one entry, and it must have
        // succeeded.
        val work = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("DeleteMyLibraryDataWorker").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work.map { it.state })
        assertEquals(listOf(0L, 0L), rows("consumable", "consumable_details"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
