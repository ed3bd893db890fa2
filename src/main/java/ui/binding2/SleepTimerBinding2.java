/*
 * Binds the layout fragment_sleep_timer, whose root is a NestedScrollView, to an object exposing
 * twenty-one required descendant views as typed public final fields. inflate builds the tree and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. bind looks the views up by
 * id in one fixed, nested sequence, so the first null stops the search and the exception names
 * that id. Only when all views are found does it cast the root and call the private constructor.
 * getRoot returns the scroll view, while rootLayout is a separate ConstraintLayout found among its
 * descendants.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdemex.evroren.storytelui.R;
import com.galdemex.evroren.storytelui.common.view.CheckableCircleButton;
import com.galdemex.evroren.storytelui.common.view.CheckableRoundedButton;

public final class SleepTimerBinding2 implements ViewBinding {
    /**
     * Private and exposed through getRoot as a NestedScrollView. It is always the view passed to
     * bind, never one found by id.
     */
    private final NestedScrollView root;

    /**
     * Each field's declared type is enforced at lookup. Because findChildViewById is generic, a
     * view at the id that is not of the field's type fails in bind with ClassCastException, not
     * with the missing-view exception.
     */
    public final MaterialTextView buttonChangeCustomSleepTimer;

    public final AppCompatImageView buttonClose;

    public final CheckableRoundedButton buttonCustomSleepTimer;

    public final MaterialButton buttonStartCustomSleepTimer;

    public final MaterialButton buttonTurnOff;

    public final CheckableRoundedButton buttonUntilChapterEnds;

    /**
     * Group is a ConstraintLayout helper that is itself a View, so it can be looked up by id like
     * the other children.
     */
    public final Group constraintGroupCustomSleepTimer;

    public final Group constraintGroupCustomSleepTimerSelected;

    /**
     * Declared as a plain View, so a view of any class at this id satisfies bind.
     */
    public final View dividerCustomSleepTimer;

    public final View dividerSleepTimer;

    public final RecyclerView recyclerViewHours;

    public final RecyclerView recyclerViewMinutes;

    /**
     * A descendant found by id and distinct from root, because findChildViewById searches only
     * below the view passed to bind.
     */
    public final ConstraintLayout rootLayout;

    public final MaterialTextView textViewCustomTimerTitle;

    public final MaterialTextView textViewHourMinuteColon;

    public final MaterialTextView textViewIndicatorHour;

    public final MaterialTextView textViewIndicatorMinute;

    public final MaterialTextView textViewTitle;

    /**
     * The three timer buttons share one type. The constructor takes them in the order One, Three,
     * Two, matching the order in which bind finds them.
     */
    public final CheckableCircleButton timerButtonOne;

    public final CheckableCircleButton timerButtonThree;

    public final CheckableCircleButton timerButtonTwo;

    /**
     * Private, so bind is the only way to create an instance, and it passes only non-null
     * arguments. The parameters are positional and several share a type, so matching them to
     * fields relies on order alone.
     */
    private SleepTimerBinding2(@NonNull NestedScrollView rootView, @NonNull MaterialTextView buttonChangeCustomSleepTimer,
                               @NonNull AppCompatImageView buttonClose, @NonNull CheckableRoundedButton buttonCustomSleepTimer,
                               @NonNull MaterialButton buttonStartCustomSleepTimer, @NonNull MaterialButton buttonTurnOff,
                               @NonNull CheckableRoundedButton buttonUntilChapterEnds, @NonNull Group constraintGroupCustomSleepTimer,
                               @NonNull Group constraintGroupCustomSleepTimerSelected,
                               @NonNull View dividerCustomSleepTimer, @NonNull View dividerSleepTimer,
                               @NonNull RecyclerView recyclerViewHours, @NonNull RecyclerView recyclerViewMinutes,
                               @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView textViewCustomTimerTitle,
                               @NonNull MaterialTextView textViewHourMinuteColon, @NonNull MaterialTextView textViewIndicatorHour,
                               @NonNull MaterialTextView textViewIndicatorMinute, @NonNull MaterialTextView textViewTitle,
                               @NonNull CheckableCircleButton timerButtonOne, @NonNull CheckableCircleButton timerButtonThree,
                               @NonNull CheckableCircleButton timerButtonTwo) {
        this.root = rootView;
        this.buttonChangeCustomSleepTimer = buttonChangeCustomSleepTimer;
        this.buttonClose = buttonClose;
        this.buttonCustomSleepTimer = buttonCustomSleepTimer;
        this.buttonStartCustomSleepTimer = buttonStartCustomSleepTimer;
        this.buttonTurnOff = buttonTurnOff;
        this.buttonUntilChapterEnds = buttonUntilChapterEnds;
        this.constraintGroupCustomSleepTimer = constraintGroupCustomSleepTimer;
        this.constraintGroupCustomSleepTimerSelected = constraintGroupCustomSleepTimerSelected;
        this.dividerCustomSleepTimer = dividerCustomSleepTimer;
        this.dividerSleepTimer = dividerSleepTimer;
        this.recyclerViewHours = recyclerViewHours;
        this.recyclerViewMinutes = recyclerViewMinutes;
        this.rootLayout = rootLayout;
        this.textViewCustomTimerTitle = textViewCustomTimerTitle;
        this.textViewHourMinuteColon = textViewHourMinuteColon;
        this.textViewIndicatorHour = textViewIndicatorHour;
        this.textViewIndicatorMinute = textViewIndicatorMinute;
        this.textViewTitle = textViewTitle;
        this.timerButtonOne = timerButtonOne;
        this.timerButtonThree = timerButtonThree;
        this.timerButtonTwo = timerButtonTwo;
    }

    @NonNull
    public static SleepTimerBinding2 bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so once the nested ifs give up it holds the id of
        // the first view not found. For example, a layout lacking both recyclerViewHours and
        // textViewTitle reports recyclerViewHours, which is checked earlier.
        int i = R.id.buttonChangeCustomSleepTimer;
        MaterialTextView textView = ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.buttonClose;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.buttonCustomSleepTimer;
                CheckableRoundedButton button = ViewBindings.findChildViewById(rootView, i);
                if (button != null) {
                    i = R.id.buttonStartCustomSleepTimer;
                    MaterialButton materialButton = ViewBindings.findChildViewById(rootView, i);
                    if (materialButton != null) {
                        i = R.id.buttonTurnOff;
                        MaterialButton materialButton2 = ViewBindings.findChildViewById(rootView, i);
                        if (materialButton2 != null) {
                            i = R.id.buttonUntilChapterEnds;
                            CheckableRoundedButton button2 = ViewBindings.findChildViewById(rootView, i);
                            if (button2 != null) {
                                i = R.id.constraintGroupCustomSleepTimer;
                                Group group = ViewBindings.findChildViewById(rootView, i);
                                if (group != null) {
                                    i = R.id.constraintGroupCustomSleepTimerSelected;
                                    Group group2 = ViewBindings.findChildViewById(rootView, i);
                                    if (group2 != null) {
                                        i = R.id.dividerCustomSleepTimer;
                                        // A plain View lookup, so this step checks only that some
                                        // view has the id.
                                        View view = ViewBindings.findChildViewById(rootView, i);
                                        if (view != null) {
                                            i = R.id.dividerSleepTimer;
                                            View view2 = ViewBindings.findChildViewById(rootView, i);
                                            if (view2 != null) {
                                                i = R.id.recyclerViewHours;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
                                                if (recyclerView != null) {
                                                    i = R.id.recyclerViewMinutes;
                                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, i);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.rootLayout;
                                                        // This search starts from the views below rootView,
                                                        // so the ConstraintLayout found here must sit inside
                                                        // the scroll view.
                                                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, i);
                                                        if (constraintLayout != null) {
                                                            i = R.id.textViewCustomTimerTitle;
                                                            MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, i);
                                                            if (textView2 != null) {
                                                                i = R.id.textViewHourMinuteColon;
                                                                MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, i);
                                                                if (textView3 != null) {
                                                                    i = R.id.textViewIndicatorHour;
                                                                    MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, i);
                                                                    if (textView4 != null) {
                                                                        i = R.id.textViewIndicatorMinute;
                                                                        MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, i);
                                                                        if (textView5 != null) {
                                                                            i = R.id.textViewTitle;
                                                                            MaterialTextView textView6 = ViewBindings.findChildViewById(rootView, i);
                                                                            if (textView6 != null) {
                                                                                i = R.id.timerButtonOne;
                                                                                CheckableCircleButton button3 = ViewBindings.findChildViewById(rootView, i);
                                                                                if (button3 != null) {
                                                                                    i = R.id.timerButtonThree;
                                                                                    // timerButtonThree is looked up before
                                                                                    // timerButtonTwo, so button4 is Three and button5 is
                                                                                    // Two. The constructor call keeps that pairing.
                                                                                    CheckableCircleButton button4 = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (button4 != null) {
                                                                                        i = R.id.timerButtonTwo;
                                                                                        CheckableCircleButton button5 = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (button5 != null) {
                                                                                            // The NestedScrollView cast runs only after every
                                                                                            // lookup has succeeded, so a root of another type
                                                                                            // throws ClassCastException here. Arguments follow
                                                                                            // constructor order, including five
                                                                                            // MaterialTextViews and three
                                                                                            // CheckableCircleButtons. Swapping two of the same
                                                                                            // type would compile yet wire a field to the wrong
                                                                                            // view.
                                                                                            return new SleepTimerBinding2((NestedScrollView) rootView, textView,
                                                                                                    imageView, button, materialButton, materialButton2, button2, group,
                                                                                                    group2, view, view2, recyclerView, recyclerView2, constraintLayout,
                                                                                                    textView2, textView3, textView4, textView5, textView6, button3,
                                                                                                    button4, button5);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. getResourceName converts the id left in i into its
        // resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SleepTimerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params from parent
        // without adding it. addView attaches it only on request, and throws NullPointerException
        // if attachToParent is true with a null parent.
        View view = inflater.inflate(R.layout.fragment_sleep_timer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind validates the new tree at once, so a layout lacking any of the twenty-one ids fails
        // here rather than at first field access.
        return bind(view);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }
}
