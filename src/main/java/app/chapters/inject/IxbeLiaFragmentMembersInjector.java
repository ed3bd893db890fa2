/*
 * Static member injection that assigns the supplied Flags to the fragment's flags field,
 * overwriting any previous value.
 */
package app.chapters.inject;

import com.galdemex.evroren.storytelui.chapters.IxbeLiaFragment;

import featureflags.Flags;

public final class IxbeLiaFragmentMembersInjector  {

  public static void injectIxbeLiaDependency(IxbeLiaFragment instance,
      Flags flags) {
    instance.flags = flags;
  }
}
