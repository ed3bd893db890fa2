package com.galdemex.useragreement.ui;

/** Injects the members of a {@link UserAgreementFragment}. */
public interface UserAgreementFragmentInjector {
  /**
   * Called by Hilt_UserAgreementFragment.inject() at most once per fragment instance.
   */
  void inject(UserAgreementFragment userAgreementFragment);
}
