package app.errorviews;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.base.database.emotions.Emotion;
import com.galdemex.base.database.reviews.Review;

import java.util.List;

/**
 * Emotion-list binding adapters: the list goes to the recycler's adapter when that adapter is a
 * {@link DataReceiver}. A null list, or an adapter that takes no data, leaves the rows as they are.
 */
public final class EmotionBindingAdapters {

    private EmotionBindingAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static void setEmotions(RecyclerView recyclerView, List<Emotion> emotions) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (emotions != null && adapter instanceof DataReceiver) {
            ((DataReceiver<List<Emotion>>) adapter).addData(emotions);
        }
    }

    /** The top-reviews card: ReviewAdapter hands its emotion adapter the review's emotions itself. */
    public static void bindEmotions(RecyclerView recyclerView, List<Emotion> emotions) {
    }

    @SuppressWarnings("unchecked")
    public static void bindReviews(RecyclerView recyclerView, PagedList<Review> reviews) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (reviews != null && adapter instanceof DataReceiver) {
            ((DataReceiver<PagedList<Review>>) adapter).addData(reviews);
        }
    }
}
