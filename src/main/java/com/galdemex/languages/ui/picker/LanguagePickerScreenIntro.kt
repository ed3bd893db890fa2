/*
 * Intro row holding the string resource shown as heading.
 */
package com.galdemex.languages.ui.picker

import androidx.annotation.StringRes

data class LanguagePickerScreenIntro(@StringRes val stringResId: Int) : LanguagePickerScreen
