package com.galdemex.authentication.ui

import app.activity.ActivityCallbacks
import app.network.di.UserAgreementListener
import app.prefs.SubscriptionPrefs
import app.purchase.PurchaseStore
import app.purchase.ScreenNavigator
import authentication.AuthenticationAnalytics
import com.galdemex.authentication.navigation.ActivityPredicate
import com.galdemex.base.util.PreviewModePrefs
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import javax.inject.Inject
import lifecycle.ActivityLifecycleListener

/**
 * Host of the authentication screens (sign up, log in, forgot password). Its fields are the ones
 * AuthenticationFragmentMembersInjector fills.
 */
class AuthenticationFragment : Hilt_AuthenticationFragment() {

    @Inject
    lateinit var authenticationAnalytics: AuthenticationAnalytics

    @Inject
    lateinit var activityPredicate: ActivityPredicate

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var activityCallbacks: ActivityCallbacks

    @Inject
    lateinit var activityLifecycleListener: ActivityLifecycleListener

    @Inject
    lateinit var userAgreementListener: UserAgreementListener

    @Inject
    lateinit var previewModePrefs: PreviewModePrefs

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var purchaseStore: PurchaseStore

    @Inject
    lateinit var editing: SubscriptionPrefs

    @Inject
    lateinit var userAgreementHandler: UserAgreementListener
}
