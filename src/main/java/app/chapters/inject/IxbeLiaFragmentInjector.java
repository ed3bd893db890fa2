/*
 * Declares the injection entry point that supplies an IxbeLiaFragment's dependencies.
 */
package app.chapters.inject;

import com.galdemex.evroren.storytelui.chapters.IxbeLiaFragment;

public interface IxbeLiaFragmentInjector {
  void injectIxbeLia(IxbeLiaFragment ixbeLiaFragment);
}
