/*
 * Holds references into consumable_details_part_of_series, a FrameLayout root with a label and two
 * icon views. bind finds the three children by id, throws NullPointerException naming the first
 * missing one, and reuses the root as containerLayout.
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

public final class PartOfSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView partOfSeriesEndIcon;

  @NonNull
  public final TextView partOfSeriesLabel;

  @NonNull
  public final AppCompatImageView partOfSeriesStartIcon;

  /**
   * The same object as rootView, exposed a second time under this name.
   */
  @NonNull
  public final FrameLayout containerLayout;

  private PartOfSeriesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView partOfSeriesEndIcon, @NonNull TextView partOfSeriesLabel,
      @NonNull AppCompatImageView partOfSeriesStartIcon, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.partOfSeriesEndIcon = partOfSeriesEndIcon;
    this.partOfSeriesLabel = partOfSeriesLabel;
    this.partOfSeriesStartIcon = partOfSeriesStartIcon;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartOfSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach is done by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.consumable_details_part_of_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartOfSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The end icon is checked first, so it is the one reported when several views are absent.
      id = R.id.partOfSeriesEndIcon;
      AppCompatImageView partOfSeriesEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (partOfSeriesEndIcon == null) {
        break missingId;
      }

      id = R.id.partOfSeriesLabel;
      TextView partOfSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (partOfSeriesLabel == null) {
        break missingId;
      }

      id = R.id.partOfSeriesStartIcon;
      AppCompatImageView partOfSeriesStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (partOfSeriesStartIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can fail only through the FrameLayout
      // cast.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new PartOfSeriesBinding((FrameLayout) rootView, partOfSeriesEndIcon, partOfSeriesLabel,
          partOfSeriesStartIcon, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
