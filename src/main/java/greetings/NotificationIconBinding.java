/*
 * Holds typed references to a notification icon layout's image and text views, found once so
 * callers need no repeated lookups. inflate builds the layout and passes its root to bind. bind
 * checks that each required child exists and throws with the name of the first one missing.
 * Otherwise it wraps the root, which must be a FrameLayout.
 */
package greetings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.ui.R;

/**
 * Binds the notifications icon with its unread-count text, as included next to the greeting.
 */
public final class NotificationIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewNotificationsIcon;

  @NonNull
  public final TextView textViewNotificationsText;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private NotificationIconBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewNotificationsIcon, @NonNull TextView textViewNotificationsText) {
    this.rootView = rootView;
    this.imageViewNotificationsIcon = imageViewNotificationsIcon;
    this.textViewNotificationsText = textViewNotificationsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always receives the layout's
    // own root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.notification_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewNotificationsIcon;
      ImageView imageViewNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationsIcon == null) {
        break missingId;
      }

      id = R.id.textViewNotificationsText;
      TextView textViewNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new NotificationIconBinding((FrameLayout) rootView, imageViewNotificationsIcon,
          textViewNotificationsText);
    }
    // getResourceName turns the int id into its resource name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
