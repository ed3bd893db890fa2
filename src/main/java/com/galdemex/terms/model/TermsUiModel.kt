/*
 * Holds a screen's UI state plus an optional list of string pairs, null by default.
 */
package com.galdemex.terms.model

import androidx.annotation.Keep
import uistate.UiModelState

@Keep
data class TermsUiModel(
    val uiModelState: UiModelState,
    val termsLinks: List<Pair<String, String>>? = null
)
