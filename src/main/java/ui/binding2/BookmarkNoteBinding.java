/*
 * Wraps the view tree of the layout lay_user_bookmark_adapter_item in an object with one typed
 * public final field per required child view, so callers need not repeat id lookups. Callers
 * either inflate the layout through inflate, which then delegates to bind, or pass an already
 * inflated view straight to bind. bind resolves each child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galdemex.evroren.storytelui.R;

public final class BookmarkNoteBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout
     * rather than as a plain View.
     */
    private final ConstraintLayout root;

    /**
     * Each public field is set once by the constructor and is never null, because bind reaches the
     * constructor only after every lookup has succeeded.
     */
    public final TextInputEditText edittextCustomBookmarkNote;

    public final ProgressBar progressBarSavingNote;

    public final TextView textviewCharactersBeforeMaxReached;

    public final TextView textviewCustomBookmarkAddNote;

    public final TextView textviewCustomBookmarkCancel;

    public final TextView textviewCustomBookmarkDelete;

    public final TextView textviewCustomBookmarkNote;

    public final TextView textviewCustomBookmarkSave;

    public final TextView textviewCustomBookmarkTimestamp;

    public final TextView textviewCustomBookmarkTitle;

    public final Space titleAndTimestampSpace;

    /**
     * Private, so instances come only from bind. The parameters are positional and eight of them
     * share the TextView type, so the compiler cannot catch two swapped arguments.
     */
    private BookmarkNoteBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextInputEditText edittextCustomBookmarkNote, @NonNull ProgressBar progressBarSavingNote,
                                @NonNull TextView textviewCharactersBeforeMaxReached,
                                @NonNull TextView textviewCustomBookmarkAddNote, @NonNull TextView textviewCustomBookmarkCancel,
                                @NonNull TextView textviewCustomBookmarkDelete, @NonNull TextView textviewCustomBookmarkNote,
                                @NonNull TextView textviewCustomBookmarkSave,
                                @NonNull TextView textviewCustomBookmarkTimestamp,
                                @NonNull TextView textviewCustomBookmarkTitle,
                                @NonNull Space titleAndTimestampSpace) {
        this.root = rootView;
        this.edittextCustomBookmarkNote = edittextCustomBookmarkNote;
        this.progressBarSavingNote = progressBarSavingNote;
        this.textviewCharactersBeforeMaxReached = textviewCharactersBeforeMaxReached;
        this.textviewCustomBookmarkAddNote = textviewCustomBookmarkAddNote;
        this.textviewCustomBookmarkCancel = textviewCustomBookmarkCancel;
        this.textviewCustomBookmarkDelete = textviewCustomBookmarkDelete;
        this.textviewCustomBookmarkNote = textviewCustomBookmarkNote;
        this.textviewCustomBookmarkSave = textviewCustomBookmarkSave;
        this.textviewCustomBookmarkTimestamp = textviewCustomBookmarkTimestamp;
        this.textviewCustomBookmarkTitle = textviewCustomBookmarkTitle;
        this.titleAndTimestampSpace = titleAndTimestampSpace;
    }

    @NonNull
    public static BookmarkNoteBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nested ifs, i still holds the id of the view that was missing.
        int i = R.id.edittext_custom_bookmark_note;
        // findChildViewById searches the views below rootView, not rootView itself.
        TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, i);
        // Lookups run in this fixed order and stop at the first null. If both the progress bar and
        // the timestamp view were absent, only the progress bar id would be reported.
        if (textInputEditText != null) {
            i = R.id.progress_bar_saving_note;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
            if (progressBar != null) {
                i = R.id.textview_characters_before_max_reached;
                TextView textView = ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = R.id.textview_custom_bookmark_add_note;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        i = R.id.textview_custom_bookmark_cancel;
                        TextView textView3 = ViewBindings.findChildViewById(rootView, i);
                        if (textView3 != null) {
                            i = R.id.textview_custom_bookmark_delete;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, i);
                            if (textView4 != null) {
                                i = R.id.textview_custom_bookmark_note;
                                TextView textView5 = ViewBindings.findChildViewById(rootView, i);
                                if (textView5 != null) {
                                    i = R.id.textview_custom_bookmark_save;
                                    TextView textView6 = ViewBindings.findChildViewById(rootView, i);
                                    if (textView6 != null) {
                                        i = R.id.textview_custom_bookmark_timestamp;
                                        TextView textView7 = ViewBindings.findChildViewById(rootView, i);
                                        if (textView7 != null) {
                                            i = R.id.textview_custom_bookmark_title;
                                            TextView textView8 = ViewBindings.findChildViewById(rootView, i);
                                            if (textView8 != null) {
                                                i = R.id.title_and_timestamp_space;
                                                Space space = ViewBindings.findChildViewById(rootView, i);
                                                if (space != null) {
                                                    // The root cast runs only after all eleven lookups
                                                    // succeed, so a root that is not a ConstraintLayout
                                                    // fails here with ClassCastException rather than
                                                    // with the missing-view exception. The TextView
                                                    // arguments must stay in constructor order: for
                                                    // example, textView7 is the timestamp and textView8
                                                    // is the title.
                                                    return new BookmarkNoteBinding((ConstraintLayout) rootView, textInputEditText,
                                                            progressBar, textView, textView2, textView3, textView4, textView5, textView6,
                                                            textView7, textView8, space);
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
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BookmarkNoteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // for the new root without adding it yet. addView attaches it only when asked, and throws
        // NullPointerException if attachToParent is true with a null parent.
        View view = inflater.inflate(R.layout.lay_user_bookmark_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind also runs on views inflated here, so a layout missing any required id fails at once
        // instead of at first field use.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
