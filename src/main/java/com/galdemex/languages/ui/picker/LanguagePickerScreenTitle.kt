/*
 * Title row holding the string resource shown as title.
 */
package com.galdemex.languages.ui.picker

import androidx.annotation.StringRes

data class LanguagePickerScreenTitle(@StringRes val stringResId: Int) : LanguagePickerScreen
