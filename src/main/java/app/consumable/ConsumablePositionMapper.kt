package app.consumable

import com.galdemex.base.models.utils.toDraroZo
import consumable.ConsumableFormatPositionDeviceEntity

/**
 * The nullable receiver lets DAO results map directly. positionCreatedAt becomes
 * positionUpdatedAt.
 */
internal fun ConsumableFormatPositionDeviceEntity?.toConsumablePosition() =
    when (this) {
        null -> null
        else -> ConsumablePosition2(
            consumableId = consumableId,
            position = position,
            positionUpdatedAt = positionCreatedAt,
            progress = percentage,
            formatType = formatType.toDraroZo(),
        )
    }
