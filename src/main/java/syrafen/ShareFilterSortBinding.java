/*
 * Binds a small ConstraintLayout that holds a title TextView, two ImageViews and a plain View,
 * used as an included piece of the SyraFen screen. It has no inflate methods: SyraFenBinding finds
 * the included root by id and passes it to bind, then keeps the resulting binding as one of its
 * fields. A missing child makes bind throw a NullPointerException naming its id, and that
 * exception propagates out of the outer SyraFenBinding.bind.
 */
package syrafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vertical_lists.R;

public final class ShareFilterSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allTitlesTextView;

    @NonNull
    public final ImageView filterSortImageView;

    /**
     * Typed only as View, so just the base View methods are available without a cast.
     */
    @NonNull
    public final View middleView;

    @NonNull
    public final ImageView shareImageView;

    private ShareFilterSortBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView allTitlesTextView,
                                   @NonNull ImageView filterSortImageView, @NonNull View middleView,
                                   @NonNull ImageView shareImageView) {
        this.rootView = rootView;
        this.allTitlesTextView = allTitlesTextView;
        this.filterSortImageView = filterSortImageView;
        this.middleView = middleView;
        this.shareImageView = shareImageView;
    }

    /**
     * Returns the included view that SyraFenBinding located, the same object that sits inside that
     * screen's tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * SyraFenBinding calls this with the view it found under layout_item_share_filter_sort.
     * The four children are searched under that view only.
     */
    @NonNull
    public static ShareFilterSortBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Lookups run in alphabetical id order; the first one that returns null sets id and jumps
        // past the return.
        missingId: {
            id = R.id.all_titles_text_view;
            TextView allTitlesTextView = ViewBindings.findChildViewById(rootView, id);
            if (allTitlesTextView == null) {
                break missingId;
            }

            id = R.id.filter_sort_image_view;
            ImageView filterSortImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterSortImageView == null) {
                break missingId;
            }

            id = R.id.middle_view;
            View middleView = ViewBindings.findChildViewById(rootView, id);
            if (middleView == null) {
                break missingId;
            }

            id = R.id.share_image_view;
            ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the included layout's root is not a
            // ConstraintLayout.
            return new ShareFilterSortBinding((ConstraintLayout) rootView, allTitlesTextView,
                    filterSortImageView, middleView, shareImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
