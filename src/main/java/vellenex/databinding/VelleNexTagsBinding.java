/*
 * Wraps a ConstraintLayout root that holds a ComposeView and a title TextView. inflate loads the
 * consumable_details_tags layout and passes it to bind. bind checks both children and throws for
 * the first one absent before any instance is built.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class VelleNexTagsBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Host for Compose content; the binding only exposes the reference.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView tagsTitle;

    private VelleNexTagsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView, @NonNull TextView tagsTitle) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.tagsTitle = tagsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VelleNexTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only contributes layout params. The manual
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.consumable_details_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VelleNexTagsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break leaves id at the failing lookup. For example, if composeView is found but
        // tagsTitle is missing, id ends equal to R.id.tagsTitle.
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.tagsTitle;
            TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tagsTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new VelleNexTagsBinding((ConstraintLayout) rootView, composeView,
                    tagsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
