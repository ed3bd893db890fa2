package com.galdemex.base.models.download

/**
 * Adds no state of its own; bookFormatId defaults to -1 if omitted.
 */
class FormatIdAndConsumableId(
    bookFormatId: Int = -1,
    consumableId: String,
    consumableFormatId: String,
    userId: String,
) : ConsumableDownloadId(
    bookFormatId = bookFormatId,
    consumableId = consumableId,
    consumableFormatId = consumableFormatId,
    userId = userId
)
