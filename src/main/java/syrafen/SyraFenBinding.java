/*
 * Binds the SyraFen screen layout, whose root is a MotionLayoutSavedState, to twenty-eight public
 * fields: twenty-five views plus three nested bindings for included layouts. Unlike the dialog and
 * passcode bindings it offers only bind, so the view tree must be inflated elsewhere first. bind
 * walks the ids in a fixed order. For the three include ids it finds the include's root and hands
 * it to WarningStateBinding.bind, ShareFilterSortBinding.bind or ToolbarBinding.bind. Any missing
 * view, at either level, ends in a NullPointerException naming its id.
 */
package syrafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galdemex.base.uicomponents.buttons.follow_button.FollowButton;
import com.galdemex.base.util.ui.view.MotionLayoutSavedState;
import com.galdemex.vertical_lists.R;

import ui.binding.ToolbarBinding;

public final class SyraFenBinding implements ViewBinding {
    /**
     * The screen's root; the cast in bind requires the layout root to be a MotionLayoutSavedState.
     */
    @NonNull
    private final MotionLayoutSavedState rootView;

    /**
     * Three separate AppCompatImageView fields rather than an array, each tied to its own id.
     */
    @NonNull
    public final AppCompatImageView bookCover1;

    @NonNull
    public final AppCompatImageView bookCover2;

    @NonNull
    public final AppCompatImageView bookCover3;

    /**
     * Typed as plain View, like bookCoversBackgroundGradient and showMoreGradientTrail, so only
     * View methods are available on them.
     */
    @NonNull
    public final View bookCoversBackground;

    @NonNull
    public final View bookCoversBackgroundGradient;

    /**
     * A ConstraintLayout Group helper; it is found like any child view, and a visibility set on it
     * is applied by the enclosing ConstraintLayout to the views it references.
     */
    @NonNull
    public final Group defaultHeaderGroup;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView filteredTooMuchTextView;

    @NonNull
    public final FollowButton followButton;

    @NonNull
    public final TextView followText;

    /**
     * A ConstraintLayout Flow helper, also a View, that lays out the views it references; the
     * field name says group, but its type is Flow.
     */
    @NonNull
    public final Flow followTextGroup;

    @NonNull
    public final ImageView followTextIcon;

    @NonNull
    public final Guideline halfScreenGuideline;

    /**
     * Typed as a Space although its name says guideline, so Guideline methods are not available on
     * it.
     */
    @NonNull
    public final Space headerStartGuideline;

    /**
     * Holds a binding, not a view; the included LinearLayout is reached through its getRoot, and
     * its four children through the binding's own fields.
     */
    @NonNull
    public final WarningStateBinding layoutIssueUpdateContent;

    /**
     * Binding for the included share, filter and sort row; its root ConstraintLayout is available
     * through its getRoot.
     */
    @NonNull
    public final ShareFilterSortBinding layoutItemShareFilterSort;

    @NonNull
    public final AppCompatImageView personCover;

    @NonNull
    public final TextView personNameInitials;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton removeFiltersButton;

    /**
     * Built by ToolbarBinding.bind from the view with id revealingToolbarLayout rather than from
     * the screen root.
     */
    @NonNull
    public final ToolbarBinding revealingToolbarLayout;

    @NonNull
    public final TextView seeLessTextView;

    @NonNull
    public final TextView seeMoreTextView;

    @NonNull
    public final View showMoreGradientTrail;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final Space titleAndDescriptionFrame;

