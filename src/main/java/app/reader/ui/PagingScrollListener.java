/*
 * Forwards RecyclerView scroll events to a PagingCallback. Scroll-state changes pass straight
 * through, while each scroll movement checks whether the last adapter item is visible and, if so,
 * calls onReachedEnd. The check reads the item count and last visible position from a grid or
 * linear layout manager. With a null callback, nothing is reported.
 */
package app.reader.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollListener extends RecyclerView.OnScrollListener
{

    private PagingCallback listener;

    public PagingScrollListener(PagingCallback listener)
    {
        this.listener = listener;
    }

    /**
     * Runs on every scroll tick, so onReachedEnd fires again for each movement while the last item
     * stays visible. Callers must tolerate repeated calls.
     */
    private void notifyIfNearEnd(RecyclerView recyclerView)
    {
        int totalItemCount;
        int lastVisible;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
        {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            totalItemCount = layoutManager.getItemCount();
            lastVisible = layoutManager.findLastVisibleItemPosition();
        }
        else
        {
            // Any layout manager that is not a GridLayoutManager is cast to LinearLayoutManager,
            // so it must be one or a subclass.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            totalItemCount = layoutManager.getItemCount();
            lastVisible = layoutManager.findLastVisibleItemPosition();
        }

        // Lists with zero or one item never report an end. Otherwise, e.g. with 20 items, the
        // callback fires once position 19 is visible.
        if (totalItemCount <= 1)
        {
            return;
        }

        // one more item below fold
        if (lastVisible >= totalItemCount - 1)
        {
            listener.onReachedEnd();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);

        if (listener != null)
        {
            listener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        // The near-end check is skipped entirely without a listener, because it calls the listener
        // directly.
        if (listener != null)
        {
            notifyIfNearEnd(recyclerView);
        }
    }

    public interface PagingCallback
    {
        void onReachedEnd();

        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
