/*
 * Two active consumables match when both consumable id and active format are equal; two nulls also
 * match.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable

object BookEqualityCheck {

    operator fun invoke(a: ActiveConsumable?, b: ActiveConsumable?): Boolean =
        a?.consumable?.ids?.id == b?.consumable?.ids?.id &&
            a?.activeFormat == b?.activeFormat
}
