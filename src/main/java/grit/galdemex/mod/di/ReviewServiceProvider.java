/*
 * Creates ReviewService from Retrofit via NetworkModule's provideReviewApi; a null return throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import review2.ReviewService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReviewServiceProvider implements Provider {
  public static ReviewService provideReviewService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReviewApi(retrofit));
  }
}
