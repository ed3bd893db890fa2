/*
 * Reacts to each email-verification event by hiding the verification banner, whatever the event
 * carries, so repeated events keep it hidden.
 */
package com.galdemex.inspirational_pages

import app.inspirational.ui.AlriFenBinding
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.hideAll
import com.galdemex.emailverification.model.EmailVerified

private class EmailVerificationBannerHandler(private val binding: AlriFenBinding) : (ConsumableEvent<EmailVerified>) -> Unit {
    override fun invoke(verificationResult: ConsumableEvent<EmailVerified>) {
        hideAll(binding.emailVerificationBanner)
    }
}
