/*
 * Declares one method that fills the members of a given TermsAndConditionsFragment.
 */
package com.galdemex.terms.ui;

public interface TermsAndConditionsFragmentInjector {
    void inject(TermsAndConditionsFragment instance);
}
