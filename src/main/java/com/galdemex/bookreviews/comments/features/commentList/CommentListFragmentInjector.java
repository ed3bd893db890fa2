/*
 * Contract the fragment's component implements; Hilt_CommentListFragment casts its component to it
 * to inject.
 */
package com.galdemex.bookreviews.comments.features.commentList;

public interface CommentListFragmentInjector {
  void injectCommentListFragment(CommentListFragment commentListFragment);
}
