/*
 * Lists navigation elements in a RecyclerView with adapter positions shifted by a PageIndexMapper.
 * Each row's page number is computed on first bind and cached in the element's pageIndex.
 * updatePagination() clears those caches. A row is selected when its href maps to the spine index
 * of the current chapter. findCurrentIndex() uses the same href-to-spine test to find the first
 * element of the current chapter.
 */
package com.teltelix.epub.reader;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imaging.DrawableUtils;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.parser.model.NavigationListElement;
import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.PaginationResult;

import config.FeatureFlags;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

    private List<NavigationListElement> elements;
    private PaginationResult pagination;
    private NavigationListener listener;
    private EpubBookSettings settings;
    private LayoutInflater inflater;
    private int itemLayout;
    private BookPosition bookPosition;
    private EpubContent content;
    /**
     * Shared with holders so bind and click use the same position-to-index conversion.
     */
    private PageIndexMapper positionMapper;


    public NavigationAdapter(Context context, List<NavigationListElement> elements, PaginationResult pagination,
                             NavigationListener listener, EpubBookSettings settings,
                             int initialOffset, int itemLayout, BookPosition bookPosition, EpubContent content) {
        this.pagination = pagination;
        this.elements = elements;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.settings = settings;
        this.positionMapper = new PageIndexMapper(initialOffset);
        this.itemLayout = itemLayout;
        this.content = content;
        this.bookPosition = bookPosition;
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(itemLayout, parent, false);
        return new NavigationViewHolder(view, listener, settings, positionMapper);
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, int adapterPosition)
    {
        int logicalIndex = positionMapper.toPhysicalIndex(adapterPosition);
        // A negative index means no element for this row, and the holder is left unchanged.
        if (logicalIndex < 0) return;

        NavigationListElement item = this.elements.get(logicalIndex);

        holder.titleView.setText(item.label);

        // -1 means not yet computed. A lookup that itself returns -1 is retried on every bind.
        if (item.pageIndex == -1)
            item.pageIndex = NavigationListElement.findPageIndex(elements, logicalIndex, pagination);

        if (item.pageIndex != -1)
            holder.pageView.setText(holder.pageView.getResources().getString(R.string.epub_reader_toc_page, item.pageIndex));
        else
            holder.pageView.setText("");

        boolean active = false;

        // Without a book position no row is marked active.
        if(this.bookPosition != null)
        {
            String path = item.href;
            // The href passes through stripFragment before the spine lookup, the same path
            // findCurrentIndex uses.
            path = content.stripFragment(path);

            int elementIndex = content.getSpineIndexForPath(path);

            active = elementIndex == this.bookPosition.getChapterIndex();
        }

        if (holder.rootView != null)
        {
            // Only the selection flag is set here; the colors come from the background built in
            // the holder constructor.
            holder.rootView.setSelected(active);
        }
    }

    @Override
    public int getItemCount() {
        return positionMapper.toLogicalIndex(this.elements.size());
    }

    public NavigationListElement getElement(int position) {
        return this.elements.get(position);
    }

    /**
     * Stops at the first match and falls back to 0, also for an empty list. Example: elements in
     * chapters [0, 2, 2, 5] give 1 for chapter 2 and 0 for chapter 3.
     */
    public int findCurrentIndex(BookPosition position, EpubContent content)
    {
        int index = -1;
        for (int i = 0; i < elements.size() && index == -1; i++)
        {
            String path = elements.get(i).href;
            path = content.stripFragment(path);

            int elementIndex = content.getSpineIndexForPath(path);

            if (elementIndex == position.getChapterIndex())
            {
                index = i;
            }
        }
        return index != -1 ? index : 0;
    }

    /**
     * Resetting every cached page makes the next bind recompute it against the new pagination.
     */
    public void updatePagination(PaginationResult pagination) {
        this.pagination = pagination;

        int itemCount = this.elements.size();
        for(int i = 0; i < itemCount; i++) {
            NavigationListElement item = this.getElement(i);
            item.pageIndex = -1;
        }
        notifyDataSetChanged();
    }

    public interface NavigationListener {
        void onElementClicked(View v, int index);
    }

    public static class NavigationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView pageView;
        View rootView;
        NavigationListener listener;
        private PageIndexMapper positionMapper;

        public NavigationViewHolder(View itemView, NavigationListener listener, EpubBookSettings settings, PageIndexMapper positionMapper) {
            super(itemView);
            this.positionMapper = positionMapper;
            rootView = itemView.findViewById(R.id.root);

            if(!FeatureFlags.isEnabled()) {
                // With the flag disabled the row root must be a LinearLayout, or this cast throws.
                LinearLayout root = (LinearLayout)rootView;

                int textColor = Color.parseColor(settings.getColorScheme().getSelectedColor());

                root.setBackground(DrawableUtils.createRippleDrawable(
                        Color.parseColor(settings.getColorScheme().getBackgroundColor()),
                        textColor));
            }

            itemView.setOnClickListener(this);

            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.pageView = (TextView) itemView.findViewById(R.id.page);
            this.listener = listener;


            // Text colors are applied whatever the flag, unlike the background above.
            settings.applyTextColors(titleView, pageView);
        }

        @Override
        public void onClick(View v) {
            listener.onElementClicked(v, positionMapper.toPhysicalIndex(getAdapterPosition()));
        }

    }

}
