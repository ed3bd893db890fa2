/*
 * Full-screen editor for the text of one Note. newInstance packs the note, the reader settings and
 * a toolbar top margin into the arguments; onCreateView reads them back, colours the toolbar,
 * editor and labels from the settings' colour scheme, fills the fields and opens the keyboard.
 * Saving through the toolbar's add-note item sends the text to a parent NotesFragment, if there is
 * one, and then to the OnNoteEditListener chosen in onAttach. The back arrow hides the keyboard
 * and asks a BackStackHandler activity to navigate back.
 */
package com.teltelix.epub.reader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.imaging.DrawableUtils;
import app.imaging.MenuTinter;
import config.FeatureFlags;
import app.reader.ui.KeyboardUtils;
import app.reader.ui.ToolbarUtils;
import com.teltelix.epub.reader.launcher.BackStackHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.Note;

import java.lang.reflect.Field;

public class NotesEditFragment extends Fragment {

    public static final String TAG = NotesEditFragment.class.getSimpleName();
    private EditText editText;
    /**
     * Set in onAttach and cleared in onDetach; the save action checks it for null, so a detached
     * fragment ignores the click.
     */
    private OnNoteEditListener listener;
    private TextView titleView;
    private TextView timeView;
    /**
     * Read from the arguments in onCreateView; the same instance is handed to the parent and to
     * the listener on save.
     */
    private Note note;

    public interface OnNoteEditListener {
        void onNoteSaved(Note note, String text);
    }

    /**
     * onCreateView depends on the arguments set here: it reads the note and the settings with no
     * null checks.
     */
    public static NotesEditFragment newInstance(Note note,
                                                EpubBookSettings settings,
                                                int toolbarTopMargin) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Note.TAG, note);
        bundle.putParcelable(EpubBookSettings.TAG, settings);
        ToolbarMarginArgs.putToolbarTopMargin(bundle, toolbarTopMargin);
        NotesEditFragment fragment = new NotesEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.rd_fragment_edit_notes, container, false);
        EpubBookSettings settings = getArguments().getParcelable(EpubBookSettings.TAG);
        Toolbar mToolbar = (Toolbar) view.findViewById(R.id.toolbar_actionbar);
        // Passes the whole argument bundle, into which newInstance wrote the margin through
        // ToolbarMarginArgs.
        ToolbarUtils.applyTopMargin(mToolbar, getArguments());
        mToolbar.inflateMenu(R.menu.menu_edit_note);

        MenuTinter.tintMenuIcons(mToolbar.getMenu(),
                settings.getSurfaceColor(getContext()));

        Drawable up = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_24dp_black);
        DrawableUtils.tintDrawableMutated(up, settings.getSurfaceColor(getContext()));

        // The title and reader colours are applied only when toolbar styling is not disabled; the
        // menu icons and the back arrow are tinted either way.
        if (!FeatureFlags.isToolbarStylingDisabled()) {
            mToolbar.setTitle(R.string.epub_reader_edit_note_title);
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
            ToolbarUtils.applyReaderColors(getContext(), settings, mToolbar, appBarLayout);
        }

        mToolbar.setNavigationIcon(up);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Navigation works only when the host activity implements BackStackHandler;
                // otherwise the click does nothing.
                if (getActivity() instanceof BackStackHandler) {
                    KeyboardUtils.toggleKeyboard(getContext(), v, false);
                    ((BackStackHandler) getActivity()).navigateBack();
                }
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the add-note item saves, and only while the fragment is attached; every
                // other item returns false as unhandled.
                if (menuItem.getItemId() == R.id.action_add_note && listener != null) {
                    Fragment parentFragment = getParentFragment();
                    String text = getNoteText();
                    KeyboardUtils.toggleKeyboard(getContext(), editText, false);
                    // The parent list is updated first so its adapter holds the new text; the
                    // listener then receives the same note, with the text read again from the
                    // field.
                    if (parentFragment instanceof NotesFragment) {
                        ((NotesFragment) parentFragment).updateNote(note, text);
                    }
                    listener.onNoteSaved(note, getNoteText());
                    return true;
                }
                return false;
            }
        });

        settings.setBackgroundIfNotNull(view.findViewById(R.id.container));

        // Colour strings from the scheme go through Color.parseColor, which throws
        // IllegalArgumentException for a value it cannot parse.
        int timeColor = Color.parseColor(settings.getColorScheme().getSecondaryTextColor());
        int textColor = Color.parseColor(settings.getColorScheme().getTextColor());
        editText = (EditText) view.findViewById(R.id.edittext_note);
        titleView = (TextView) view.findViewById(R.id.textViewTitle);
        timeView = (TextView) view.findViewById(R.id.textViewTime);

        // The accent colour tints both the field's underline (its background tint) and the text
        // cursor.
        int editFieldUnderlineColor = Color.parseColor(settings.getColorScheme().getAccentColor());
        editText.setBackgroundTintList(ColorStateList.valueOf(editFieldUnderlineColor));
        tintCursor(editText, editFieldUnderlineColor);

        editText.setTextColor(textColor);
        timeView.setTextColor(timeColor);


        titleView.setTextColor(textColor);

        TextView hintView = (TextView) view.findViewById(R.id.textViewHint);
        hintView.setTextColor(timeColor);

        note = getArguments().getParcelable(Note.TAG);
        // A note whose end offset is 1 shows its title on a single line; any other offset lets the
        // title wrap.
        titleView.setSingleLine(note.getEndOffset() == 1);
        titleView.setText(getString(R.string.epub_reader_note_title, this.note.getHighlightedText()));
        NoteAdapter.bindMetadata(note, timeView, getContext());

        editText.setText(note.getText());

        // Opening the keyboard and focusing the editor lets typing start at once.
        KeyboardUtils.toggleKeyboard(getContext(), editText, true);
        editText.requestFocus();

        return view;
    }

    // Tints the text cursor through the hidden TextView editor fields; failures are ignored
    public static void tintCursor(EditText editText, int tintColor) {
        //Get drawable resource ID
        int cursorDrawableRes = 0;
        try {
            // Reflection reads the cursor drawable resource id and the editor object from private
            // TextView fields, then tints that drawable and stores it in the editor's cursor
            // field; a missing field ends the attempt and leaves the default cursor.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            cursorDrawableRes = field.getInt(editText);
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Drawable drawable = ContextCompat.getDrawable(editText.getContext(), cursorDrawableRes);
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            // The same tinted drawable fills both slots of the array.
            Drawable[] drawables = {drawable, drawable};
            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            cursorDrawableField.set(editor, drawables);
        } catch (Exception ignore) {

        }
    }

    public String getNoteText() {
        return editText.getText().toString();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener takes precedence; otherwise the context
        // must implement it, or this cast throws ClassCastException.
        if (getParentFragment() instanceof OnNoteEditListener) {
            listener = (OnNoteEditListener) getParentFragment();
        } else {
            listener = (OnNoteEditListener) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps later clicks from reaching a host this fragment has left.
        listener = null;
    }

}
