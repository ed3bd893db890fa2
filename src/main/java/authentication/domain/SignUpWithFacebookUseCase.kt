/*
 * Checks a Facebook access token with the repository. For each validation result, it runs the
 * shared sign-up with the FACEBOOK provider and the same token, and re-emits the accounts that
 * sign-up produces.
 */
package authentication.domain

import account.UserAgreementsData
import account.signup.SignUpRepository
import com.facebook.AccessToken
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class SignUpWithFacebookUseCase @Inject constructor(
    private val signUpRepository: SignUpRepository,
    private val signUpUseCase: SignUpUseCase,
    private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        accessToken: AccessToken,
        userAgreementsData: UserAgreementsData?,
        directMarketingConsent: Boolean,
        personalizedMarketingConsent: Boolean
    ): Flow<AccountInfo> {
        return signUpRepository.validateFacebookToken(accessToken)
            .transformLatest {
                emitAll(
                    signUpUseCase(
                        authenticationProvider = AuthenticationProvider.FACEBOOK,
                        userAgreementsData = requireNotNull(userAgreementsData),
                        directMarketingConsent = directMarketingConsent,
                        personalizedMarketingConsent = personalizedMarketingConsent,
                        facebookAccessToken = accessToken
                    )
                )
            }
            .flowOn(ioDispatcher)
    }
}
