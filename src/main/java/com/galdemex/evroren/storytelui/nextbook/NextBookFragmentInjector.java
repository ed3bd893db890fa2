/*
 * Injection entry point that the generated component must implement for NextBookFragment.
 */
package com.galdemex.evroren.storytelui.nextbook;

public interface NextBookFragmentInjector
    {
  void inject(NextBookFragment nextBookFragment);
}
