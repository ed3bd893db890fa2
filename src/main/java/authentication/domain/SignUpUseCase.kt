/*
 * Creates a new account or upgrades a preview account, and returns a flow of the resulting
 * AccountInfo. invoke first packs the inputs into a User through buildUser. It then reads the
 * preview flag to choose between a sign-up repository call and an UpgradePreviewRepository call,
 * dispatching on the provider stored in that User. Each emitted AccountInfo passes through
 * analytics and the post-sign-up tasks before reaching the collector, and that upstream work runs
 * on the injected IO dispatcher.
 */
package authentication.domain

import account.UserAgreementsData
import account.signup.GoogleSignInRepository
import account.signup.SignUpRepository
import account.signup.UpgradePreviewRepository
import auth2.EmailInput
import auth2.PasswordInput
import authentication.AuthenticationAnalytics
import com.facebook.AccessToken
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.User
import com.galdemex.base.util.PreviewModePrefs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class SignUpUseCase @Inject constructor(
    private val previewMode: PreviewModePrefs,
    private val signUpRepository: SignUpRepository,
    private val previewRepository: UpgradePreviewRepository,
    private val googleSignInRepository: GoogleSignInRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val performTasksAfterSignUpUseCase: PerformTasksAfterSignUpUseCase,
    private val analytics: AuthenticationAnalytics,
) {
    /**
     * Missing email or password inputs become empty strings, so Google and Facebook sign-ups still
     * produce a User. The provider is kept as its ordinal, and the store details come from the
     * preview prefs rather than from the caller.
     */
    private fun buildUser(
        emailInput: EmailInput?,
        passwordInput: PasswordInput?,
        idToken: String?,
        userAgreementsData: UserAgreementsData,
        directMarketingConsent: Boolean,
        signupProvider: AuthenticationProvider,
        ): User {
        val email = emailInput?.email ?: ""
        val password = passwordInput?.password ?: ""
        val termsAndConditionsMajorVersion = userAgreementsData.termsAndConditionsMajorVersion
        val termsAndConditionsMinorVersion = userAgreementsData.termsAndConditionsMinorVersion
        val countryCode = previewMode.getPreviewStoreDetails()
        val provider = signupProvider.ordinal
        val marketingConsent = directMarketingConsent
        val storeName = userAgreementsData.storeName
        val storeLocale = userAgreementsData.storeLocale
        return User(
            email = email,
            pwd = password,
            versionMajor = termsAndConditionsMajorVersion,
            versionMinor =termsAndConditionsMinorVersion,
            acceptsNewsLetter = marketingConsent,
            details = countryCode,
            authProvider = provider,
            idToken = idToken,
            storeName = storeName,
            storeLocale = storeLocale
        )
    }

    /**
     * Callers must supply what their provider needs: EMAIL reads emailInput and passwordInput, and
     * FACEBOOK needs facebookAccessToken. idToken is copied into the User whatever the provider.
     */
    suspend operator fun invoke(
        authenticationProvider: AuthenticationProvider,
        userAgreementsData: UserAgreementsData,
        directMarketingConsent: Boolean,
        personalizedMarketingConsent: Boolean,
        facebookAccessToken: AccessToken? = null,
        emailInput: EmailInput? = null,
        passwordInput: PasswordInput? = null,
        idToken: String? = null,
    ): Flow<AccountInfo> {
        // The new-account or upgrade branch is chosen once here, from the preview flag as it
        // stands when invoke runs. The User's provider ordinal is turned back into an
        // AuthenticationProvider, and each branch covers EMAIL, GOOGLE and FACEBOOK.
        val authFlow: Flow<AccountInfo> = buildUser(
            emailInput = emailInput,
            passwordInput = passwordInput,
            idToken = idToken,
            userAgreementsData = userAgreementsData,
            directMarketingConsent = directMarketingConsent,
            signupProvider = authenticationProvider
        ).let { user ->
            // account type not signed in, creating a new account
            if (previewMode.isPreviewActive().not()) {
                when (AuthenticationProvider.fromInt(user.authProvider)) {
                    AuthenticationProvider.EMAIL -> signUpRepository.signUpWithCredentials(user)
                    AuthenticationProvider.GOOGLE -> googleSignInRepository.signUpWithGoogle(user)
                    AuthenticationProvider.FACEBOOK -> {
                        // A FACEBOOK sign-up without a token throws IllegalArgumentException here,
                        // before any flow is returned.
                        signUpRepository.signUpWithFacebook(
                            user,
                            requireNotNull(facebookAccessToken)
                        )
                    }
                }
                // signed in as a preview account, upgrading from preview
            } else {
                when (AuthenticationProvider.fromInt(user.authProvider)) {
                    AuthenticationProvider.EMAIL -> {
                        previewRepository.upgradeWithCredentials(user)
                    }
                    AuthenticationProvider.GOOGLE -> {
                        previewRepository.upgradePreviewWithGoogle(user)
                    }
                    AuthenticationProvider.FACEBOOK -> {
                        // The same token precondition applies when upgrading a preview account.
                        previewRepository.upgradeWithFacebook(
                            user,
                            requireNotNull(facebookAccessToken)
                        )
                    }
                }
            }
        }
        // These side effects run for each AccountInfo before it is emitted downstream. flowOn
        // moves this step and the repository flow onto ioDispatcher.
        return authFlow.onEach { accountInfo ->
                analytics.setAccountAge(accountInfo.userId)
                // isNewUser reads the preview flag again at emission time, after the repository
                // call, instead of reusing the value that chose the branch.
                analytics.onProviderAuthenticated(
                    provider = authenticationProvider,
                    isNewUser = previewMode.isPreviewActive().not()
                )

                // Any exception from the post-sign-up tasks is caught and dropped, so the account
                // info still reaches the collector.
                runCatching {
                    performTasksAfterSignUpUseCase(
                        accountInfo = accountInfo,
                        personalizedMarketingConsent = personalizedMarketingConsent,
                    )
                }
            }
            .flowOn(ioDispatcher)
    }
}
