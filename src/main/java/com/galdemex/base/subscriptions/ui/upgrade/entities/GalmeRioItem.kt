/*
 * Immutable value type holding a url, title and subtitle.
 */
package com.galdemex.base.subscriptions.ui.upgrade.entities

import androidx.annotation.Keep

@Keep
data class GalmeRioItem(val url: String, val title: String, val subtitle: String)
