/*
 * Fetches tags for the consumable and current user from the view model's repository and stores
 * them through a TagsUpdate.
 */
package com.galdemex.vellenex.viewmodels

internal class LoadTagsCoroutine(
    private val consumableId: String?,
    private val viewModel: VelleNexViewModel,
) {

    suspend fun load() {
        // A null id ends the load with no repository call and no state change.
        val id = consumableId ?: return

        val userId = viewModel.userSession.userId
        val tags = viewModel.velleNexRepository.getTags2(userId, id)
        viewModel.updateState(TagsUpdate(tags))
    }
}
