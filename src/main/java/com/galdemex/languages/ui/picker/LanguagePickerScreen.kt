package com.galdemex.languages.ui.picker

/**
 * Sealed, so a when over these screen types needs no else branch.
 */
sealed interface LanguagePickerScreen
