/*
 * Parcelable store details, holding Language entries and settings wrapped in SettingsMap, which
 * handles its own parcelling.
 */
package com.galdemex.base.models.stores

import android.os.Parcelable
import androidx.annotation.Keep
import com.galdemex.base.models.Language
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoreDetailsWithLanguages(
    val storeMarketingConsent: StoreMarketingConsent,
    val languages: List<Language>,
    val storeSettings: SettingsMap
) : Parcelable
