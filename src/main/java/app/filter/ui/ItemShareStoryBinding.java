/*
 * Binds one share row, a LinearLayout root holding an icon and a label.
 * DialogShareMenuBinding.bind passes each included row's root here; there is no inflate, so the
 * row must already sit in a larger tree.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grit.storytel.app.R;

/**
 * Holds the views of the item_share_story layout: one stories row of the share menu.
 */
public final class ItemShareStoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private ItemShareStoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                  @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareStoryBinding bind(@NonNull View rootView) {
        int id;
        // Checks icon then label; id holds the label's id only once the icon was found, so the
        // error names the first missing one.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Fails with ClassCastException if the included root is not a LinearLayout.
            return new ItemShareStoryBinding((LinearLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
