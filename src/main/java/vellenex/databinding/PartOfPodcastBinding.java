/*
 * Holds references into consumable_details_part_of_podcast, a FrameLayout root holding a label and
 * two icon views. bind looks up the three children by id and throws NullPointerException naming
 * the first one missing. It then reuses the root as containerLayout.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class PartOfPodcastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView partOfPodcastEndIcon;

  @NonNull
  public final TextView partOfPodcastLabel;

  @NonNull
  public final AppCompatImageView partOfPodcastStartIcon;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final FrameLayout containerLayout;

  private PartOfPodcastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView partOfPodcastEndIcon, @NonNull TextView partOfPodcastLabel,
      @NonNull AppCompatImageView partOfPodcastStartIcon, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.partOfPodcastEndIcon = partOfPodcastEndIcon;
    this.partOfPodcastLabel = partOfPodcastLabel;
    this.partOfPodcastStartIcon = partOfPodcastStartIcon;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartOfPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.consumable_details_part_of_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartOfPodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at the end icon, so if several views are absent the error names
      // partOfPodcastEndIcon first.
      id = R.id.partOfPodcastEndIcon;
      AppCompatImageView partOfPodcastEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (partOfPodcastEndIcon == null) {
        break missingId;
      }

      id = R.id.partOfPodcastLabel;
      TextView partOfPodcastLabel = ViewBindings.findChildViewById(rootView, id);
      if (partOfPodcastLabel == null) {
        break missingId;
      }

      id = R.id.partOfPodcastStartIcon;
      AppCompatImageView partOfPodcastStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (partOfPodcastStartIcon == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot reach the missing-id path. Only a root of
      // another type can fail, with ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new PartOfPodcastBinding((FrameLayout) rootView, partOfPodcastEndIcon,
          partOfPodcastLabel, partOfPodcastStartIcon, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
