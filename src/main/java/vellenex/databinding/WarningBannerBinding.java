/*
 * Binds an existing view hierarchy with a ConstraintLayout root to its three required children: an
 * action button, an icon and a text view. Only bind is offered, so the layout must be inflated
 * elsewhere first. The children are looked up in order, and the binding is built only when all
 * three are found. Otherwise the first missing id is reported by its resource name.
 */
package vellenex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class WarningBannerBinding implements ViewBinding {
    /**
     * The root passed to bind, returned as-is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button warningBannerAction;

    @NonNull
    public final ImageView warningBannerIcon;

    @NonNull
    public final TextView warningBannerText;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private WarningBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button warningBannerAction, @NonNull ImageView warningBannerIcon,
            @NonNull TextView warningBannerText) {
        this.rootView = rootView;
        this.warningBannerAction = warningBannerAction;
        this.warningBannerIcon = warningBannerIcon;
        this.warningBannerText = warningBannerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarningBannerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Breaking out skips the return below and leaves id at the lookup that returned null.
        missingId: {
            id = R.id.warning_banner_action;
            Button warningBannerAction = ViewBindings.findChildViewById(rootView, id);
            if (warningBannerAction == null) {
                break missingId;
            }

            id = R.id.warning_banner_icon;
            ImageView warningBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningBannerIcon == null) {
                break missingId;
            }

            id = R.id.warning_banner_text;
            TextView warningBannerText = ViewBindings.findChildViewById(rootView, id);
            if (warningBannerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is some other view type.
            return new WarningBannerBinding((ConstraintLayout) rootView, warningBannerAction,
                    warningBannerIcon, warningBannerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name, for example one ending in
        // id/warning_banner_icon when the icon is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
