package com.galdemex.languages.ui.picker

/**
 * One language row keyed by iso, with its text and checked state.
 */
data class LanguagePickerScreenLanguage(val iso: String, val text: String, val selected: Boolean) :
    LanguagePickerScreen

/**
 * Languages in display-name order; opened from settings, the selected ones come first.
 */
fun List<LanguagePickerScreenLanguage>.sortLanguages(isFromSettings: Boolean): List<LanguagePickerScreenLanguage> =
    if (isFromSettings) sortedWith(compareBy({ !it.selected }, { it.text })) else sortedBy { it.text }
