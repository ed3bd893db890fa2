/*
 * Returns the class name from TopReviewsClassNameModule on each get, throwing a
 * NullPointerException if it is null.
 */
package app.reviews3;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TopReviewsClassNameProvider implements Provider<String> {
  public static String resolveClassName() {
      return Preconditions.checkNotNullFromProvides(TopReviewsClassNameModule.provideTopReviewsClassName());
  }

  @Override
  public String get(){
    return resolveClassName();
  }
}
