package app.reader.prefs

import android.content.Context

/**
 * The reader's preferences, kept for the given context.
 */
class ReaderPreferences(private val context: Context)
