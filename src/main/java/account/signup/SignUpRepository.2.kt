package account.signup

import com.facebook.AccessToken
import com.galdemex.base.account.models.SignUpResponse
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.LoginResponse
import com.galdemex.base.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SignUpRepository {

    /* -------------------- AccountInfo Flows -------------------- */

    private class SignUpFacebookAccountInfoFlow(
        private val flow: Flow<LoginResponse>
    ) : Flow<AccountInfo> {

        /**
         * Each upstream LoginResponse goes through the wrapper, which emits only its accountInfo.
         * Completion and exceptions come straight from the upstream flow.
         */
        override suspend fun collect(collector: FlowCollector<AccountInfo>) {
            flow.collect(
                SignUpFacebookAccountInfoCollector(collector)
            )
        }
    }

    private class SignUpGoogleAccountInfoFlow(
        private val flow: Flow<LoginResponse>
    ) : Flow<AccountInfo> {

        override suspend fun collect(collector: FlowCollector<AccountInfo>) {
            flow.collect(
                SignUpGoogleAccountInfoCollector(collector)
            )
        }
    }

    private class SignUpPreviewAccountInfoFlow(
        private val flow: Flow<LoginResponse>
    ) : Flow<AccountInfo> {

        override suspend fun collect(collector: FlowCollector<AccountInfo>) {
            flow.collect(
                SignUpPreviewAccountInfoCollector(collector)
            )
        }
    }

    /* -------------------- FlatMapsLatest Flows -------------------- */

    private class SignUpFacebookFlatMapLatest1(
        private val repository: SignUpRepository,
        private val user: User,
        private val token: AccessToken
    ) {

        /**
         * The upstream value is never read. Every value re-runs the same sign-up call with the
         * user and token captured at construction, and the annotation silences the warning about
         * it.
         */
        @Suppress("UNUSED_PARAMETER")
        suspend fun invoke(
            collector: FlowCollector<Any?>,
            value: String
        ) {
            // emitAll suspends until the inner flow completes, passing each element in order to
            // the same collector.
            collector.emitAll(
                repository.signUpWithAccessTokenFlow(
                    user, token.q()
                )
            )
        }
    }

    private class SignUpFacebookFlatMapLatest2(
        private val repository: SignUpRepository
    ) {

        suspend fun invoke(
            collector: FlowCollector<Any?>,
            value: String
        ) {
            // The upstream string is passed to revalidate unchanged, as in the Google and Preview
            // variants.
            collector.emitAll(
                repository.accountRepository.revalidate(value)
            )
        }
    }

    private class SignUpFacebookFlatMapLatest3(
        private val repository: SignUpRepository
    ) {

        suspend fun invoke(
            collector: FlowCollector<Any?>,
            signUpResponse: SignUpResponse
        ) {
            // The provider is always FACEBOOK here, whatever the response contains.
            collector.emitAll(
                repository.handleSignUpResponseFlow(
                    signUpResponse,
                    AuthenticationProvider.FACEBOOK
                )
            )
        }
    }

    private class SignUpGoogleFlatMapLatest(
        private val repository: SignUpRepository
    ) {

        suspend fun invoke(
            collector: FlowCollector<Any?>,
            value: String
        ) {
            collector.emitAll(
                repository.accountRepository.revalidate(value)
            )
        }
    }

    private class SignUpPreviewFlatMapLatest(
        private val repository: SignUpRepository
    ) {

        suspend fun invoke(
            collector: FlowCollector<Any?>,
            value: String
        ) {
            collector.emitAll(
                repository.accountRepository.revalidate(value)
            )
        }
    }

    /* -------------------- Store Actions -------------------- */

    private class SignUpFacebookStoreAction(
        private val repository: SignUpRepository
    ) {

        suspend operator fun invoke(response: LoginResponse) {
            // third parameter keeps its default value
            repository.accountRepository.handleLoginResponse(
                response,
                AuthenticationProvider.FACEBOOK
            )
        }
    }

    /**
     * An exception thrown by the downstream collector escapes emit and ends the upstream
     * collection too.
     */
    class SignUpFacebookAccountInfoCollector(private val collector: FlowCollector<AccountInfo>) :
        FlowCollector<LoginResponse> {
        override suspend fun emit(value: LoginResponse) {
            collector.emit(value.accountInfo)
        }
    }

    class SignUpGoogleAccountInfoCollector(private val collector: FlowCollector<AccountInfo>) :
        FlowCollector<LoginResponse> {
        override suspend fun emit(value: LoginResponse) {
            collector.emit(value.accountInfo)
        }
    }

    class SignUpPreviewAccountInfoCollector(private val collector: FlowCollector<AccountInfo>) :
        FlowCollector<LoginResponse> {
        override suspend fun emit(value: LoginResponse) {
            collector.emit(value.accountInfo)
        }
    }

    private class SignUpPreviewStoreAction(
        private val repository: SignUpRepository
    ) {

        suspend operator fun invoke(response: LoginResponse) {
            // Unlike the Facebook action, this stores only the account info rather than the whole
            // response, and passes no provider.
            repository.accountRepository.saveAccountInfo(
                response.accountInfo,
                false
            )
        }
    }

}
