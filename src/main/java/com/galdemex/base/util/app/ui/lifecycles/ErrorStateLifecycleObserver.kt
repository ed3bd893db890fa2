/*
 * Picks the error title and description string resources from the network state and an HTTP status
 * code, and holds one retry callback. Between onStart and onStop it collects the holder's
 * connectionStates flow through NetworkStateCollector, which calls invokeRetryAction on each
 * reconnection. The callback stays stored across stop and start and is dropped in onDestroy.
 */
package com.galdemex.base.util.app.ui.lifecycles

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galdemex.base.ui.R
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network2.NetworkStateHolder
import timber.log.Timber

/**
 * Observes the network state changes and handles it accordingly
 */
class ErrorStateLifecycleObserver @Inject constructor(
    private val networkStateChangeComponent: NetworkStateHolder
) : DefaultLifecycleObserver {

    private var retryAction: (() -> Unit)? = null

    private var collectJob: Job? = null

    @StringRes
    fun getErrorTitleRes(errorCode: Int = 0): Int {
        return if (!isNetworkAvailable()) {
            R.string.no_internet_title
        } else {
            when (errorCode) {
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_UNAVAILABLE -> R.string.no_internet_title
                else -> R.string.error_something_went_wrong
            }
        }
    }

    @StringRes
    fun getErrorDescriptionRes(errorCode: Int = 0): Int {
        return if (!isNetworkAvailable()) {
            R.string.no_internet_description
        } else {
            when (errorCode) {
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_UNAVAILABLE -> R.string.no_internet_description
                else -> R.string.error_something_went_wrong
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        return networkStateChangeComponent.isOnline()
    }

    fun clearRetryAction() {
        retryAction = null
    }

    /**
     * Does nothing if no action is set; the action is not cleared after running, so each
     * reconnection runs it again.
     */
    fun invokeRetryAction() {
        retryAction?.invoke()
    }

    /**
     * Replaces any earlier action; passing null has the same effect as clearRetryAction.
     */
    fun setRetryAction(retryAction: (() -> Unit)?) {
        this.retryAction = retryAction
    }

    override fun onStart(owner: LifecycleOwner) {
        // The collection runs in the owner's lifecycleScope and is cancelled in onStop.
        collectJob?.cancel()
        // The earlier job is cancelled just above, so a second onStart without onStop still leaves
        // only one collector running.
        collectJob = owner.lifecycleScope.launch {
            try {
                networkStateChangeComponent.connectionStates.collect(
                    NetworkStateCollector(this@ErrorStateLifecycleObserver)
                )
            } catch (error: Exception) {
                // Any exception from the collection or from the retry action is logged at debug
                // level and ends collecting until the next onStart; cancellation from onStop also
                // arrives here.
                Timber.d(error)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        collectJob?.cancel()
        collectJob = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The retry action survives onStop so it can run after returning to the foreground, but is
        // released once the owner is destroyed.
        retryAction = null
    }
}
