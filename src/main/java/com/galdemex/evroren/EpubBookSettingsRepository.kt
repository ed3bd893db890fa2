package com.galdemex.evroren

import android.content.Context
import app.reader.prefs.EpubSettingsStore
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.EpubBookSettings
import javax.inject.Inject

/**
 * The reader settings of the book that is open, as the settings store keeps them per book id.
 */
class EpubBookSettingsRepository @Inject constructor(private val context: Context) {

    var epubContent: EpubContent? = null
    var bookId: String = ""

    suspend fun current(): EpubBookSettings =
        EpubSettingsStore.loadSettings(context, epubContent, bookId, 0, 0, false, null)
}
