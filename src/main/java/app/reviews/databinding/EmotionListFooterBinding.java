/*
 * Binds the list footer from R.layout.lay_emotion_list_footer, whose only required child is an
 * included emotion row found under R.id.noneAboveIcon. bind resolves that child and then runs
 * EmotionBinding.bind on it. As a result, the footer exposes the nested row's icon, name and
 * divider through emotionItem.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.emotions.R;

public final class EmotionListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final EmotionBinding emotionItem;

  private EmotionListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull EmotionBinding emotionItem) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.emotionItem = emotionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_emotion_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.noneAboveIcon;
      View emotionItem = ViewBindings.findChildViewById(rootView, id);
      if (emotionItem == null) {
        break missingId;
      }
      // If a view inside the included row is missing, EmotionBinding.bind throws naming that row's
      // id, not this method.
      EmotionBinding binding_emotionItem = EmotionBinding.bind(emotionItem);

      return new EmotionListFooterBinding((ConstraintLayout) rootView, layoutRoot,
          binding_emotionItem);
    }
    // Only reached when noneAboveIcon itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
