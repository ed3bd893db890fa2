/*
 * Treats two active consumables as equal when consumable id and active format both match; two
 * nulls also compare equal.
 */
package com.galdemex.vellenex.viewmodels

import app.consumable4.ActiveConsumable

internal object BookDetailsIdentityComparator : (ActiveConsumable?, ActiveConsumable?) -> Boolean {
    override fun invoke(old: ActiveConsumable?, new: ActiveConsumable?): Boolean {
        return old?.consumable?.ids?.id == new?.consumable?.ids?.id
                && old?.activeFormat == new?.activeFormat
    }
}
