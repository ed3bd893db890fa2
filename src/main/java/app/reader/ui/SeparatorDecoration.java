/*
 * Draws thin horizontal separator lines near the bottom of the visible RecyclerView rows and
 * paints them all with one drawLines call. Each child owns a four-float slot (x1, y1, x2, y2) in
 * one array. A row is skipped, leaving its slot at zero, when it is at the excluded adapter
 * position, its ViewHolder class differs from itemClass, it is the first row while skipFirstItem
 * is set, or it or the row after it is activated. Nothing is drawn unless at least one row
 * qualified.
 */
package app.reader.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeparatorDecoration extends RecyclerView.ItemDecoration
{

    /**
     * A null itemClass matches every ViewHolder type.
     */
    private final Class itemClass;
    private final Paint linePaint;
    private final int startInset;
    private final int verticalOffset;
    int excludedPosition;
    private boolean skipFirstItem;
    public SeparatorDecoration(Class itemClass, int thickness, int startInset, int color, boolean skipFirstItem, int excludedPosition)
    {
        this.itemClass = itemClass;
        this.startInset = startInset;
        // The stroke thickness doubles as the upward offset, lifting each line by its own width
        // above the row's decorated bottom.
        this.verticalOffset = thickness;
        linePaint = new Paint();
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(thickness);
        this.skipFirstItem = skipFirstItem;
        this.excludedPosition = excludedPosition;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {

        final int childCount = parent.getChildCount();

        // With fewer than two children on screen, no separators are drawn.
        if (childCount < 2)
        {
            return;
        }

        RecyclerView.LayoutManager lm = parent.getLayoutManager();

        boolean success = false;

        float[] points = new float[childCount * 4];

        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);

            // skipping excluded section:
            if (excludedPosition == vh.getAdapterPosition())
            {
                continue;
            }
            // skipping non-matching items
            if ((itemClass != null && vh.getClass() != itemClass) || (skipFirstItem && vh.getAdapterPosition() <= 0))
            {
                continue;
            }

            // && binds tighter than ||, so a row is skipped when it is activated, or when a next
            // child exists and that child is activated. No line borders an activated row from
            // above.
            if (child.isActivated() || (i + 1) < childCount && parent.getChildAt(i + 1).isActivated())
            {
                continue;
            }

            // Both ends are inset by startInset, e.g. inset 16 on a row spanning 0..1080 draws
            // from 16 to 1064.
            points[i * 4] = (float) startInset + lm.getDecoratedLeft(child);
            // Adding the truncated translationY makes lines follow rows during animation, e.g.
            // bottom 300, translation 12.7, thickness 2 gives y 310.
            points[i * 4 + 1] = lm.getDecoratedBottom(child) + (int) child.getTranslationY() - verticalOffset;
            points[i * 4 + 2] = lm.getDecoratedRight(child) - startInset;
            points[i * 4 + 3] = points[i * 4 + 1];

            success = true;
        }
        if (success)
        {
            c.drawLines(points, linePaint);
        }
    }
}
