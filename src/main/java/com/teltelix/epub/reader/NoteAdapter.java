/*
 * Binds a list of notes to rows showing the highlighted text as title, a date-and-time line, and
 * the note body, which is hidden when empty. Row taps and overflow-button taps go to a
 * NoteListener with the adapter position. removeNote() and updateNote() change the same list
 * object the constructor received and notify only the affected row.
 */
package com.teltelix.epub.reader;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imaging.DrawableUtils;

import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.Note;

import java.util.ArrayList;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {

    private ArrayList<Note> notes;
    private NoteListener listener;
    private LayoutInflater inflater;
    private Context context;
    private EpubBookSettings settings;

    public NoteAdapter(Context context, ArrayList<Note> notes, NoteListener listener, EpubBookSettings settings) {
        this.notes = notes;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.settings = settings;
    }

    /**
     * The formatted creation string is split on spaces. Exactly one space gives the date before it
     * and the time after it; no space or more than one leaves both empty.
     */
    public static void bindMetadata(Note note, TextView view, Context context){
        String noteCreation = note.formatCreatedAt();

        String date = "";
        String time = "";

        if (noteCreation != null){
            String[] s = noteCreation.split(" ");

            if (s.length == 2){
                date = s[0];
                time = s[1];
            }
        }

        String meta = context.getString(R.string.epub_reader_note_metadata,
                // Notes are kept by this reader alone, so none carries an author name.
                "",
                date,
                time);

        view.setText(meta);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rd_adapteritem_notes, parent, false);
        return new NoteViewHolder(view, listener, settings);
    }

    @Override
    public void onBindViewHolder(final NoteViewHolder holder, int position) {
        final Note note = getNote(position);

        // Single-line only when the end offset equals 1.
        holder.titleView.setSingleLine(note.getEndOffset() == 1);
        holder.titleView.setText(context.getString(R.string.epub_reader_note_title, note.getHighlightedText()));

        bindMetadata(note, holder.timeView, context);
        // TextUtils.isEmpty treats null and "" alike, and both hide the view.
        if (TextUtils.isEmpty(note.getText())) {
            holder.contentView.setText("");
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setText(note.getText());
            holder.contentView.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind. The note is captured at bind time, but the position is read
        // at click time, so it reflects later removals.
        holder.overflowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOverflowClicked(v, note, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public Note getNote(int position) {
        return notes.get(position);
    }

    public void removeNote(int deletedIndex) {
        // Out-of-range indexes, such as -1 for a holder without a position, are ignored.
        if (deletedIndex < 0 || deletedIndex >= notes.size())
            return;
        notes.remove(deletedIndex);
        notifyItemRemoved(deletedIndex);
    }

    public void updateNote(Note noteToUpdate, String updatedText) {
        // The lookup uses Note.equals. The element found in the list gets the new text, which may
        // not be the argument object itself.
        int noteIndex = notes.indexOf(noteToUpdate);
        if (noteIndex == -1)
            return;
        Note updatedNote = notes.get(noteIndex);
        updatedNote.setText(updatedText);
        notifyItemChanged(noteIndex);
    }

    public interface NoteListener {
        void onItemClicked(View v, int index);
        void onOverflowClicked(View v, Note note, int index);
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView timeView;
        TextView contentView;
        TextView titleView;
        View overflowButton;
        private NoteListener listener;

        public NoteViewHolder(View itemView, NoteListener listener, EpubBookSettings settings) {
            super(itemView);

            // The scheme colors are parsed on every holder creation. Clicks on the container
            // report onItemClicked.
            LinearLayout root = itemView.findViewById(R.id.container);

            int textColor = Color.parseColor(settings.getColorScheme().getTextColor());

            root.setBackground(DrawableUtils.createRippleDrawable(
                    Color.parseColor(settings.getColorScheme().getBackgroundColor()),
                    textColor));
            root.setOnClickListener(this);

            this.titleView = (TextView) itemView.findViewById(R.id.textViewTitle);
            this.timeView = (TextView) itemView.findViewById(R.id.textViewTime);
            this.contentView = (TextView) itemView.findViewById(R.id.textViewContent);
            this.listener = listener;
            this.overflowButton = itemView.findViewById(R.id.rd_btn_over_flow);

            settings.applyTextColors(titleView, contentView);
            // The time line gets the grey text color instead of the scheme text color.
            settings.setTextColorsGrey(timeView);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClicked(v, getAdapterPosition());
        }
    }

}
