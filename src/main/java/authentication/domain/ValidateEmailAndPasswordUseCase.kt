/*
 * Validates both inputs as soon as it is invoked, then returns a flow. When both inputs pass, the
 * flow is the repository's email login. Otherwise the flow throws a LocalValidateException on
 * collection. Either flow is moved onto the injected dispatcher, while validation itself runs on
 * the caller's thread at invoke time.
 */
package authentication.domain

import account.signup.SignUpRepository
import auth2.AuthError
import auth2.EmailInput
import auth2.PasswordInput
import com.galdemex.authentication.domain.model.LocalValidateException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ValidateEmailAndPasswordUseCase @Inject constructor(
    private val repository: SignUpRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(
        emailInput: EmailInput,
        passwordInput: PasswordInput,
    ): Flow<Unit> {
        val email = emailInput.validate()

        val password = passwordInput.validate()

        return (if (email.isValid && password.isValid) requestLogin(
            emailInput.email,
            passwordInput.password
        )
        // Emits nothing; fails with the errors of every invalid input
        else flow<Unit> {
            val emailError = !email.isValid
            val passwordError = !password.isValid

            // Errors are added email first, then password, so two invalid inputs yield a two-item
            // list in that order. requireNotNull means an invalid result without an error fails
            // collection with IllegalArgumentException instead.
            val errors = mutableListOf<AuthError>()
            if (emailError) {
                errors.add(requireNotNull(email.error))
            }

            if (passwordError) {
                errors.add(requireNotNull(password.error))
            }

            throw LocalValidateException(errors)
        }).flowOn(ioDispatcher)
    }

    private fun requestLogin(
        email: String,
        password: String,
    ) = repository.loginWithEmail(email, password)

}
