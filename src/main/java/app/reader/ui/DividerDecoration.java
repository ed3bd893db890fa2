/*
 * Draws a divider drawable under every child currently laid out in a RecyclerView. The constructor
 * prepares the drawable once, and onDraw moves and paints that single drawable for each child on
 * every frame.
 */
package app.reader.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration
{

    private Drawable divider;
    private int padding;

    public DividerDecoration(Drawable divider, int padding)
    {
        // mutate() stops the drawable from sharing state with other users of the same resource, so
        // the repeated setBounds calls here cannot affect them.
        this.divider = divider.mutate();
        this.padding = padding;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {

        // The horizontal extent is the same for every row: the parent's padding plus the extra
        // padding on each side.
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height, e.g. bottom 200, margin 8, height 2 gives top 208 and
            // bottom 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
