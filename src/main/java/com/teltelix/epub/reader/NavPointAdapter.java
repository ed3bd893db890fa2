/*
 * Shows table-of-contents nav points in a RecyclerView whose adapter positions are shifted by a
 * PageIndexMapper offset. Each row shows the label, an indent for points with a parent, and either
 * a percentage label or a page number, depending on content.shouldPaginate(). The row is marked
 * selected when TableOfContent.isCurrentNavPoint() matches the book position. Scheme colors are
 * parsed and applied only while FeatureFlags is disabled. updateBookPosition() swaps the position
 * and pagination and rebinds every row.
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
import com.teltelix.epub.parser.model.NavPoint;
import com.teltelix.epub.parser.model.TableOfContent;
import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.PaginationResult;
import com.teltelix.epub.reader.model.ReaderSettings;

import config.FeatureFlags;

import java.util.List;

public class NavPointAdapter extends RecyclerView.Adapter<NavPointAdapter.NavPointViewHolder> {

    private List<NavPoint> navPoints;
    private PaginationResult pagination;
    private NavPointListener listener;
    private LayoutInflater inflater;
    private EpubBookSettings settings;
    /**
     * Shared with every holder, so binding and clicks convert between adapter positions and list
     * indexes the same way.
     */
    private PageIndexMapper positionMapper;
    private int itemLayout;
    private BookPosition bookPosition;
    private EpubContent content;
    private int selectedColor;
    private int backgroundColor;
    private int textColor;
    private ReaderSettings readerSettings;

    public NavPointAdapter(Context context, List<NavPoint> navPoints, PaginationResult pagination,
                           NavPointListener listener, EpubBookSettings settings, int initialOffset, int itemLayout,
                           BookPosition position, EpubContent content, ReaderSettings readerSettings)
    {
        this.navPoints = navPoints;
        this.pagination = pagination;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.settings = settings;
        this.positionMapper = new PageIndexMapper(initialOffset);
        this.itemLayout = itemLayout;
        this.bookPosition = position;
        this.content = content;
        this.readerSettings = readerSettings;

        // Color.parseColor throws on an unparseable scheme string. With the flag enabled the three
        // colors stay 0 and are never used.
        if(!FeatureFlags.isEnabled()) {
            this.selectedColor = Color.parseColor(settings.getColorScheme().getSelectedColor());
            this.backgroundColor = Color.parseColor(settings.getColorScheme().getBackgroundColor());
            this.textColor = Color.parseColor(settings.getColorScheme().getTextColor());
        }
    }

    @Override
    public NavPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(this.itemLayout, parent, false);
        return new NavPointViewHolder(view, listener, settings, positionMapper);
    }

    @Override
    public void onBindViewHolder(NavPointViewHolder holder, int position) {
        int pos = positionMapper.toPhysicalIndex(position);
        // A negative index means the row has no nav point; the holder keeps whatever it showed
        // before.
        if (pos < 0) return;

        NavPoint point = navPoints.get(pos);
        // The following point in list order, or null for the last one, is passed to the
        // current-point check.
        NavPoint nextPoint =  (pos + 1 < navPoints.size()) ? navPoints.get(pos + 1) : null;

        holder.setIndented(point.parent != null);
        holder.titleView.setText(point.label);

        // Stays -1 in the percentage branch and is still passed to isCurrentNavPoint.
        int page = -1;

        if(content.shouldPaginate(readerSettings) )
        {
            String percentage = content.getNavPointTitle(point);
            holder.pageView.setText( holder.pageView.getResources().getString(R.string.page_x_percentage, percentage));
        }
        else
        {
            // A result of -1 leaves the page text empty.
            int pageIndex = NavPoint.findPageIndex(point.getPath(), point.getPageInSpine(), pagination);

            page = pageIndex;

            if (pageIndex != -1)
                holder.pageView.setText(holder.pageView.getResources().getString(R.string.epub_reader_toc_page, page));
            else
                holder.pageView.setText("");
        }


        boolean active = TableOfContent.isCurrentNavPoint(pagination, content, point, nextPoint, page, bookPosition);

        if (holder.rootView != null)
        {
            holder.rootView.setSelected(active);
            // applyBackground() reads isSelected(), so setSelected() must run first for the active
            // color to show.
            holder.applyBackground(holder.rootView, selectedColor, backgroundColor);
            if (!FeatureFlags.isEnabled())
                holder.applyTextColor(active, textColor);
        }
    }

    @Override
    public int getItemCount() {
        // The mapper turns the list size into the row count.
        return positionMapper.toLogicalIndex(navPoints.size());
    }

    /**
     * Takes a list index, not an adapter position; no mapping is applied.
     */
    public NavPoint getNavPoint(int position) {
        return navPoints.get(position);
    }

    public int getNavPointCount() {
        return this.navPoints.size();
    }

    /**
     * A null position keeps the previous one, but pagination is always replaced.
     */
    public void updateBookPosition(BookPosition position, PaginationResult pagination) {
        this.pagination = pagination;
        if (position != null)
            bookPosition = position;
        notifyDataSetChanged();
    }

    public interface NavPointListener {
        void onItemClicked(View v, int index);
    }

    public static class NavPointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView pageView;
        View rootView;
        LinearLayout.LayoutParams titleParams;
        private NavPointListener listener;
        private int margin;
        private PageIndexMapper positionMapper;

        /**
         * With the flag disabled, the background is painted once as unselected; onBindViewHolder
         * repaints it for the real state.
         */
        NavPointViewHolder(
                View itemView,
                NavPointListener listener,
                EpubBookSettings settings,
                PageIndexMapper positionMapper)
        {
            super(itemView);
            this.positionMapper = positionMapper;
            // The base margin; indented rows use twice this value, e.g. 16 px becomes 32 px.
            margin = itemView.getResources().getDimensionPixelSize(R.dimen.reader_app_margin);
            rootView = itemView.findViewById(R.id.root);

            if(!FeatureFlags.isEnabled()) {
                int selectedColor = Color.parseColor(settings.getColorScheme().getSelectedColor());
                int backgroundColor = Color.parseColor(settings.getColorScheme().getBackgroundColor());

                applyBackground(rootView, selectedColor, backgroundColor);
            }

            itemView.setOnClickListener(this);
            this.titleView = (TextView) itemView.findViewById(R.id.title);
            titleParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            this.pageView = (TextView) itemView.findViewById(R.id.page);
            this.listener = listener;

            if(!FeatureFlags.isEnabled()) {
                settings.applyTextColors(titleView, pageView);
            }
        }

        /**
         * Applies the background colors updated from selectedColor and backgroundColor onto the view
         * @param view the view to apply the background onto
         * @param selectedColor the selected color
         * @param backgroundColor the background color
         */
        void applyBackground(View view, int selectedColor, int backgroundColor) {

            if(FeatureFlags.isEnabled()) return;

            // A selected row gets the flat selected color. Others get a ripple drawable built from
            // the background and selected colors.
            boolean selected = view.isSelected();
            if(selected) {
                view.setBackgroundColor(selectedColor);
            } else {
                view.setBackground(DrawableUtils.createRippleDrawable(
                        backgroundColor,
                        selectedColor));
            }
        }

        void setIndented(boolean isIndented) {
            titleParams.setMarginStart(isIndented ? 2 * margin : margin);
        }

        public void applyTextColor(boolean selected, int textColor) {
            if(selected) {
                titleView.setTextColor(Color.WHITE);
                pageView.setTextColor(Color.WHITE);
            } else {
                titleView.setTextColor(textColor);
                pageView.setTextColor(textColor);
            }
        }



        @Override
        public void onClick(View v) {
            // Reports the list index through the mapper, not the raw adapter position.
            listener.onItemClicked(v, positionMapper.toPhysicalIndex(getAdapterPosition()));
        }
    }
}
