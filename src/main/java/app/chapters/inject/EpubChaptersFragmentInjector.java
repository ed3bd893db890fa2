/*
 * Declares the injection entry point that supplies an EpubChaptersFragment's dependencies.
 */
package app.chapters.inject;

import com.galdemex.evroren.storytelui.chapters.EpubChaptersFragment;

public interface EpubChaptersFragmentInjector {
  void injectEpubChapters(EpubChaptersFragment epubChaptersFragment);
}
