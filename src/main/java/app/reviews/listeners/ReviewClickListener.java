package app.reviews.listeners;

import android.view.View;

/**
 * Click listener of a data binding: hands each click on to its binding with the id of the view
 * that was clicked, so one binding can tell its clickable views apart.
 */
public final class ReviewClickListener implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public ReviewClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
