/*
 * Wraps a ConstraintLayout root and exposes ten required children: a divider view, two Space
 * views, three Flow helpers, two icons and two text views. inflate builds the info_slider_item
 * layout and hands it to bind, which is also the entry point for a root inflated elsewhere. bind
 * looks up the children in a fixed order and stops at the first one that is absent. A layout
 * missing several ids therefore reports only the earliest in that order. Construction happens only
 * after all ten are found, so every public field is non-null on a returned instance.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;

public final class InfoSliderItemBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Space extraSpaceEnd;

    @NonNull
    public final Space extraSpaceStart;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references; it is looked up
     * here like any other child.
     */
    @NonNull
    public final Flow extraSpacingFlow;

    @NonNull
    public final ImageView prefixIcon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Flow subtitleFlow;

    @NonNull
    public final ImageView suffixIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final Flow titleAndSubtitleFlow;

    /**
     * Private, so instances come only from bind, which supplies every argument already checked for
     * null.
     */
    private InfoSliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Space extraSpaceEnd, @NonNull Space extraSpaceStart,
            @NonNull Flow extraSpacingFlow, @NonNull ImageView prefixIcon,
            @NonNull TextView subtitle, @NonNull Flow subtitleFlow, @NonNull ImageView suffixIcon,
            @NonNull TextView title, @NonNull Flow titleAndSubtitleFlow) {
        this.rootView = rootView;
        this.divider = divider;
        this.extraSpaceEnd = extraSpaceEnd;
        this.extraSpaceStart = extraSpaceStart;
        this.extraSpacingFlow = extraSpacingFlow;
        this.prefixIcon = prefixIcon;
        this.subtitle = subtitle;
        this.subtitleFlow = subtitleFlow;
        this.suffixIcon = suffixIcon;
        this.title = title;
        this.titleAndSubtitleFlow = titleAndSubtitleFlow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoSliderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent shape the root's layout params without
        // adding the root to it. The addView below does the attaching, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.info_slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoSliderItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookup order matches the field order. For example, if both divider and title are absent,
        // the first break fires with id still at R.id.divider, and only that name reaches the
        // exception.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.extraSpaceEnd;
            Space extraSpaceEnd = ViewBindings.findChildViewById(rootView, id);
            if (extraSpaceEnd == null) {
                break missingId;
            }

            id = R.id.extraSpaceStart;
            Space extraSpaceStart = ViewBindings.findChildViewById(rootView, id);
            if (extraSpaceStart == null) {
                break missingId;
            }

            id = R.id.extra_spacing_flow;
            Flow extraSpacingFlow = ViewBindings.findChildViewById(rootView, id);
            if (extraSpacingFlow == null) {
                break missingId;
            }

            id = R.id.prefix_icon;
            ImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
            if (prefixIcon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle_flow;
            Flow subtitleFlow = ViewBindings.findChildViewById(rootView, id);
            if (subtitleFlow == null) {
                break missingId;
            }

            id = R.id.suffix_icon;
            ImageView suffixIcon = ViewBindings.findChildViewById(rootView, id);
            if (suffixIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_and_subtitle_flow;
            Flow titleAndSubtitleFlow = ViewBindings.findChildViewById(rootView, id);
            if (titleAndSubtitleFlow == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // all ten children were found.
            return new InfoSliderItemBinding((ConstraintLayout) rootView, divider, extraSpaceEnd,
                    extraSpaceStart, extraSpacingFlow, prefixIcon, subtitle, subtitleFlow,
                    suffixIcon, title, titleAndSubtitleFlow);
        }
        // getResourceName turns the failing integer id back into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
