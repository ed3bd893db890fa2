/*
 * Binds consumable_details_info_slider, a ConstraintLayout root holding a RecyclerView with id
 * info_item_list and a view with id top_separator. bind requires both, checks the list first, and
 * throws NullPointerException naming the first id it cannot find.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class InfoSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoItemList;

  @NonNull
  public final View topSeparator;

  private InfoSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView infoItemList, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.infoItemList = infoItemList;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.consumable_details_info_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_item_list;
      RecyclerView infoItemList = ViewBindings.findChildViewById(rootView, id);
      if (infoItemList == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new InfoSliderBinding((ConstraintLayout) rootView, infoItemList, topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
