/*
 * Lists three onboarding states used by Onboarding.status, which may also be null.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
enum class OnboardingStatus {
    ONBOARDING,
    ONBOARDED,
    WEB_SIGNUP
}
