/*
 * Turns a nullable consumable stream into one that emits only when the consumable id changes;
 * nulls are dropped after the comparison.
 */
package com.galdemex.base.consumable

import app.consumable4.ActiveConsumable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

fun Flow<ActiveConsumable?>.distinctByConsumableId(): Flow<ActiveConsumable> =
    distinctUntilChanged { old, new -> old?.consumable?.ids?.id == new?.consumable?.ids?.id }.filterNotNull()
