/*
 * Obtains a Play Core ReviewManager for a Context through ProvidersModule; if the module returns
 * null, provision fails with NullPointerException.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReviewManagerProvider implements Provider {
  public static ReviewManager provideReviewManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideReviewManager(context));
  }
}
