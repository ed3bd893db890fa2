/*
 * Plants Timber trees. Passing true gives the debug console tree, and passing false gives the
 * Crashlytics tree. BuildConfig.REMOTE_DEBUGGING adds RemoteLogTree to either choice.
 */
package app.logging

import timber.log.Timber

class TimberSetup {

    private fun plantDebugTrees() {
        if (BuildConfig.REMOTE_DEBUGGING) {
            Timber.plant(Timber.DebugTree(), RemoteLogTree())
        } else {
            Timber.plant(Timber.DebugTree())
        }
    }

    private fun plantReleaseTrees() {
        if (BuildConfig.REMOTE_DEBUGGING) {
            Timber.plant(CrashlyticsTree(), RemoteLogTree())
        } else {
            Timber.plant(CrashlyticsTree())
        }
    }

    /**
     * Timber.plant adds to the existing trees, so calling this more than once makes every message
     * log once per planted copy.
     */
    fun plantTrees(enable: Boolean) {
        if (enable) {
            plantDebugTrees()
        } else {
            plantReleaseTrees()
        }
    }
}
