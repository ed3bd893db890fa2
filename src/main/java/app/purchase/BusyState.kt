/*
 * Declares a busy indicator that can be shown, dismissed, queried and observed through Boolean
 * lifecycle Observers.
 */
package app.purchase

import androidx.lifecycle.Observer

interface BusyState {
    fun show()

    fun isBusy(): Boolean

    fun addObserver(observer: Observer<Boolean>)

    fun dismiss()

    fun removeObserver(observer: Observer<Boolean>)
}
