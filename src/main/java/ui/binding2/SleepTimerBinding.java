/*
 * Wraps the views of the frag_sleep_timer layout, exposing each required child as a typed public
 * final field. inflate creates the tree without attaching it, optionally adds it to the parent,
 * and hands it to bind; bind can also be called on an existing tree. bind looks up twenty-eight
 * children by ID in a fixed order and throws a NullPointerException naming the first missing one,
 * so a returned binding has every field set. The root here is a NestedScrollView, and rootLayout
 * is a separate ConstraintLayout found inside it by its own ID rather than the root itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdemex.evroren.storytelui.R;

/**
 * Built only by bind through the private constructor. All fields are final, so the binding stays
 * tied to the views of one inflation.
 */
public final class SleepTimerBinding implements ViewBinding {
    /**
     * The scrolling container returned by getRoot. It is a different object from rootLayout, which
     * sits below it in the tree.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MaterialButton restartButton;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * views it covers can be shown or hidden in one call.
     */
    @NonNull
    public final Group customTimerGroup;

    /**
     * Looked up with R.id.groupPlaybackSpeedList, an ID that PlaybackSpeedBinding also uses for
     * its own speedListGroup. Each binding searches only under its own root, so the shared name
     * does not mix up the two.
     */
    @NonNull
    public final Group speedListGroup;

    /**
     * Another Group, following the same visibility rule as the other two.
     */
    @NonNull
    public final Group untilChapterGroup;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatRadioButton customTimerRadio;

    @NonNull
    public final AppCompatRadioButton fifteenMinutesRadio;

    @NonNull
    public final AppCompatRadioButton fortyFiveMinutesRadio;

    @NonNull
    public final AppCompatRadioButton offRadio;

    @NonNull
    public final AppCompatRadioButton thirtyMinutesRadio;

    @NonNull
    public final AppCompatRadioButton untilChapterRadio;

    /**
     * Only looked up here; this class sets no adapter or other state on it.
     */
    @NonNull
    public final RecyclerView minutesRecycler;

