/*
 * Lists a book's notes in a RecyclerView and lets the user open, edit or delete each one.
 * onCreateView reads the settings and the note list from the arguments, styles the empty-state
 * text and the dividers, and shows the empty view when the list is missing or empty. NoteAdapter
 * reports taps and overflow clicks back here. The overflow popup's edit and add items push a
 * NotesEditFragment through a BackStackHandler activity, and its delete item removes the row and
 * reports the deletion. NotesEditFragment calls updateNote on this fragment when it is the parent.
 */
package com.teltelix.epub.reader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ui.DividerDecoration;
import com.teltelix.epub.reader.launcher.BackStackHandler;

import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.Note;

import java.util.ArrayList;

public class NotesFragment extends Fragment implements NoteAdapter.NoteListener {


    private RecyclerView recyclerView;
    /**
     * Chosen in onAttach, the parent fragment first and then the activity, and cleared in
     * onDetach.
     */
    private NotesListener listener;
    private TextView emptyView;
    /**
     * Stays null when the arguments carry no note list, so updateNote, delete and item clicks rely
     * on the list having been present.
     */
    private NoteAdapter adapter;

    public interface NotesListener {
        void onNoteSelected(Note note);

        void onNoteDeleted(Note note);
    }

    /**
     * Only shows the view; nothing in this class hides it again.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.rd_fragment_notes, container, false);
        recyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(R.id.empty_view_note);
        EpubBookSettings settings = getArguments().getParcelable(EpubBookSettings.TAG);

        emptyView.setTextColor(Color.parseColor(settings.getColorScheme().getTextColor()));

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.rd_recyclerview_divider);
        divider.setTint(Color.parseColor(settings.getColorScheme().getSecondaryTextColor()));
        // Dividers are tinted with the secondary text colour and given the app margin dimension.
        recyclerView.addItemDecoration(
                new DividerDecoration(
                        divider,
                        getResources().getDimensionPixelSize(R.dimen.reader_app_margin)
                )
        );
        final RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<Note> notes = getArguments().getParcelableArrayList(Note.TAG);
        // A missing list and an empty list both end with the empty view; only a non-null list gets
        // an adapter.
        if (notes != null) {
            adapter = new NoteAdapter(
                    getContext(),
                    notes,
                    this,
                    settings
            );
            recyclerView.setAdapter(adapter);
            if (notes.isEmpty()) {
                showEmptyView();
            }
        }else{
            showEmptyView();
        }
        return view;
    }

    public void showNoteMenu(Context context, View anchor, final Note note, final int position) {
        PopupMenu popup = new PopupMenu(context, anchor, Gravity.END);
        MenuInflater inflater = popup.getMenuInflater();
        Menu menu = popup.getMenu();
        inflater.inflate(R.menu.menu_note_options, menu);
        MenuItem menuItem = menu.findItem(R.id.action_edit_note);
        // TextUtils.isEmpty is true for null or "", so edit appears only for notes with text and
        // add only for notes without; exactly one of the two is shown.
        menuItem.setVisible(!TextUtils.isEmpty(note.getText()));

        menuItem = menu.findItem(R.id.action_add_note);
        menuItem.setVisible(TextUtils.isEmpty(note.getText()));

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_edit_note || item.getItemId() == R.id.action_add_note) {
                    // Both items open the same editor; the settings are read again from this
                    // fragment's arguments, and the status bar height is passed as the toolbar's
                    // top margin.
                    final EpubBookSettings settings = getArguments().getParcelable(EpubBookSettings.TAG);
                    if (getActivity() instanceof BackStackHandler) {
                        ((BackStackHandler) getActivity()).showFragment(
                                NotesEditFragment.newInstance(
                                    note,
                                    settings,
                                    getResources().getDimensionPixelSize(R.dimen.reader_status_bar_height)
                                ),
                                "NotesEditFragment"
                        );
                    }
                    return true;
                } else if (item.getItemId() == R.id.action_delete_note) {
                    // The position is the one captured when the menu opened; the row is removed
                    // before the listener hears about the deletion, and the empty view appears
                    // once the last row is gone.
                    adapter.removeNote(position);
                    if (adapter.getItemCount() == 0) {
                        showEmptyView();
                    }
                    listener.onNoteDeleted(note);
                    return true;
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onOverflowClicked(View anchor, Note note, int position) {
        showNoteMenu(getContext(), anchor, note, position);
    }

    void updateNote(Note note, String text) {
        adapter.updateNote(note, text);
    }

    @Override
    public void onItemClicked(View view, int viewId) {
        // The value the adapter reported is handed straight back to it to look up the note.
        Note note = adapter.getNote(viewId);
        listener.onNoteSelected(note);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener takes precedence; otherwise the context
        // must implement it, or this cast throws.
        if (getParentFragment() instanceof NotesListener) {
            listener = (NotesListener) getParentFragment();
        } else {
            listener = (NotesListener) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
