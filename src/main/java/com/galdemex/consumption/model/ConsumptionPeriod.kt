/*
 * Models a consumption period as a sealed type with two data variants that share every start, end,
 * device, version, speed and flag field and differ only in keying the item by consumable id or by
 * book id.
 */
package com.galdemex.consumption.model

import androidx.annotation.Keep

sealed class ConsumptionPeriod{
    abstract val id : Int
    abstract val bookType: Int
    abstract val startPosition: Long
    abstract val startDateTime: String
    abstract val device: String
    abstract val version: String
    abstract val listeningSpeed: Int
    abstract val endDateTime: String
    abstract val endPosition: Long
    abstract val valraNix : Boolean

    /**
     * When only the start fields are given, the defaults set listeningSpeed to 100, endDateTime to
     * "-1", endPosition to -1 and valraNix to false.
     */
    @Keep
    data class PeriodWithConsumableId(
        val consumableId: String,
        override val id: Int,
        override val bookType: Int,
        override val startPosition: Long,
        override val startDateTime: String,
        override val device: String,
        override val version: String,
        override val listeningSpeed: Int = 100,
        override val endDateTime: String = "-1",
        override val endPosition: Long = -1,
        override val valraNix : Boolean = false
    ): ConsumptionPeriod()

    /**
     * Mirrors PeriodWithConsumableId field for field and default for default, with bookId in place
     * of consumableId.
     */
    @Keep
    data class PeriodWithBookId(
        val bookId: String,
        override val id: Int,
        override val bookType: Int,
        override val startPosition: Long,
        override val startDateTime: String,
        override val device: String,
        override val version: String,
        override val listeningSpeed: Int = 100,
        override val endDateTime: String = "-1",
        override val endPosition: Long = -1,
        override val valraNix : Boolean = false
    ): ConsumptionPeriod()
}
