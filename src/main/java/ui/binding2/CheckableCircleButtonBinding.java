/*
 * Gives typed access to the checkable circle button layout. inflate builds the view tree without
 * attaching it and passes it to bind. bind finds the circle and text children by id and wraps them
 * with the root FrameLayout. A missing child makes bind throw with that child's resource name.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galdemex.audioplayer.R;

/**
 * View binding for ap_view_checkable_circle_button: the circle shown when checked and the text.
 */
public final class CheckableCircleButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final View circle;

    public final TextView text;

    private CheckableCircleButtonBinding(@NonNull FrameLayout root, @NonNull View circle, @NonNull TextView text) {
        this.root = root;
        this.circle = circle;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CheckableCircleButtonBinding bind(@NonNull View view) {
        // id is updated before each lookup, so a failure reports the view just searched for.
        // Circle is checked first, so with both views missing the error names circle.
        int id = R.id.circle;
        View circle = ViewBindings.findChildViewById(view, id);
        if (circle != null) {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                return new CheckableCircleButtonBinding((FrameLayout) view, circle, text);
            }
        }
        // Reached only when one of the lookups failed. getResourceName turns the numeric id into a
        // readable package:type/name string for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckableCircleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself comes back. When attachToParent is true it
        // is added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.ap_view_checkable_circle_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
