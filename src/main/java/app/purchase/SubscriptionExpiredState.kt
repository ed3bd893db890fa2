package app.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Whether the subscription-expired state is up: show() raises it and passes true to the
 * observers, dismiss() lowers it. Called on the main thread, from the audio service's playback
 * callbacks.
 */
class SubscriptionExpiredState : BusyState {
    private val shown = MutableLiveData(false)

    override fun show() {
        shown.value = true
    }

    override fun isBusy(): Boolean = shown.value == true

    override fun addObserver(observer: Observer<Boolean>) {
        shown.observeForever(observer)
    }

    override fun dismiss() {
        shown.value = false
    }

    override fun removeObserver(observer: Observer<Boolean>) {
        shown.removeObserver(observer)
    }
}
