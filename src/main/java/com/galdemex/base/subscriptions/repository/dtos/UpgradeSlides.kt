/*
 * Groups the UspData entries for the upgrade slides, keeping list order.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class UpgradeSlides(

    val uspData: ArrayList<UspData>,
)
