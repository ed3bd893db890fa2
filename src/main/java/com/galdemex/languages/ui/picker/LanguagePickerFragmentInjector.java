package com.galdemex.languages.ui.picker;

/**
 * The generated component is cast to this type inside inject().
 */
public interface LanguagePickerFragmentInjector {
  /** Injects the dependencies into {@link LanguagePickerFragment}. */
  void injectLanguagePickerFragment(LanguagePickerFragment languagePickerFragment);
}
