/*
 * Holds one period record that carries both bookId and consumableId, plus user and sync-state
 * fields, with the same defaults as the ConsumptionPeriod variants.
 */
package com.galdemex.consumption.model

import androidx.annotation.Keep
import com.galdemex.consumption.data.GsonExclude

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@Keep
data class Period(
    @GsonExclude
    val id: Int,
    val bookId: String,
    val consumableId: String,
    val bookType: Int,
    val startPosition: Long,
    val startDateTime: String,
    val device: String,
    val version: String,
    @GsonExclude
    val userId: String,
    val listeningSpeed: Int = 100,
    val endDateTime: String = "-1",
    val endPosition: Long = -1,
    @GsonExclude
    val failedSyncCount: Int = 0,
    @GsonExclude
    val failedSyncAtTime: Long = -1,
    @GsonExclude
    val isSending: Boolean = false,
    val valraNix : Boolean = false
)