    /**
     * Found by R.id.rootLayout among rootView's descendants, so the scroll view's content must
     * carry that ID; findChildViewById does not test the root itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView customTimerTitle;

    @NonNull
    public final AppCompatTextView editLabel;

    @NonNull
    public final MaterialTextView fifteenMinutesLabel;

    @NonNull
    public final MaterialTextView fortyFiveMinutesLabel;

    /**
     * Typed as AppCompatTextView rather than MaterialTextView, so the layout's view for this ID
     * must be an AppCompatTextView or a subclass of it. Otherwise the assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView minuteIndicator;

    @NonNull
    public final MaterialTextView offLabel;

    @NonNull
    public final MaterialTextView customTimerSubtitle;

    @NonNull
    public final MaterialTextView untilChapterSubtitle;

    @NonNull
    public final MaterialTextView thirtyMinutesLabel;

    @NonNull
    public final MaterialTextView titleLabel;

    @NonNull
    public final MaterialTextView untilChapterTitle;

    /**
     * Plain View, so any view class in the layout satisfies this lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Stores the arguments without checks; bind passes only non-null views, in the same order as
     * the fields.
     */
    private SleepTimerBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView closeButton,
            @NonNull MaterialButton restartButton, @NonNull MaterialButton saveButton,
            @NonNull Group customTimerGroup, @NonNull Group speedListGroup,
            @NonNull Group untilChapterGroup, @NonNull AppCompatImageView editIcon,
            @NonNull AppCompatRadioButton customTimerRadio,
            @NonNull AppCompatRadioButton fifteenMinutesRadio,
            @NonNull AppCompatRadioButton fortyFiveMinutesRadio,
            @NonNull AppCompatRadioButton offRadio, @NonNull AppCompatRadioButton thirtyMinutesRadio,
            @NonNull AppCompatRadioButton untilChapterRadio,
            @NonNull RecyclerView minutesRecycler, @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView customTimerTitle, @NonNull AppCompatTextView editLabel,
            @NonNull MaterialTextView fifteenMinutesLabel,
            @NonNull MaterialTextView fortyFiveMinutesLabel,
            @NonNull AppCompatTextView minuteIndicator, @NonNull MaterialTextView offLabel,
            @NonNull MaterialTextView customTimerSubtitle,
            @NonNull MaterialTextView untilChapterSubtitle,
            @NonNull MaterialTextView thirtyMinutesLabel, @NonNull MaterialTextView titleLabel,
            @NonNull MaterialTextView untilChapterTitle, @NonNull View divider) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.restartButton = restartButton;
        this.saveButton = saveButton;
        this.customTimerGroup = customTimerGroup;
        this.speedListGroup = speedListGroup;
        this.untilChapterGroup = untilChapterGroup;
        this.editIcon = editIcon;
        this.customTimerRadio = customTimerRadio;
        this.fifteenMinutesRadio = fifteenMinutesRadio;
        this.fortyFiveMinutesRadio = fortyFiveMinutesRadio;
        this.offRadio = offRadio;
        this.thirtyMinutesRadio = thirtyMinutesRadio;
        this.untilChapterRadio = untilChapterRadio;
        this.minutesRecycler = minutesRecycler;
        this.rootLayout = rootLayout;
        this.customTimerTitle = customTimerTitle;
        this.editLabel = editLabel;
        this.fifteenMinutesLabel = fifteenMinutesLabel;
        this.fortyFiveMinutesLabel = fortyFiveMinutesLabel;
        this.minuteIndicator = minuteIndicator;
        this.offLabel = offLabel;
        this.customTimerSubtitle = customTimerSubtitle;
        this.untilChapterSubtitle = untilChapterSubtitle;
        this.thirtyMinutesLabel = thirtyMinutesLabel;
        this.titleLabel = titleLabel;
        this.untilChapterTitle = untilChapterTitle;
        this.divider = divider;
    }

    /**
     * Returns the NestedScrollView, not rootLayout; code that needs the ConstraintLayout reads the
     * rootLayout field.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates frag_sleep_timer and binds it. parent is used for layout parameters even when not
     * attaching, and must be non-null when attachToParent is true, because addView is then called
     * on it.
     */
    @NonNull
    public static SleepTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the NestedScrollView itself, which is the
        // view bind needs; with true it would return parent instead.
        View root = inflater.inflate(R.layout.frag_sleep_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required view in the order of the statements below and returns a binding only
     * if all are present. The cast of rootView to NestedScrollView comes last, in the constructor
     * call. A root of another type therefore passes all lookups and then fails with a
     * ClassCastException rather than the missing-ID error.
     */
    @NonNull
    public static SleepTimerBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it. Falling off
        // its end cannot happen because the block ends in a return.
        missingId: {
            id = R.id.buttonCancelCustomSleepTimerSelection;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.buttonRestartSleepTimer;
            MaterialButton restartButton = ViewBindings.findChildViewById(rootView, id);
            if (restartButton == null) {
                break missingId;
            }

            id = R.id.buttonSaveCustomSleepTimerSelection;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.groupCustomSleepTimer;
            Group customTimerGroup = ViewBindings.findChildViewById(rootView, id);
            if (customTimerGroup == null) {
                break missingId;
            }

            id = R.id.groupPlaybackSpeedList;
            Group speedListGroup = ViewBindings.findChildViewById(rootView, id);
            if (speedListGroup == null) {
                break missingId;
            }

            id = R.id.groupUntilChapterEnds;
            Group untilChapterGroup = ViewBindings.findChildViewById(rootView, id);
            if (untilChapterGroup == null) {
                break missingId;
            }

            id = R.id.imageViewIconEditCustomSleepTimer;
            AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.radioButtonCustomSleepTimer;
            AppCompatRadioButton customTimerRadio = ViewBindings.findChildViewById(rootView, id);
            if (customTimerRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonTimerFifteenMinutes;
            AppCompatRadioButton fifteenMinutesRadio = ViewBindings.findChildViewById(rootView, id);
            if (fifteenMinutesRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonTimerFortyFiveMinutes;
            AppCompatRadioButton fortyFiveMinutesRadio = ViewBindings.findChildViewById(rootView, id);
            if (fortyFiveMinutesRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonTimerOff;
            AppCompatRadioButton offRadio = ViewBindings.findChildViewById(rootView, id);
            if (offRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonTimerThirtyMinutes;
            AppCompatRadioButton thirtyMinutesRadio = ViewBindings.findChildViewById(rootView, id);
            if (thirtyMinutesRadio == null) {
                break missingId;
            }

            id = R.id.radioButtonUntilChapterEnds;
            AppCompatRadioButton untilChapterRadio = ViewBindings.findChildViewById(rootView, id);
            if (untilChapterRadio == null) {
                break missingId;
            }

            id = R.id.recyclerViewCustomSleepTimerMinutes;
            RecyclerView minutesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (minutesRecycler == null) {
                break missingId;
            }

            // Unlike the root cast in the other bindings, this is an ordinary lookup, so a missing
            // rootLayout produces the missing-ID error rather than a ClassCastException.
            id = R.id.rootLayout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.textViewCustomSleepTimerTitle;
            MaterialTextView customTimerTitle = ViewBindings.findChildViewById(rootView, id);
            if (customTimerTitle == null) {
                break missingId;
            }

            id = R.id.textViewEditCustomSleepTimer;
            AppCompatTextView editLabel = ViewBindings.findChildViewById(rootView, id);
            if (editLabel == null) {
                break missingId;
            }

            id = R.id.textViewFifteenMinutes;
            MaterialTextView fifteenMinutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifteenMinutesLabel == null) {
                break missingId;
            }

            id = R.id.textViewFortyFiveMinutes;
            MaterialTextView fortyFiveMinutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (fortyFiveMinutesLabel == null) {
                break missingId;
            }

            id = R.id.textViewMinuteIndicator;
            AppCompatTextView minuteIndicator = ViewBindings.findChildViewById(rootView, id);
            if (minuteIndicator == null) {
                break missingId;
            }

            id = R.id.textViewOff;
            MaterialTextView offLabel = ViewBindings.findChildViewById(rootView, id);
            if (offLabel == null) {
                break missingId;
            }

            id = R.id.textViewSubtitleCustomSleepTimer;
            MaterialTextView customTimerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (customTimerSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewSubtitleUntilChapterEnds;
            MaterialTextView untilChapterSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (untilChapterSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewThirtyMinutes;
            MaterialTextView thirtyMinutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirtyMinutesLabel == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.textViewUntilChapterEndsTitle;
            MaterialTextView untilChapterTitle = ViewBindings.findChildViewById(rootView, id);
            if (untilChapterTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after all twenty-eight lookups succeed; the cast here is the only place
            // the root's type is checked.
            return new SleepTimerBinding((NestedScrollView) rootView, cancelButton, closeButton,
                    restartButton, saveButton, customTimerGroup, speedListGroup, untilChapterGroup,
                    editIcon, customTimerRadio, fifteenMinutesRadio, fortyFiveMinutesRadio, offRadio,
                    thirtyMinutesRadio, untilChapterRadio, minutesRecycler, rootLayout,
                    customTimerTitle, editLabel, fifteenMinutesLabel, fortyFiveMinutesLabel,
                    minuteIndicator, offLabel, customTimerSubtitle, untilChapterSubtitle,
                    thirtyMinutesLabel, titleLabel, untilChapterTitle, divider);
        }
        // getResourceName gives the name in package:type/entry form. Example: if
        // radioButtonTimerOff is absent while all earlier views exist, the block is left with id
        // set to R.id.radioButtonTimerOff, and the message ends in :id/radioButtonTimerOff.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because lookups after it are not run, so
        // several missing views surface one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
