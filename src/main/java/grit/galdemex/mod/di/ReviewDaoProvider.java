/*
 * Returns the ReviewDao taken from an AppDatabase by DatabaseModule, throwing NullPointerException
 * if it is null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.reviews.ReviewDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReviewDaoProvider implements Provider {
  public static ReviewDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideReviewDao(db));
  }
}
