/*
 * Declares an injectable class that holds a BookDao passed to its constructor.
 */
package app.ui.views

import books.BookDao
import javax.inject.Inject

class OldDownloadMigrator @Inject constructor(
    private val oldDownloadDatabase: BookDao)
