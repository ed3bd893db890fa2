/*
 * Wraps the views of the frag_playback_speed layout in one object whose public final fields give
 * typed, non-null access to each required child view. A caller either lets inflate create the view
 * tree, which then hands it to bind, or calls bind directly on a tree it already has. bind looks
 * up every required child by resource ID in a fixed order. On the first one not found it stops and
 * throws a NullPointerException naming that ID, so a returned binding always has every field set.
 * The root itself is a ConstraintLayout and is held both privately as rootView and publicly as
 * rootLayout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdemex.evroren.storytelui.R;

/**
 * Instances are created only through the private constructor, called from bind. Every field is
 * final, so a binding keeps pointing at the same views for its whole life and must be rebuilt if
 * the view tree is inflated again.
 */
public final class PlaybackSpeedBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object here and to rootLayout, so the two always
     * refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so those views can be shown or hidden as one unit rather than one by one.
     */
    @NonNull
    public final Group customSpeedGroup;

    /**
     * Also a Group, so the same one-call visibility rule applies to the views it references.
     */
    @NonNull
    public final Group speedListGroup;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatRadioButton customSpeedRadio;

    @NonNull
    public final AppCompatRadioButton speedOneRadio;

    @NonNull
    public final AppCompatRadioButton speedOneFiftyRadio;

    @NonNull
    public final AppCompatRadioButton speedOneSeventyFiveRadio;

    @NonNull
    public final AppCompatRadioButton speedOneTwentyFiveRadio;

    @NonNull
    public final AppCompatRadioButton speedTwoRadio;

    /**
     * Only looked up here; this class sets no adapter or other state on it.
     */
    @NonNull
    public final RecyclerView customSpeedRecycler;

    /**
     * The same ConstraintLayout object as the private rootView. It is found by casting the root
     * rather than by an ID lookup, and is exposed publicly even though getRoot also returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView customSpeedTitle;

    @NonNull
    public final AppCompatTextView editLabel;

    @NonNull
    public final MaterialTextView oneLabel;

    @NonNull
    public final MaterialTextView oneFiftyLabel;

    @NonNull
    public final MaterialTextView oneSeventyFiveLabel;

    @NonNull
    public final MaterialTextView oneTwentyFiveLabel;

    @NonNull
    public final MaterialTextView customSpeedSubtitle;

    @NonNull
    public final MaterialTextView titleLabel;

    @NonNull
    public final MaterialTextView twoLabel;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Only stores the arguments and makes no checks, because bind has already made sure every
     * value is non-null before calling it.
     */
    private PlaybackSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView closeButton, @NonNull MaterialButton saveButton, @NonNull Group customSpeedGroup, @NonNull Group speedListGroup, @NonNull AppCompatImageView editIcon, @NonNull AppCompatRadioButton customSpeedRadio, @NonNull AppCompatRadioButton speedOneRadio, @NonNull AppCompatRadioButton speedOneFiftyRadio, @NonNull AppCompatRadioButton speedOneSeventyFiveRadio, @NonNull AppCompatRadioButton speedOneTwentyFiveRadio, @NonNull AppCompatRadioButton speedTwoRadio, @NonNull RecyclerView customSpeedRecycler, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView customSpeedTitle, @NonNull AppCompatTextView editLabel, @NonNull MaterialTextView oneLabel, @NonNull MaterialTextView oneFiftyLabel, @NonNull MaterialTextView oneSeventyFiveLabel, @NonNull MaterialTextView oneTwentyFiveLabel, @NonNull MaterialTextView customSpeedSubtitle, @NonNull MaterialTextView titleLabel, @NonNull MaterialTextView twoLabel, @NonNull View divider) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.customSpeedGroup = customSpeedGroup;
        this.speedListGroup = speedListGroup;
        this.editIcon = editIcon;
        this.customSpeedRadio = customSpeedRadio;
        this.speedOneRadio = speedOneRadio;
        this.speedOneFiftyRadio = speedOneFiftyRadio;
        this.speedOneSeventyFiveRadio = speedOneSeventyFiveRadio;
        this.speedOneTwentyFiveRadio = speedOneTwentyFiveRadio;
        this.speedTwoRadio = speedTwoRadio;
        this.customSpeedRecycler = customSpeedRecycler;
        this.rootLayout = rootLayout;
        this.customSpeedTitle = customSpeedTitle;
        this.editLabel = editLabel;
        this.oneLabel = oneLabel;
        this.oneFiftyLabel = oneFiftyLabel;
        this.oneSeventyFiveLabel = oneSeventyFiveLabel;
        this.oneTwentyFiveLabel = oneTwentyFiveLabel;
        this.customSpeedSubtitle = customSpeedSubtitle;
        this.titleLabel = titleLabel;
        this.twoLabel = twoLabel;
        this.divider = divider;
    }

    /**
     * Returns the root that bind received, typed as ConstraintLayout rather than View so callers
     * can use layout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
     * false; with attachToParent true and a null parent, the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static PlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, while parent is still used to build the root's layout parameters; attaching
        // is then done separately below.
        View root = inflater.inflate(R.layout.frag_playback_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind must receive the layout root itself, which is why attaching goes through addView
        // rather than through the inflater, which would return the parent instead.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and returns a filled binding, or throws on the
     * first ID that cannot be found. If rootView is not a ConstraintLayout, the cast taken after
     * the recycler lookup throws a ClassCastException instead, and the views listed after that
     * point are never checked.
     */
    @NonNull
    public static PlaybackSpeedBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still holds the one that
        // failed, which is how the error message knows which view is missing.
        int id;
        // A labeled block used as a jump: any break missingId skips straight to the throw below,
        // and the only normal way out is the return at its end.
        missingId: {
            id = R.id.buttonCancelCustomSpeedSelection;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when no view has the ID. The result is cast to the local variable's
            // type, so a view of the wrong class fails here with a ClassCastException rather than
            // the missing-ID error.
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.buttonSaveCustomSpeedSelection;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.groupCustomPlaybackSpeed;
            Group customSpeedGroup = ViewBindings.findChildViewById(rootView, id);
            if (customSpeedGroup == null) {
                break missingId;
            }

            id = R.id.groupPlaybackSpeedList;
            Group speedListGroup = ViewBindings.findChildViewById(rootView, id);
            if (speedListGroup == null) {
                break missingId;
            }

            id = R.id.imageViewIconEditCustomPlaybackSpeed;
            AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.radioButtonCustomPlaybackSpeed;
            AppCompatRadioButton customSpeedRadio = ViewBindings.findChildViewById(rootView, id);
            if (customSpeedRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonSpeedOne;
            AppCompatRadioButton speedOneRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedOneRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonSpeedOneFifty;
            AppCompatRadioButton speedOneFiftyRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedOneFiftyRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonSpeedOneSeventyFive;
            AppCompatRadioButton speedOneSeventyFiveRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedOneSeventyFiveRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonSpeedOneTwentyFive;
            AppCompatRadioButton speedOneTwentyFiveRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedOneTwentyFiveRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonSpeedTwo;
            AppCompatRadioButton speedTwoRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedTwoRadio == null) {
                break missingId;
            }

            id = R.id.recyclerViewCustomPlaybackSpeed;
            RecyclerView customSpeedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (customSpeedRecycler == null) {
                break missingId;
            }

            // The root view itself serves as the root layout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.textViewCustomPlaybackSpeed;
            MaterialTextView customSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (customSpeedTitle == null) {
                break missingId;
            }

            id = R.id.textViewEditCustomPlaybackSpeed;
            AppCompatTextView editLabel = ViewBindings.findChildViewById(rootView, id);
            if (editLabel == null) {
                break missingId;
            }

            id = R.id.textViewOne;
            MaterialTextView oneLabel = ViewBindings.findChildViewById(rootView, id);
            if (oneLabel == null) {
                break missingId;
            }

            id = R.id.textViewOneFifty;
            MaterialTextView oneFiftyLabel = ViewBindings.findChildViewById(rootView, id);
            if (oneFiftyLabel == null) {
                break missingId;
            }

            id = R.id.textViewOneSeventyFive;
            MaterialTextView oneSeventyFiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (oneSeventyFiveLabel == null) {
                break missingId;
            }

            id = R.id.textViewOneTwentyFive;
            MaterialTextView oneTwentyFiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (oneTwentyFiveLabel == null) {
                break missingId;
            }

            id = R.id.textViewSubtitleCustomSpeed;
            MaterialTextView customSpeedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (customSpeedSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.textViewTwo;
            MaterialTextView twoLabel = ViewBindings.findChildViewById(rootView, id);
            if (twoLabel == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootLayout is passed twice, once as the
            // private root and once as the public field.
            return new PlaybackSpeedBinding(rootLayout, cancelButton, closeButton,
                    saveButton, customSpeedGroup, speedListGroup, editIcon, customSpeedRadio,
                    speedOneRadio, speedOneFiftyRadio, speedOneSeventyFiveRadio,
                    speedOneTwentyFiveRadio, speedTwoRadio, customSpeedRecycler, rootLayout,
                    customSpeedTitle, editLabel, oneLabel, oneFiftyLabel, oneSeventyFiveLabel,
                    oneTwentyFiveLabel, customSpeedSubtitle, titleLabel, twoLabel, divider);
        }
        // getResourceName returns the full name in package:type/entry form. Example: if the layout
        // lacks buttonClose, id is still R.id.buttonClose when the block is left, so the message
        // ends with :id/buttonClose.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported, because the lookups after it never run once one
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
