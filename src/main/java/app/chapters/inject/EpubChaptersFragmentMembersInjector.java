/*
 * Static member injection that writes the supplied FileStorage into the fragment's epubDecryption
 * field, overwriting any earlier value.
 */
package app.chapters.inject;

import com.galdemex.evroren.storytelui.chapters.EpubChaptersFragment;

import app.storage.FileStorage;

public final class EpubChaptersFragmentMembersInjector  {

  public static void injectEpubChaptersDependency(EpubChaptersFragment instance,
      FileStorage fileStorage) {
    instance.epubDecryption = fileStorage;
  }

}
