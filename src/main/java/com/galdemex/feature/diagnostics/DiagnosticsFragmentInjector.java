/*
 * Callback that Hilt_DiagnosticsFragment casts its component to, so it can inject the fragment.
 */
package com.galdemex.feature.diagnostics;

public interface DiagnosticsFragmentInjector {
   void inject(DiagnosticsFragment fragment);
}
