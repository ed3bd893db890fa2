/*
 * Validates an email and password, signs up with the EMAIL provider, and turns each resulting
 * account into a Smart Lock credential-save result. The three steps run in order inside one flow
 * on the IO dispatcher, so nothing starts until a collector subscribes.
 */
package authentication.domain

import account.UserAgreementsData
import account.signup.AccountRepository
import auth2.EmailInput
import auth2.PasswordInput
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.galdemex.base.models.AuthenticationProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SignUpWithEmailUseCase @Inject constructor(
    private val validateEmailAndPasswordUseCase: ValidateEmailAndPasswordUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val accountRepository: AccountRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        emailInput: EmailInput,
        passwordInput: PasswordInput,
        userAgreementsData: UserAgreementsData?,
        directMarketingConsent: Boolean,
        personalizedMarketingConsent: Boolean
    ): Flow<SavePasswordResult?> {
        // flatMapConcat runs one sign-up per validation emission and finishes it before taking the
        // next. A null userAgreementsData throws only here, during collection.
        val saveCredentialsFlow = validateEmailAndPasswordUseCase(emailInput, passwordInput).flatMapConcat {
            signUpUseCase(
                authenticationProvider = AuthenticationProvider.EMAIL,
                emailInput = emailInput,
                passwordInput = passwordInput,
                userAgreementsData = requireNotNull(userAgreementsData),
                directMarketingConsent = directMarketingConsent,
                personalizedMarketingConsent = personalizedMarketingConsent
            )
        }.map { // the return type of use case is not used right now
            // Saves the credentials the user typed rather than anything from the AccountInfo, so
            // each emitted value is the repository's save result.
            accountRepository.saveUserCredentialsForSmartLock(
                email = emailInput.email,
                password = passwordInput.password
            )
        }.flowOn(ioDispatcher)
        return saveCredentialsFlow
    }
}
