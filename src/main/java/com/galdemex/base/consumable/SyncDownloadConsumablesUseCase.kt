/*
 * Downloads missing resources for the current user while the bookshelf delta-sync flag is enabled.
 * The call suspends for as long as the observed flag-and-user flow keeps emitting.
 */
package com.galdemex.base.consumable

import consumable.download.DownloadMissingResourcesUseCase
import featureflags.FeatureFlag
import featureflags.ObserveFlagAndUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class SyncDownloadConsumablesUseCase @Inject constructor(
    private val downloadMissingResourcesUseCase: DownloadMissingResourcesUseCase,
    private val observeFlagAndUserId: ObserveFlagAndUserId
) {
    suspend fun syncDownloadedConsumables() {
        observeFlagAndUserId.observe(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC).collectLatest { userIdAndFeatureFlag ->
            Timber.d("%s", userIdAndFeatureFlag)
            // collectLatest cancels an unfinished download pass when a new value arrives; a
            // disabled flag or an empty user id skips the pass.
            if (userIdAndFeatureFlag.isFlagEnabled() && userIdAndFeatureFlag.userId.isNotEmpty()) {
                downloadMissingResourcesUseCase.downloadMissingResources(userIdAndFeatureFlag.userId)
            }
        }
    }
}
