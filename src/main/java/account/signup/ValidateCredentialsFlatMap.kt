/*
 * Forwards every value the repository produces for a sign-up validation response into the calling
 * flow collector.
 */
package account.signup

import com.galdemex.base.account.models.ValidateSignUpResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.validateCredentialsFlatMap(
    repository: SignUpRepository,
    it: ValidateSignUpResponse
) {
    // emitAll suspends until that inner flow completes.
    emitAll(
        repository.handleValidateSignUpResponse(
            response = it,
            authProvider = false
        )
    )
}
