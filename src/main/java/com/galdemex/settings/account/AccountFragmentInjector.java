/*
 * Hilt_AccountFragment casts its component to this type and calls inject once on attach.
 */
package com.galdemex.settings.account;

public interface AccountFragmentInjector {
  void inject(AccountFragment fragment);
}
