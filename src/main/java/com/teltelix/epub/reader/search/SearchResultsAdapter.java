/*
 * RecyclerView adapter listing in-book search matches. Each row shows the match text with query
 * words in bold and, for fixed-layout books or when percentage display is on, a page or percentage
 * label. updateMatches replaces the list from a SearchInBookState. Row colors come from the book's
 * color scheme when the view holder is created, and clicks report the adapter position to
 * OnMatchClickListener.
 */
package com.teltelix.epub.reader.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.DrawableUtils;
import app.progress.ReadingProgressKt;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.ReaderSettings;
import com.teltelix.epub.reader.search.data.StTagSearchMatch;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.MatchViewHolder> {

    private final EpubContent content;

    public interface OnMatchClickListener {
        void onMatchClick(int position);
    }

    private final OnMatchClickListener listener;
    /**
     * Replaced by a fresh copy on each range result and cleared in place when loading starts.
     */
    private ArrayList<StTagSearchMatch> matches;

    private final Context context;
    private final EpubBookSettings bookSettings;
    private final ReaderSettings readerSettings;

    public SearchResultsAdapter(
        Context context,
        OnMatchClickListener listener,
        EpubBookSettings bookSettings,
        ReaderSettings readerSettings,
        EpubContent content) {

        this.listener = listener;
        this.matches = new ArrayList<>();
        this.bookSettings = bookSettings;
        this.readerSettings = readerSettings;
        this.content = content;
        this.context = context;
    }

    /**
     * Splits the query on single spaces. Each query word found inside some word of the text is
     * bolded at its first case-insensitive position in the whole text. For example, with text "The
     * Lighthouse" and query "light", the word "Lighthouse" contains it, the lowercased text gives
     * index 4, and characters 4 to 9 become bold.
     */
    private void highlightMatches(@NonNull SpannableStringBuilder builder, String text, String searchQuery) {
        final String[] searchWords = searchQuery.split(" ");

        // For each word in search query
        for(String searchWord: searchWords) {
            // Bold the first occurrence of the search word for every word of the text containing it
            final String[] words = text.split(" ");
            for(String word : words) {
                final int index2 = word.toLowerCase(Locale.getDefault()).indexOf(searchWord.toLowerCase(Locale.getDefault()));
                if(index2 != -1) {
                    final int w = text.toLowerCase(Locale.getDefault()).indexOf(searchWord.toLowerCase(Locale.getDefault()));
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(boldSpan, w, w + searchWord.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * Null or empty text clears the view instead of building spans.
     */
    private void setHighlightedText(TextView textView, String text, String searchQuery) {
        if(!TextUtils.isEmpty(text)) {
            final SpannableStringBuilder result = new SpannableStringBuilder(text);
            highlightMatches(result, text, searchQuery);
            textView.setText(result);

        } else {
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Nullable
    public StTagSearchMatch getMatch(int position) {
        return matches.get(position);
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        // Fixed-layout rows label the match with its spine index plus one as the page, so spine 4
        // shows as page 5. Otherwise the label is filled only when percentage display is on.
        StTagSearchMatch match = matches.get(position);
        if(content.isFixedLayoutBook()) {
            TextView viewById = holder.percentageView;
            viewById.setText(context.getString(R.string.epub_reader_current_page, match.getSpineIndex() + 1));
        } else if(readerSettings != null && readerSettings.getShowPageCountInPercentage()) {
            TextView viewById = holder.percentageView;
            viewById.setText(context.getString(R.string.page_x_percentage, ReadingProgressKt.formatPercent(match.getPercentageInBook())));
        }
        // The stored match text is HTML, so it is reduced to plain text first; span offsets then
        // refer to the visible characters.
        String htmlText = Html.fromHtml(match.getStTagResult().getText()).toString();
        setHighlightedText(holder.textView, htmlText, match.getSearchQuery());
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.rd_adapteritem_search_item_match_in_book, parent, false);
        return new MatchViewHolder(v, listener, bookSettings, readerSettings, content);
    }

    /**
     * Colors and label visibility are set once, when the holder is created. If either settings
     * object is null, the row keeps its layout defaults.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OnMatchClickListener clickListener;

        public TextView percentageView;
        public TextView textView;

        public MatchViewHolder(
                final View iv,
                final OnMatchClickListener listener,
                EpubBookSettings settings,
                ReaderSettings readerSettings,
                EpubContent content
        ) {
            super(iv);
            percentageView = iv.findViewById(R.id.text_view_percentage_in_book);
            textView = iv.findViewById(R.id.textViewTextFromBook);

            if(settings != null && readerSettings != null) {
                final int darkTextColor = Color.parseColor(settings.getColorScheme().getTextColor());
                LinearLayout linearLayout = iv.findViewById(R.id.root);
                linearLayout.setBackground(DrawableUtils.createRippleDrawable(Color.parseColor(settings.getColorScheme().getBackgroundColor()), darkTextColor));

                percentageView.setTextColor(darkTextColor);
                // show percentage always for fixedlayout, otherwise only when settings enable it
                if(content.isFixedLayoutBook() || readerSettings.getShowPageCountInPercentage()) {
                    percentageView.setVisibility(View.VISIBLE);
                }

                textView.setTextColor(darkTextColor);
            }

            clickListener = listener;
            iv.setOnClickListener(this);

        }


        @Override
        public void onClick(final View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while a row is being removed; the
            // listener receives that value unchanged.
            clickListener.onMatchClick(getAdapterPosition());
        }

    }

    public void updateMatches(SearchInBookState state) {
        // A range result swaps in a copy of the full match list before notifying, and a null range
        // triggers a full refresh. A loading state empties the list. Any other state leaves the
        // list unchanged.
        if(state instanceof SearchInBookState.RangeResultsState) {
            SearchInBookState.RangeResultsState resultsState = (SearchInBookState.RangeResultsState) state;
            final IntRange range = resultsState.getUpdatedRange();
            final List<StTagSearchMatch> newMatches = resultsState.getBookMatchList();
            matches = new ArrayList<>(newMatches);
            // The range holds the matches appended from the newest spine item, so they are
            // signalled as inserted.
            if(range == null) {
                // Just update the entire dataset
                notifyDataSetChanged();
            } else {
                // Just insert the range that was appended
                notifyItemRangeInserted(range.getStart().intValue(), range.getLast() - range.getFirst());
            }


        } else if(state instanceof SearchInBookState.LoadingState) {
            // Clear dataset
            matches.clear();
            notifyDataSetChanged();
        }
    }
}
