/*
 * Turns a stored device position row into a ConsumablePosition, copying its position into
 * charOrMicroseconds and converting the stored format string back to a DraroZo with toDraroZo.
 */
package app.consumable

import com.galdemex.base.models.utils.toDraroZo
import consumable.ConsumableFormatPositionDeviceEntity

/**
 * The nullable receiver lets DAO results map directly. positionCreatedAt becomes
 * createdAt.
 */
internal fun ConsumableFormatPositionDeviceEntity?.toConsumablePosition() =
    when (this) {
        null -> null
        else -> ConsumablePosition(
            consumableId = consumableId,
            charOrMicroseconds = position,
            createdAt = positionCreatedAt,
            percentage = percentage,
            formatType = formatType.toDraroZo(),
        )
    }
