/*
 * Banner size variants; @Keep stops code shrinking from removing or renaming the constants.
 */
package com.galdemex.account.ui.promobanner

import androidx.annotation.Keep

@Keep
enum class PromotionBannerType { MEDIUM, FULL }
