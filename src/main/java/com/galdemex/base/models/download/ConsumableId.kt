/*
 * Download id with a consumable id and user, but format id -1.
 */
package com.galdemex.base.models.download

class ConsumableId(consumableId: String, userId: String) : ConsumableDownloadId(-1, consumableId, "", userId)
