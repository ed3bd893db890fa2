/*
 * Wraps a single non-null consumable id for network serialization.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
class ConsumableIdDto(val consumableId: String)
