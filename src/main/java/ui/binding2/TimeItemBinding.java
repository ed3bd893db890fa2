/*
 * Gives typed access to one hour or minute entry of the custom sleep timer picker, which exposes a
 * single text view. inflate builds the entry without attaching it and delegates to bind. bind
 * returns the binding when the textView child exists and throws with its resource name when it
 * does not.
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
 * View binding for ap_item_custom_sleep_timer_hour_minute, one hour or minute entry of the custom
 * sleep timer picker.
 */
public final class TimeItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final TextView textView;

    private TimeItemBinding(@NonNull FrameLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TimeItemBinding bind(@NonNull View view) {
        // With only one lookup, any failure names the textView id.
        int id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast requires the entry's root to be a FrameLayout, or it throws
            // ClassCastException.
            return new TimeItemBinding((FrameLayout) view, textView);
        }
        // The numeric id is resolved to its resource name so the error message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the entry root. When attachToParent is true the view is
        // added by hand, so parent must then be non-null.
        View view = inflater.inflate(R.layout.ap_item_custom_sleep_timer_hour_minute, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
