/*
 * Sets BadgeFragment's analytics and user fields through the static injectors. injectMembers
 * itself leaves the fragment unchanged.
 */
package com.galdemex.badges.ui;

import dagger.MembersInjector;

import app.badges.BadgeAnalytics;
import com.galdemex.base.util.user.UserSession;

public final class BadgeFragment_MembersInjector implements MembersInjector<BadgeFragment> {
  @Override
  public void injectMembers(BadgeFragment badgeFragment) {
    // Fields are set through the static injectors below.
  }

  /**
   * Writes the field directly with no null check, and a later call overwrites the earlier value.
   */
  public static void injectAnalyticsField(BadgeFragment instance, BadgeAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserField(BadgeFragment instance, UserSession user) {
    instance.user = user;
  }
}