    /**
     * Bound to the id vertical_lists_recycler_view; the field name differs from the id, so search
     * for that id in the layout.
     */
    @NonNull
    public final RecyclerView syraFenRecyclerView;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null.
     */
    private SyraFenBinding(@NonNull MotionLayoutSavedState rootView,
                                 @NonNull AppCompatImageView bookCover1,
                                 @NonNull AppCompatImageView bookCover2,
                                 @NonNull AppCompatImageView bookCover3,
                                 @NonNull View bookCoversBackground,
                                 @NonNull View bookCoversBackgroundGradient,
                                 @NonNull Group defaultHeaderGroup,
                                 @NonNull TextView description,
                                 @NonNull TextView filteredTooMuchTextView,
                                 @NonNull FollowButton followButton, @NonNull TextView followText,
                                 @NonNull Flow followTextGroup, @NonNull ImageView followTextIcon,
                                 @NonNull Guideline halfScreenGuideline,
                                 @NonNull Space headerStartGuideline,
                                 @NonNull WarningStateBinding layoutIssueUpdateContent,
                                 @NonNull ShareFilterSortBinding layoutItemShareFilterSort,
                                 @NonNull AppCompatImageView personCover,
                                 @NonNull TextView personNameInitials,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull MaterialButton removeFiltersButton,
                                 @NonNull ToolbarBinding revealingToolbarLayout,
                                 @NonNull TextView seeLessTextView,
                                 @NonNull TextView seeMoreTextView,
                                 @NonNull View showMoreGradientTrail, @NonNull TextView subtitle,
                                 @NonNull TextView title,
                                 @NonNull Space titleAndDescriptionFrame,
                                 @NonNull RecyclerView syraFenRecyclerView) {
        this.rootView = rootView;
        this.bookCover1 = bookCover1;
        this.bookCover2 = bookCover2;
        this.bookCover3 = bookCover3;
        this.bookCoversBackground = bookCoversBackground;
        this.bookCoversBackgroundGradient = bookCoversBackgroundGradient;
        this.defaultHeaderGroup = defaultHeaderGroup;
        this.description = description;
        this.filteredTooMuchTextView = filteredTooMuchTextView;
        this.followButton = followButton;
        this.followText = followText;
        this.followTextGroup = followTextGroup;
        this.followTextIcon = followTextIcon;
        this.halfScreenGuideline = halfScreenGuideline;
        this.headerStartGuideline = headerStartGuideline;
        this.layoutIssueUpdateContent = layoutIssueUpdateContent;
        this.layoutItemShareFilterSort = layoutItemShareFilterSort;
        this.personCover = personCover;
        this.personNameInitials = personNameInitials;
        this.progressBar = progressBar;
        this.removeFiltersButton = removeFiltersButton;
        this.revealingToolbarLayout = revealingToolbarLayout;
        this.seeLessTextView = seeLessTextView;
        this.seeMoreTextView = seeMoreTextView;
        this.showMoreGradientTrail = showMoreGradientTrail;
        this.subtitle = subtitle;
        this.title = title;
        this.titleAndDescriptionFrame = titleAndDescriptionFrame;
        this.syraFenRecyclerView = syraFenRecyclerView;
    }

    /**
     * Returns the root that bind received, already typed as MotionLayoutSavedState so callers need
     * no cast of their own.
     */
    @Override
    @NonNull
    public MotionLayoutSavedState getRoot() {
        return rootView;
    }

