/*
 * Reports the StoreSettings expiry state unchanged as the enabled flag.
 */
package authentication.domain

import store.viewmodel.StoreSettings
import javax.inject.Inject

class RemoteConfigChecker @Inject constructor(private val firebaseRemoteConfigRepository: StoreSettings) {
    fun isEnabled() = firebaseRemoteConfigRepository.isExpired()
}
