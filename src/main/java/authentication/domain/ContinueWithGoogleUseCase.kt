/*
 * Runs Google sign-in in sign-up mode and turns each result into a flow of authentication states.
 * When the result says to continue with sign-up, the account is registered through the sign-up use
 * case. When it says to continue with sign-in, an analytics event is recorded and the state is
 * emitted directly. Everything runs on the injected IO dispatcher.
 */
package authentication.domain

import account.UserAgreementsData
import account.signup.GoogleSignInRepository
import android.content.Intent
import authentication.AuthenticationAnalytics
import com.galdemex.base.account.models.AuthType
import com.galdemex.base.account.models.AuthenticationState
import com.galdemex.base.models.AuthenticationProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ContinueWithGoogleUseCase @Inject constructor(
    private val googleSignInRepository: GoogleSignInRepository,
    private val signUpUseCase: SignUpUseCase,
    private val analytics: AuthenticationAnalytics,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Because of flatMapLatest, a new repository emission cancels any sign-up still running. The
     * sign-up branch throws IllegalArgumentException when userAgreementsData is null, so callers
     * must supply it whenever sign-up can occur. Each sign-up emission is replaced with the
     * original state.
     */
    suspend operator fun invoke(
        intent: Intent,
        userAgreementsData: UserAgreementsData?,
        directMarketingConsent: Boolean,
        personalizedMarketingConsent: Boolean,
    ): Flow<AuthenticationState> = googleSignInRepository.continueWithGoogle(intent, AuthType.SIGNUP)
        .flatMapLatest { authState ->
            when (authState) {
                is AuthenticationState.ContinueWithSignUp ->
                    signUpUseCase(
                        authenticationProvider = AuthenticationProvider.GOOGLE,
                        userAgreementsData = requireNotNull(userAgreementsData),
                        directMarketingConsent = directMarketingConsent,
                        personalizedMarketingConsent = personalizedMarketingConsent,
                        idToken = authState.idToken,
                    ).map { authState }
                is AuthenticationState.ContinueWithSignIn -> {
                    // This runs each time a ContinueWithSignIn state is collected, before that
                    // state is emitted.
                    analytics.trackAccountCreated(
                        authState.accountInfo.userId,
                        authState.accountInfo.loginStatus,
                        AuthenticationProvider.GOOGLE,
                    )
                    // Emits exactly one value: the original state, not the account info.
                    flowOf(authState.accountInfo).map { authState }
                }
            }
        }
        .flowOn(ioDispatcher)
}
