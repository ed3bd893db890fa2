package com.teltelix.epub.reader.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.teltelix.epub.reader.R

/**
 * The reader's general settings, kept in the default shared preferences that
 * ReaderSettings.fromPreferences reads.
 */
class ReaderSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.reader_settings, rootKey)
    }
}
