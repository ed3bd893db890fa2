/*
 * Closed set of three Facebook revalidation events, each kept intact under code shrinking.
 */
package com.galdemex.base.account.models

import androidx.annotation.Keep
import com.facebook.AccessToken

@Keep
sealed class FacebookRevalidationEvent {

    @Keep
    object CloseSession: FacebookRevalidationEvent()

    @Keep
    object ConnectToFacebook: FacebookRevalidationEvent()

    /**
     * The token may be null.
     */
    @Keep
    data class BeginSocialLogin(val token: AccessToken?): FacebookRevalidationEvent()
}
