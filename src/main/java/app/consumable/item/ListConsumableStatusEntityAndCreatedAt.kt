package app.consumable.item

import consumable.ListConsumableStatusEntity
import consumable.ListConsumableStatusSyncEntity

data class ListConsumableStatusEntityAndCreatedAt(
    val listConsumableStatusEntity: ListConsumableStatusEntity? = null,
    // whether this entity is already synced
    val isSynced: Boolean = true,
    // passed on to the sync entity as an unmark-as-consumed action
    val unmarkAsConsumedAction: Boolean = false,
) {
    /**
     * Built once on first access. The constructor values never change, so the cached result stays
     * valid.
     */
    private val lazyEntity by lazy {
        // A sync entity exists only for unsynced entries that have a status entity; otherwise it
        // is null.
        if (!isSynced && listConsumableStatusEntity != null) {
            ListConsumableStatusSyncEntity(
                consumableId = listConsumableStatusEntity.consumableId,
                userId = listConsumableStatusEntity.userId,
                status = listConsumableStatusEntity.status,
                unmarkAsConsumedAction = unmarkAsConsumedAction,
            )
        } else {
            // only provided while not synced
            null
        }
    }

    val entity
        get() = lazyEntity
}
