/*
 * Holds the same comment-row views as CommentListItemBinding, but as mutable, nullable fields with
 * no constructor, inflate or bind step. getRoot returns whatever rootView holds, and only code
 * inside this class can set that private field.
 */
package app.reviews.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommentListItemViews implements ViewBinding {
  @Nullable
  private ConstraintLayout rootView;

  @Nullable
  public ConstraintLayout layout;

  @Nullable
  public ImageView ivEdit;

  @Nullable
  public ImageView ivMore;

  @Nullable
  public ImageView ivReaction;

  @Nullable
  public TextView tvComment;

  @Nullable
  public TextView tvLikesCount;

  @Nullable
  public TextView tvName;

  @Nullable
  public TextView tvTime;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
