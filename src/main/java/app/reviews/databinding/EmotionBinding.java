/*
 * Binds one emotion row from R.layout.lay_emotion. inflate optionally attaches the root to parent
 * and then delegates to bind, which finds the icon, name and divider by id and fails on the first
 * one missing. EmotionListFooterBinding reuses bind on an included view, so any view passed to it
 * must carry these three ids under a ConstraintLayout root.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.emotions.R;

public final class EmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final TextView tvEmotionName;

  /**
   * Looked up by R.id.view, so the field is named divider but its id is not.
   */
  @NonNull
  public final View divider;

  private EmotionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmotion,
      @NonNull TextView tvEmotionName, @NonNull View divider) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
    this.tvEmotionName = tvEmotionName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_emotion, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEmotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.tvEmotionName;
      TextView tvEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionName == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new EmotionBinding((ConstraintLayout) rootView, ivEmotion, tvEmotionName, divider);
    }
    // id still holds the lookup that failed, for example R.id.tvEmotionName if only the icon was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
