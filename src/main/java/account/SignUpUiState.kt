/*
 * Holds the whole sign-up screen state as one immutable value, with loading and error fields kept
 * separate for the general flow and for the sign-up request itself.
 */
package account

import auth2.AuthError
import auth2.ErrorMessage
import com.google.android.gms.auth.api.identity.SavePasswordResult

/**
 * The defaults describe a fresh screen: nothing loading, no errors, no consents given and Facebook
 * sign-up enabled.
 */
data class SignUpUiState(
    val loading: Boolean = false,
    val error: ErrorMessage? = null,

    val signUpLoading: Boolean = false,
    val signUpErrors: List<AuthError> = emptyList(),

    val isUserLoggedIn: Boolean = false,
    val isUserSignedUp: Boolean = false,
    val savePasswordResult: SavePasswordResult? = null,
    val userAgreementsData: UserAgreementsData? = null,

    val isExplicitConsentRequired: Boolean = false,
    val isFacebookSignUpEnabled: Boolean = true,
    val directMarketingConsent: Boolean = false,
    val personalizedMarketingConsent: Boolean = false,
)
