/*
 * Marker row rendered as a spacer before the languages.
 */
package com.galdemex.languages.ui.picker

object LanguagePickerScreenLoading : LanguagePickerScreen
