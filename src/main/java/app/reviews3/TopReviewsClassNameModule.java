/*
 * Adds the TopReviewsViewModel class name to the Hilt view-model key set. The string must equal
 * the @StringKey in TopReviewsViewModelModule so that the map entry is found.
 */
package app.reviews3;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class TopReviewsClassNameModule {
  private TopReviewsClassNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideTopReviewsClassName() {
    return "com.galdemex.bookreviews.reviews.modules.topreviews.TopReviewsViewModel";
  }
}
