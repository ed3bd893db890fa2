package grit.galdemex.mod.di;

import review2.ReviewService;
import retrofit2.Retrofit;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class ReviewServiceProvider implements Provider {
  /**
   * ReviewService comes from the module method provideReviewApi.
   */
  public static ReviewService provideReviewService(Retrofit retrofit) {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideReviewApi(retrofit));
  }
}
