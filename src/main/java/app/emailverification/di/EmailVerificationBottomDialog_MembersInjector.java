/*
 * Fills the dialog's analytics and user-session fields through two static methods, each writing
 * one field directly and replacing any earlier value. The instance method injectMembers leaves the
 * dialog unchanged, so both static methods have to be called for both fields to be set.
 */
package app.emailverification.di;

import com.galdemex.base.util.user.UserSession;
import com.galdemex.emailverification.ui.verifyemail.EmailVerificationBottomDialog;

import dagger.MembersInjector;

import emailverification2.EmailVerificationAnalytics;

public final class EmailVerificationBottomDialog_MembersInjector implements MembersInjector<EmailVerificationBottomDialog> {

    @Override
    public void injectMembers(EmailVerificationBottomDialog instance) {
        // Members are set through the static inject methods.
    }

    public static void injectAnalytics(EmailVerificationBottomDialog instance, EmailVerificationAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectUserPref(EmailVerificationBottomDialog instance, UserSession userPref) {
        instance.userPref = userPref;
    }

}
