/*
 * Verifies sign-up email action codes through Firebase Auth and asks the backend to resend or
 * re-validate the verification email. checkActionCode suspends on the injected I/O dispatcher and
 * returns a VerificationResult. The two email calls return cold flows that emit a loading
 * Resource, then either the converted API response or a connection error.
 */
package account.signup

import account.network.EmailVerificationApi
import app.tasks.awaitTask
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthActionCodeException
import com.galdemex.base.account.models.VerificationResult
import com.galdemex.base.account.network.EmailRevalidationBody
import com.galdemex.base.models.network.Resource
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import network.ApiConnectionError
import network.ApiResult
import unnamed.toResource

class EmailVerificationRepository @Inject constructor(
    private val api: EmailVerificationApi,
    private val firebaseApp: Lazy<FirebaseApp>,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The code is checked first, which yields its ActionCodeResult, and only then applied. Both
     * tasks are awaited in that order, so a failure in either one skips the Success result.
     */
    suspend fun checkActionCode(oobCode: String): VerificationResult =
        withContext(ioDispatcher) {
            try {
                val actionCodeResult = awaitTask(FirebaseAuth.getInstance(firebaseApp.get()).checkActionCode(oobCode))
                awaitTask(FirebaseAuth.getInstance(firebaseApp.get()).applyActionCode(oobCode))

                VerificationResult.Success(actionCodeResult)
            } catch (firebaseError: FirebaseAuthActionCodeException) {
                // Only an expired code gets its own result. Every other error code maps to
                // InvalidActionCode, and exceptions of other types reach the caller.
                when (firebaseError.errorCode) {
                    "ERROR_EXPIRED_ACTION_CODE" -> VerificationResult.ExpiredActionCode
                    "ERROR_INVALID_ACTION_CODE" -> VerificationResult.InvalidActionCode
                    else -> VerificationResult.InvalidActionCode
                }
            }
        }

    /**
     * Nothing is sent until the flow is collected. Any exception from the request is emitted as an
     * error wrapping ApiConnectionError instead of being thrown.
     */
    fun resendEmail(): Flow<Resource<ApiResult<Any>>> = flow {
        try {
            emit(Resource.loading())
            val response = api.sendEmailVerification()
            emit(response.toResource())
        } catch (exception: Exception) {
            emit(Resource.error("", ApiConnectionError(exception)))
        }
    }

    /**
     * Uses the same loading, response and error sequence as resendEmail, but sends the given
     * address in the request body.
     */
    fun revalidateEmailVerification(email: String): Flow<Resource<ApiResult<Any>>> = flow {
        try {
            emit(Resource.loading())
            val response = api.revalidateEmail(EmailRevalidationBody(email))
            emit(response.toResource())
        } catch (exception: Exception) {
            emit(Resource.error("", ApiConnectionError(exception)))
        }
    }
}
