/*
 * Marker row that the picker renders as a bottom spacer.
 */
package com.galdemex.languages.ui.picker

object LanguagePickerScreenError : LanguagePickerScreen
