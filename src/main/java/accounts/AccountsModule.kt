/*
 * Dagger bindings that assemble the account and sign-in stack: a Retrofit-backed AccountApi,
 * Firebase Auth bound to a separately configured named FirebaseApp, Google Sign-In and Identity
 * clients, and a password hasher. Firebase options are read from string resources. The same web
 * client id resource feeds both the Google Sign-In id-token request and the @Named("WebClientId")
 * string, so those two values always match. Most providers are @Singleton, so consumers share one
 * app, one auth instance and one of each client.
 */
package accounts

import account.network.AccountApi
import account.signup.AccountRepository
import account3.AccountService
import android.content.Context
import app.firebase.initializeNamedApp
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import security.crypto.AesPasswordHasher
import security.crypto.PasswordHasher

@Module
object AccountsModule {

    /**
     * Exposes the repository under its AccountService interface; this binding is unscoped, so any
     * sharing depends on how AccountRepository itself is provided.
     */
    @Provides
    fun provideAccountService(repository: AccountRepository): AccountService = repository

    @Singleton
    @Provides
    fun provideAccountWebService(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCredentialSavingClient(context: Context): CredentialSavingClient {
        return Identity.getCredentialSavingClient(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAuth(firebaseApp: FirebaseApp): FirebaseAuth {
        return FirebaseAuth.getInstance(firebaseApp)
    }

    @Provides
    @Singleton
    fun provideFirebaseApp(context: Context): FirebaseApp {
        val firebaseOptions = FirebaseOptions.Builder()
            .setApiKey(context.getString(com.galdemex.base.ui.R.string.firebase_accounts_api_key))
            .setApplicationId(context.getString(com.galdemex.base.ui.R.string.firebase_accounts_app_id))
            .setProjectId(context.getString(com.galdemex.base.ui.R.string.firebase_accounts_project_id))
            .build()

        return Firebase.initializeNamedApp(
            context,
            firebaseOptions,
            "Authentication"
        )
    }

    @Provides
    @Singleton
    fun provideGoogleSignInClient(context: Context): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(com.galdemex.base.ui.R.string.firebase_accounts_default_web_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, options)
    }

    /**
     * Unscoped, so each injection gets a new AesPasswordHasher.
     */
    @Provides
    fun provideAccountStore(): PasswordHasher = AesPasswordHasher()

    @Provides
    @Singleton
    fun provideSignInClient(context: Context): SignInClient {
        return Identity.getSignInClient(context)
    }

    @Provides
    @Singleton
    @Named("WebClientId")
    fun provideWebClientId(context: Context): String {
        return context.getString(com.galdemex.base.ui.R.string.firebase_accounts_default_web_client_id)
    }
}
