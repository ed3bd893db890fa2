/*
 * Declares operations on stored Period rows. They cover lookups and end updates keyed by user,
 * book or consumable id and type, and fetching unsent periods bounded by maxCount. They also set
 * the sending flag on a list of ids and delete rows by id or by failed or unfinished state.
 */
package com.galdemex.consumption.data

import com.galdemex.consumption.model.Period

interface PeriodDao {
    fun insertPeriod(period: Period)

    fun findPeriodByBook(userId: String, bookId: String, type: Int): Period?

    fun findPeriod(userId: String, consumableId: String, type: Int): Period?

    fun updatePeriodEnd(
        userId: String,
        consumableId: String,
        type: Int,
        endDateTime: String,
        endPosition: Long
    ): Int

    fun getUnsentPeriods(userId: String, maxCount: Int, currentTime: Long): List<Period>?

    fun updateSendingState(ids: List<Int>, isSending: Boolean): Int

    fun deleteSentPeriods(currentTime: Long, ids: List<Int>): Int

    fun deleteByIds(ids: List<Int>): Int

    fun updateEndByBook(
        userId: String,
        bookId: String,
        type: Int,
        endDateTime: String?,
        endPosition: Long
    ): Int

    fun deleteFailed(): Int

    fun deleteUnfinished(): Int

    fun deleteUnfinishedByType(consumableType: Int): Int
}
