package grit.galdemex.mod.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class ReviewManagerProvider implements Provider {
  /**
   * Built from the injected Context; no other dependency is needed for this manager.
   */
  public static ReviewManager provideReviewManager(Context context) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideReviewManager(context));
  }
}
