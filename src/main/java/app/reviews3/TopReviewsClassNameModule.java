package app.reviews3;

import dagger.Module;
import dagger.Provides;

@Module
public final class TopReviewsClassNameModule {
  private TopReviewsClassNameModule() {}

  @Provides
  public static String provideTopReviewsClassName() {
    // Must equal the ViewModel's fully qualified name; renaming that class won't update it.
    return "com.galdemex.bookreviews.reviews.modules.topreviews.TopReviewsViewModel";
  }
}
