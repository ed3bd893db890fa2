/*
 * Declares the call a component must offer to inject a NotificationsFragment.
 */
package com.galdemex.notificationscenter;

public interface NotificationsFragmentInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
