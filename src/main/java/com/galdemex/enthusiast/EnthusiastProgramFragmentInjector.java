/*
 * Injection hook that the fragment's Hilt base casts its generated component to.
 */
package com.galdemex.enthusiast;

public interface EnthusiastProgramFragmentInjector {
  void injectEnthusiastProgramFragment(EnthusiastProgramFragment enthusiastProgramFragment);
}
