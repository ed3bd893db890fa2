/*
 * Bundles what was gathered for one consumable and user: unsent periods, stored position rows and
 * per-format positions, ready for serialization.
 */
package app.intents

import app.consumable.ConsumablePosition
import app.playback.PositionEntity
import com.galdemex.consumption.model.Period

data class PositionAndPeriodsData(
    val consumableId: String,
    val userId: String,
    val periods: List<Period>,
    val consumptionPositions: List<PositionEntity>,
    val consumableFormatPositions: List<ConsumablePosition?>
)
