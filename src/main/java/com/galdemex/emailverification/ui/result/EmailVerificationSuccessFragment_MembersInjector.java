package com.galdemex.emailverification.ui.result;

import dagger.MembersInjector;

import di.service.BackNavigator;

/**
 * Sets navigator directly, so that field must stay visible to this package.
 */
public final class EmailVerificationSuccessFragment_MembersInjector implements MembersInjector<EmailVerificationSuccessFragment> {
   /**
    * Leaves the instance untouched; the fields are set through the static setters below.
    */
   @Override
   public void injectMembers(EmailVerificationSuccessFragment instance) {
   }

   public static void injectDependency(EmailVerificationSuccessFragment instance, BackNavigator dependency) {
      instance.navigator = dependency;
   }
}
