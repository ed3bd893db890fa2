/*
 * Binds the dialog_fragment_filter_sort layout: its ConstraintLayout root and ten descendants,
 * among them a done button, a BottomSheetHeader, four TextViews and three FrameLayouts bound to
 * the filter, languages and sort scene-root ids. Callers either go through one of the two inflate
 * overloads, which both end in bind, or call bind on a tree they already built. bind checks the
 * ten ids in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package syrafen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader;
import com.galdemex.vertical_lists.R;

public final class FilterSortDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button doneButton;

    /**
     * A ConstraintLayout found below the root by id, distinct from the private rootView returned
     * by getRoot.
     */
    @NonNull
    public final ConstraintLayout filterSortContainer;

    @NonNull
    public final TextView filterTextView;

    @NonNull
    public final TextView formatTextView;

    /**
     * Found under the id header; the passcode layout uses the same id name, but each lookup runs
     * under its own root, so the two never mix.
     */
    @NonNull
    public final BottomSheetHeader header;

    @NonNull
    public final TextView languagesTextView;

    @NonNull
    public final FrameLayout layoutFilterSceneRoot;

    @NonNull
    public final FrameLayout layoutLanguagesSceneRoot;

    @NonNull
    public final FrameLayout layoutSortSceneRoot;

    @NonNull
    public final TextView sortByTextView;

    private FilterSortDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
                                    @NonNull ConstraintLayout filterSortContainer,
                                    @NonNull TextView filterTextView, @NonNull TextView formatTextView,
                                    @NonNull BottomSheetHeader header,
                                    @NonNull TextView languagesTextView,
                                    @NonNull FrameLayout layoutFilterSceneRoot,
                                    @NonNull FrameLayout layoutLanguagesSceneRoot,
                                    @NonNull FrameLayout layoutSortSceneRoot,
                                    @NonNull TextView sortByTextView) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.filterSortContainer = filterSortContainer;
        this.filterTextView = filterTextView;
        this.formatTextView = formatTextView;
        this.header = header;
        this.languagesTextView = languagesTextView;
        this.layoutFilterSceneRoot = layoutFilterSceneRoot;
        this.layoutLanguagesSceneRoot = layoutLanguagesSceneRoot;
        this.layoutSortSceneRoot = layoutSortSceneRoot;
        this.sortByTextView = sortByTextView;
    }

    /**
     * Returns the view bind received, cast to ConstraintLayout; after the one-argument inflate
     * this is a detached view the caller must attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so the root is detached and its layout params are left
        // for whoever attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSortDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards, so bind runs on the same root either
        // way; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_fragment_filter_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSortDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each break leaves id set to the failing lookup's id, so the order below decides which
        // name is reported when several views are absent.
        missingId: {
            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.filter_sort_container;
            ConstraintLayout filterSortContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterSortContainer == null) {
                break missingId;
            }

            id = R.id.filter_text_view;
            TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterTextView == null) {
                break missingId;
            }

            id = R.id.format_text_view;
            TextView formatTextView = ViewBindings.findChildViewById(rootView, id);
            if (formatTextView == null) {
                break missingId;
            }

            id = R.id.header;
            BottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.languages_text_view;
            TextView languagesTextView = ViewBindings.findChildViewById(rootView, id);
            if (languagesTextView == null) {
                break missingId;
            }

            id = R.id.layout_filter_scene_root;
            FrameLayout layoutFilterSceneRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterSceneRoot == null) {
                break missingId;
            }

            id = R.id.layout_languages_scene_root;
            FrameLayout layoutLanguagesSceneRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguagesSceneRoot == null) {
                break missingId;
            }

            id = R.id.layout_sort_scene_root;
            FrameLayout layoutSortSceneRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortSceneRoot == null) {
                break missingId;
            }

            id = R.id.sort_by_text_view;
            TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
            if (sortByTextView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast makes a root of any other type
            // fail with a ClassCastException rather than the missing-view error.
            return new FilterSortDialogBinding((ConstraintLayout) rootView, doneButton,
                    filterSortContainer, filterTextView, formatTextView, header, languagesTextView,
                    layoutFilterSceneRoot, layoutLanguagesSceneRoot, layoutSortSceneRoot,
                    sortByTextView);
        }
        // getResourceName yields the full package:type/entry name, so the message points at the
        // layout id rather than at a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
