/*
 * Gives typed access to one custom playback speed entry, whose only bound child is the speed text.
 * inflate creates the entry unattached and passes it to bind. bind checks for the speed_text child
 * and wraps it with the root FrameLayout, or throws naming that id.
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

import com.galdemex.evroren.storytelui.R;

/**
 * View binding for ap_item_custom_playback_speed, one custom speed entry of the playback speed
 * list.
 */
public final class PlaybackSpeedItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final TextView speedText;

    private PlaybackSpeedItemBinding(@NonNull FrameLayout root, @NonNull TextView speedText) {
        this.root = root;
        this.speedText = speedText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PlaybackSpeedItemBinding bind(@NonNull View view) {
        // There is a single lookup, so a failure always reports speed_text.
        int id = R.id.speed_text;
        TextView speedText = ViewBindings.findChildViewById(view, id);
        if (speedText != null) {
            // The entry's root must be a FrameLayout for this cast to succeed.
            return new PlaybackSpeedItemBinding((FrameLayout) view, speedText);
        }
        // getResourceName yields the package:type/name string placed in the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlaybackSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the entry's own root. attachToParent true then adds it
        // by hand and requires a non-null parent.
        View view = inflater.inflate(R.layout.ap_item_custom_playback_speed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
