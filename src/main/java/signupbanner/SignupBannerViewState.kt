package signupbanner

import androidx.annotation.StringRes

/**
 * Texts of the banner that asks a previewing user to sign up: a message and the button label.
 */
data class SignupBannerViewState(
    @StringRes val messageRes: Int,
    @StringRes val ctaRes: Int,
)
