/*
 * Wraps a LinearLayout root that holds two required TextViews and gives typed fields for them.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass an existing root straight to bind. bind checks that both children exist before the
 * object is built, so every field is non-null on a returned instance.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class ExpandableDescriptionBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView additionalInfo;

    @NonNull
    public final TextView description;

    private ExpandableDescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView additionalInfo, @NonNull TextView description) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.expandable_description_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableDescriptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // On success the block returns. A break leaves id set to the lookup that failed, and the
        // lines after the block turn it into a resource name.
        missingId: {
            id = R.id.additionalInfo;
            TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfo == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ExpandableDescriptionBinding((LinearLayout) rootView, additionalInfo,
                    description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException carrying the resource name, for
        // example one ending in id/additionalInfo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