    @NonNull
    public static SyraFenBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Shared scratch variable for the three include lookups, where the found view is passed to
        // a nested bind and not stored itself.
        View view;
        // A break from any lookup skips the constructor call, so nothing built before it,
        // including nested bindings, is kept.
        missingId: {
            id = R.id.bookCover1;
            AppCompatImageView bookCover1 = ViewBindings.findChildViewById(rootView, id);
            if (bookCover1 == null) {
                break missingId;
            }

            id = R.id.bookCover2;
            AppCompatImageView bookCover2 = ViewBindings.findChildViewById(rootView, id);
            if (bookCover2 == null) {
                break missingId;
            }

            id = R.id.bookCover3;
            AppCompatImageView bookCover3 = ViewBindings.findChildViewById(rootView, id);
            if (bookCover3 == null) {
                break missingId;
            }

            id = R.id.bookCoversBackground;
            View bookCoversBackground = ViewBindings.findChildViewById(rootView, id);
            if (bookCoversBackground == null) {
                break missingId;
            }

            id = R.id.bookCoversBackgroundGradient;
            View bookCoversBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (bookCoversBackgroundGradient == null) {
                break missingId;
            }

            id = R.id.default_header_group;
            Group defaultHeaderGroup = ViewBindings.findChildViewById(rootView, id);
            if (defaultHeaderGroup == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.filtered_too_much_text_view;
            TextView filteredTooMuchTextView = ViewBindings.findChildViewById(rootView, id);
            if (filteredTooMuchTextView == null) {
                break missingId;
            }

            // findChildViewById returns its generic type unchecked, so if this id resolves to a
            // view that is not a FollowButton, the assignment throws a ClassCastException.
            id = R.id.follow_button;
            FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.follow_text;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.follow_text_group;
            Flow followTextGroup = ViewBindings.findChildViewById(rootView, id);
            if (followTextGroup == null) {
                break missingId;
            }

            id = R.id.follow_text_icon;
            ImageView followTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (followTextIcon == null) {
                break missingId;
            }

            // Guideline is a ConstraintLayout helper view that draws nothing, yet it is looked up
            // like any other child.
            id = R.id.half_screen_guideline;
            Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
            if (halfScreenGuideline == null) {
                break missingId;
            }

            id = R.id.header_start_guideline;
            Space headerStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (headerStartGuideline == null) {
                break missingId;
            }

            id = R.id.layout_issue_update_content;
            // Only the include's root is checked here; if it exists but lacks one of its own four
            // children, WarningStateBinding.bind throws with that child's id instead of returning.
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // The nested binding is built at once, so a faulty include fails before the remaining
            // lookups below run.
            WarningStateBinding layoutIssueUpdateContentBinding = WarningStateBinding.bind(view);

            id = R.id.layout_item_share_filter_sort;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // ShareFilterSortBinding.bind searches only under this view, so its four ids must sit
            // inside the included layout, not elsewhere in the screen.
            ShareFilterSortBinding layoutItemShareFilterSortBinding = ShareFilterSortBinding.bind(view);

            id = R.id.personCover;
            AppCompatImageView personCover = ViewBindings.findChildViewById(rootView, id);
            if (personCover == null) {
                break missingId;
            }

            id = R.id.personNameInitials;
            TextView personNameInitials = ViewBindings.findChildViewById(rootView, id);
            if (personNameInitials == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.remove_filters_button;
            MaterialButton removeFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (removeFiltersButton == null) {
                break missingId;
            }

            // Third include: as with the two above, only the include root is checked here before
            // its binder runs.
            id = R.id.revealingToolbarLayout;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // ToolbarBinding.bind receives the found view, and whatever children it requires are
            // checked by that class, not by the lookups here.
            ToolbarBinding revealingToolbarLayoutBinding = ToolbarBinding.bind(view);

            id = R.id.seeLessTextView;
            TextView seeLessTextView = ViewBindings.findChildViewById(rootView, id);
            if (seeLessTextView == null) {
                break missingId;
            }

            id = R.id.seeMoreTextView;
            TextView seeMoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreTextView == null) {
                break missingId;
            }

            id = R.id.showMoreGradientTrail;
            View showMoreGradientTrail = ViewBindings.findChildViewById(rootView, id);
            if (showMoreGradientTrail == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_and_description_frame;
            Space titleAndDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
            if (titleAndDescriptionFrame == null) {
                break missingId;
            }

            // Last of the lookups; reaching the return below means every direct and nested lookup
            // succeeded.
            id = R.id.vertical_lists_recycler_view;
            RecyclerView syraFenRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (syraFenRecyclerView == null) {
                break missingId;
            }

            // Casts the root to MotionLayoutSavedState, so a layout with any other root type fails
            // here with a ClassCastException even though every child was found.
            return new SyraFenBinding((MotionLayoutSavedState) rootView, bookCover1, bookCover2,
                    bookCover3, bookCoversBackground, bookCoversBackgroundGradient, defaultHeaderGroup,
                    description, filteredTooMuchTextView, followButton, followText, followTextGroup,
                    followTextIcon, halfScreenGuideline, headerStartGuideline,
                    layoutIssueUpdateContentBinding, layoutItemShareFilterSortBinding, personCover,
                    personNameInitials, progressBar, removeFiltersButton, revealingToolbarLayoutBinding,
                    seeLessTextView, seeMoreTextView, showMoreGradientTrail, subtitle, title,
                    titleAndDescriptionFrame, syraFenRecyclerView);
        }
        // Reached only via break, so id holds a missing top-level view or include root; a nested
        // binder that fails throws on its own before control reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
