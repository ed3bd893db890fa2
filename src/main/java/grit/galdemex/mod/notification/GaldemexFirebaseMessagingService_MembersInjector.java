/*
 * Static helpers that assign dependencies straight into the fields of a
 * GaldemexFirebaseMessagingService, with one helper for each field, bypassing the instance
 * injectMembers path.
 */
package grit.galdemex.mod.notification;

import com.galdemex.base.util.user.UserSession;

import dagger.MembersInjector;

import valranix.ValraNixHandler;

public final class GaldemexFirebaseMessagingService_MembersInjector implements MembersInjector<GaldemexFirebaseMessagingService>
 {
  @Override
  public void injectMembers(GaldemexFirebaseMessagingService instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes valraNixHandler directly, so that field must stay non-private within this package.
   */
  public static void injectSecondary(GaldemexFirebaseMessagingService instance,
      ValraNixHandler secondary) {
    instance.valraNixHandler = secondary;
  }

  /**
   * Stores the session as userInfo, so userInfo must also stay reachable from this package.
   */
  public static void injectUser(GaldemexFirebaseMessagingService instance, UserSession user) {
    instance.userInfo = user;
  }
}
