package com.galdemex.languages.ui.picker

/**
 * One language row keyed by iso, with its text and checked state.
 */
data class LanguagePickerScreenLanguage(val iso: String, val text: String, val selected: Boolean) :
    LanguagePickerScreen
