/*
 * Injection hook that the FAQ fragment's Hilt base casts its component to.
 */
package com.galdemex.enthusiast.faq;

public interface EnthusiastProgramFAQFragmentInjector {
  void injectEnthusiastProgramFAQFragment(EnthusiastProgramFAQFragment enthusiastProgramFAQFragment);
}
