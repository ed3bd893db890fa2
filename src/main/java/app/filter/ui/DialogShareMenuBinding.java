/*
 * Gives typed access to the share menu bottom sheet's views. inflate builds the tree and hands it
 * to bind, which finds each required child by id, wraps the two included story rows in
 * ItemShareStoryBinding, and fills the final fields through the private constructor. A binding
 * exists only when every lookup succeeded, so its fields need no null checks; otherwise bind
 * throws a NullPointerException naming the missing id.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader;

import grit.storytel.app.R;

/**
 * Holds the views of the dialog_share_menu layout, the share menu bottom sheet.
 */
public final class DialogShareMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout facebookInstagramSection;

    @NonNull
    public final BottomSheetHeader shareHeader;

    @NonNull
    public final RecyclerView shareProviderRecyclerList;

    /**
     * Not a view but the nested binding of an included row; its root, icon and label come from
     * ItemShareStoryBinding.bind on the view found at share_to_facebook_view.
     */
    @NonNull
    public final ItemShareStoryBinding shareToFacebookView;

    @NonNull
    public final ItemShareStoryBinding shareToInstagramView;

    private DialogShareMenuBinding(@NonNull ConstraintLayout rootView,
                             @NonNull LinearLayout facebookInstagramSection,
                             @NonNull BottomSheetHeader shareHeader,
                             @NonNull RecyclerView shareProviderRecyclerList,
                             @NonNull ItemShareStoryBinding shareToFacebookView,
                             @NonNull ItemShareStoryBinding shareToInstagramView) {
        this.rootView = rootView;
        this.facebookInstagramSection = facebookInstagramSection;
        this.shareHeader = shareHeader;
        this.shareProviderRecyclerList = shareProviderRecyclerList;
        this.shareToFacebookView = shareToFacebookView;
        this.shareToInstagramView = shareToInstagramView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareMenuBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching is then
        // done by hand, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.dialog_share_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that was not
        // found; the checks run in field order and stop at the first miss.
        missingId: {
            id = R.id.facebook_instagram_section;
            LinearLayout facebookInstagramSection = ViewBindings.findChildViewById(rootView, id);
            if (facebookInstagramSection == null) {
                break missingId;
            }

            id = R.id.share_header;
            BottomSheetHeader shareHeader = ViewBindings.findChildViewById(rootView, id);
            if (shareHeader == null) {
                break missingId;
            }

            id = R.id.share_provider_recycler_list;
            RecyclerView shareProviderRecyclerList = ViewBindings.findChildViewById(rootView, id);
            if (shareProviderRecyclerList == null) {
                break missingId;
            }

            id = R.id.share_to_facebook_view;
            // Looked up as a plain View because it is the root of an included layout; its own
            // children are checked when ItemShareStoryBinding.bind runs below.
            View shareToFacebookView = ViewBindings.findChildViewById(rootView, id);
            if (shareToFacebookView == null) {
                break missingId;
            }

            id = R.id.share_to_instagram_view;
            View shareToInstagramView = ViewBindings.findChildViewById(rootView, id);
            if (shareToInstagramView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and
            // a row missing icon or label throws from the nested bind.
            return new DialogShareMenuBinding((ConstraintLayout) rootView, facebookInstagramSection,
                    shareHeader, shareProviderRecyclerList,
                    ItemShareStoryBinding.bind(shareToFacebookView),
                    ItemShareStoryBinding.bind(shareToInstagramView));
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
