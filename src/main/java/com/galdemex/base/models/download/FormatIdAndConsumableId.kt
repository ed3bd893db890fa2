package com.galdemex.base.models.download

/**
 * Adds no state of its own; legacyBookFormatId defaults to -1 if omitted.
 */
class FormatIdAndConsumableId(
    legacyBookFormatId: Int = -1,
    consumableId: String,
    consumableFormatId: String,
    userId: String,
) : ConsumableDownloadId(
    legacyBookFormatId = legacyBookFormatId,
    consumableId = consumableId,
    consumableFormatId = consumableFormatId,
    userId = userId
)
