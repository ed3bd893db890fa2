/*
 * Declares single-row insert, update and delete of PositionEntity values, plus queries for pending
 * or all positions and removal of failed ones.
 */
package com.galdemex.consumption.data

import app.playback.PositionEntity

interface PositionDao {

    fun insertPosition(position: PositionEntity)

    fun updatePosition(position: PositionEntity)

    fun deletePosition(position: PositionEntity)

    fun getPendingPositions(userId: String, currentTime: Long): List<PositionEntity>?

    fun deleteFailed(): Int

    fun getAllPositions(): List<PositionEntity>
}
