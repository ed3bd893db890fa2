package com.galdemex.kids.passcode;

/**
 * Hilt_PasscodeFragment casts generatedComponent() to this type before injecting.
 */
public interface PasscodeFragmentInjector {
  /** Injects the dependencies into {@link PasscodeFragment}. */
  void injectPasscodeFragment(PasscodeFragment passcodeFragment);
}
