/*
 * Maps the user's metered-network setting to ExoPlayer download requirements.
 */
package com.galdemex.base.download.internal.audio.service

import com.google.android.exoplayer2.scheduler.Requirements
import javax.inject.Inject

internal class DownloadRequirementsFactory
    @Inject
    constructor() {
        fun createRequirements(allowDownloadOnMeteredNetwork: Boolean): Requirements {
            // download without constraints on metered networks if enabled by user.
            val requiredNetwork =
                if (allowDownloadOnMeteredNetwork) {
                    // Any connected network satisfies this requirement.
                    Requirements.NETWORK
                } else {
                    // Adding NETWORK_UNMETERED makes downloads wait until an unmetered connection
                    // is available.
                    Requirements.NETWORK or Requirements.NETWORK_UNMETERED
                }
            return Requirements(requiredNetwork)
        }
    }
