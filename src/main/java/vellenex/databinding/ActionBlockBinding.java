/*
 * Gives typed references to the views of the consumable_details_action_block layout, so callers
 * need no findViewById. inflate builds the layout and passes it to bind. bind looks up each
 * required child by id, wraps the two restriction includes and the banner include in their own
 * binding classes, and throws if any child is absent. The root must be a ConstraintLayout, since
 * bind casts it after all lookups succeed.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class ActionBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioBookTakeDownWarning;

  @NonNull
  public final ComposeView circularButtons;

  @NonNull
  public final TextView eBookTakeDownWarning;

  /**
   * Both restriction fields use the same binding class, and each wraps a different included view.
   */
  @NonNull
  public final PartialRestrictionsBinding formatContentRestricted;

  @NonNull
  public final PartialRestrictionsBinding formatGeoRestricted;

  @NonNull
  public final WarningBannerBinding restrictedBanner;

  @NonNull
  public final Flow warnings;

  private ActionBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioBookTakeDownWarning, @NonNull ComposeView circularButtons,
      @NonNull TextView eBookTakeDownWarning,
      @NonNull PartialRestrictionsBinding formatContentRestricted,
      @NonNull PartialRestrictionsBinding formatGeoRestricted,
      @NonNull WarningBannerBinding restrictedBanner, @NonNull Flow warnings) {
    this.rootView = rootView;
    this.audioBookTakeDownWarning = audioBookTakeDownWarning;
    this.circularButtons = circularButtons;
    this.eBookTakeDownWarning = eBookTakeDownWarning;
    this.formatContentRestricted = formatContentRestricted;
    this.formatGeoRestricted = formatGeoRestricted;
    this.restrictedBanner = restrictedBanner;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the attach happens
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.consumable_details_action_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBlockBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path. id is assigned
    // before each lookup so that path can name the missing view. ViewBindings.findChildViewById
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.audio_book_take_down_warning;
      TextView audioBookTakeDownWarning = ViewBindings.findChildViewById(rootView, id);
      if (audioBookTakeDownWarning == null) {
        break missingId;
      }

      id = R.id.circular_buttons;
      ComposeView circularButtons = ViewBindings.findChildViewById(rootView, id);
      if (circularButtons == null) {
        break missingId;
      }

      id = R.id.e_book_take_down_warning;
      TextView eBookTakeDownWarning = ViewBindings.findChildViewById(rootView, id);
      if (eBookTakeDownWarning == null) {
        break missingId;
      }

      id = R.id.format_content_restricted;
      View formatContentRestricted = ViewBindings.findChildViewById(rootView, id);
      if (formatContentRestricted == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then bound through its own class. Any
      // exception from PartialRestrictionsBinding.bind propagates unchanged rather than going
      // through the missing-id path.
      PartialRestrictionsBinding binding_formatContentRestricted = PartialRestrictionsBinding.bind(formatContentRestricted);

      id = R.id.format_geo_restricted;
      View formatGeoRestricted = ViewBindings.findChildViewById(rootView, id);
      if (formatGeoRestricted == null) {
        break missingId;
      }
      PartialRestrictionsBinding binding_formatGeoRestricted = PartialRestrictionsBinding.bind(formatGeoRestricted);

      id = R.id.restricted_banner;
      View restrictedBanner = ViewBindings.findChildViewById(rootView, id);
      if (restrictedBanner == null) {
        break missingId;
      }
      WarningBannerBinding binding_restrictedBanner = WarningBannerBinding.bind(restrictedBanner);

      id = R.id.warnings;
      Flow warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      return new ActionBlockBinding((ConstraintLayout) rootView, audioBookTakeDownWarning,
          circularButtons, eBookTakeDownWarning, binding_formatContentRestricted,
          binding_formatGeoRestricted, binding_restrictedBanner, warnings);
    }
    // Turns the failing numeric id into its resource name for the message. The thrown type is
    // NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
