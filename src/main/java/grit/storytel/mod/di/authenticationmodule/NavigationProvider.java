/*
 * Supplies an ActivityPredicate from AuthenticationModule.INSTANCE and needs no dependencies.
 */
package grit.storytel.mod.di.authenticationmodule;

import com.galdemex.authentication.navigation.ActivityPredicate;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NavigationProvider implements Provider<ActivityPredicate> {
  @Override
  public ActivityPredicate get() {
    return provideNavigation();
  }

  public static ActivityPredicate provideNavigation() {
    // A null predicate from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticationNavigator());
  }
}
