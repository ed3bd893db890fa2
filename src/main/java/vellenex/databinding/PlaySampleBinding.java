/*
 * Binds consumable_details_play_sample, whose ConstraintLayout root must contain a Button with id
 * play_preview_button. bind throws NullPointerException naming that id if it is absent.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class PlaySampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button playPreviewButton;

  private PlaySampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button playPreviewButton) {
    this.rootView = rootView;
    this.playPreviewButton = playPreviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.consumable_details_play_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySampleBinding bind(@NonNull View rootView) {
    int id;
    // The button is the only required child, so any failure here names play_preview_button.
    missingId: {
      id = R.id.play_preview_button;
      Button playPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (playPreviewButton == null) {
        break missingId;
      }

      return new PlaySampleBinding((ConstraintLayout) rootView, playPreviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
