/*
 * Binds an already inflated view with a ConstraintLayout root to four required children: an icon,
 * an action button, a text view and a RelativeLayout. There is no inflate method here, so callers
 * must build the hierarchy themselves and pass its root to bind. bind resolves the children one by
 * one and builds the binding only once all four are present. Otherwise it throws, naming the first
 * absent id.
 */
package vellenex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class PartialRestrictionsBinding implements ViewBinding {
    /**
     * Held only to be returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView partialRestrictedIcon;

    @NonNull
    public final Button partialRestrictionAction;

    @NonNull
    public final TextView partialRestrictionText;

    /**
     * This RelativeLayout is a child of the root with its own id, so it is searched for like the
     * other three rather than serving as the root.
     */
    @NonNull
    public final RelativeLayout partialRestrictions;

    private PartialRestrictionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView partialRestrictedIcon,
            @NonNull Button partialRestrictionAction,
            @NonNull TextView partialRestrictionText,
            @NonNull RelativeLayout partialRestrictions) {
        this.rootView = rootView;
        this.partialRestrictedIcon = partialRestrictedIcon;
        this.partialRestrictionAction = partialRestrictionAction;
        this.partialRestrictionText = partialRestrictionText;
        this.partialRestrictions = partialRestrictions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialRestrictionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Leaving the block by break skips the return and falls through to the throw, with id
        // still set to the id that failed.
        missingId: {
            id = R.id.partial_restricted_icon;
            ImageView partialRestrictedIcon = ViewBindings.findChildViewById(rootView, id);
            if (partialRestrictedIcon == null) {
                break missingId;
            }

            id = R.id.partial_restriction_action;
            Button partialRestrictionAction = ViewBindings.findChildViewById(rootView, id);
            if (partialRestrictionAction == null) {
                break missingId;
            }

            id = R.id.partial_restriction_text;
            TextView partialRestrictionText = ViewBindings.findChildViewById(rootView, id);
            if (partialRestrictionText == null) {
                break missingId;
            }

            id = R.id.partial_restrictions;
            RelativeLayout partialRestrictions = ViewBindings.findChildViewById(rootView, id);
            if (partialRestrictions == null) {
                break missingId;
            }

            return new PartialRestrictionsBinding((ConstraintLayout) rootView,
                    partialRestrictedIcon, partialRestrictionAction, partialRestrictionText,
                    partialRestrictions);
        }
        // getResourceName gives the id's full name, so the message shows which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
