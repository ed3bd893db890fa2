/*
 * Sets the six injected fields of a CommentListFragment, one static method per field, each storing
 * its argument straight into the fragment with no null check. The fields must be reachable from
 * this package for these assignments to compile.
 */
package com.galdemex.bookreviews.comments.features.commentList;

import coil.ImageLoader;

import com.galdemex.base.util.user.UserSession;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

import app.review.ui.ReviewTextExpander;

import featureflags.Flags;

import app.network2.NetworkStateHolder;

public final class CommentListFragmentMembersInjector implements MembersInjector<CommentListFragment> {
  // Injection goes through the static methods below.
  @Override
  public void injectMembers(CommentListFragment instance) {
  }

  /**
   * Method and parameter names do not match the fields they fill: lrService is stored in
   * bottomControllerInsetter, and the Mj, Pp, Wl and userManager setters follow the same pattern,
   * so match them by type.
   */
  public static void injectLrService(CommentListFragment fragment, BottomInsetHandler lrService) {
    fragment.bottomControllerInsetter = lrService;
  }

  public static void injectMjService(CommentListFragment fragment, ReviewTextExpander mjService) {
    fragment.expandableReviewHelper = mjService;
  }

  public static void injectPpService(CommentListFragment fragment, Flags ppService) {
    fragment.flag = ppService;
  }

  public static void injectCoilImageLoader(CommentListFragment fragment, ImageLoader coilImageLoader) {
    fragment.imageLoader = coilImageLoader;
  }

  public static void injectWlService(CommentListFragment fragment, NetworkStateHolder wlService) {
    fragment.networkStateChangeComponent = wlService;
  }

  public static void injectUserManager(CommentListFragment fragment, UserSession userManager) {
    fragment.userPref = userManager;
  }
}
