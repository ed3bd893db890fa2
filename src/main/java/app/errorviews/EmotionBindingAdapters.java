package app.errorviews;

import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.base.database.emotions.Emotion;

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

    public static void bindEmotions(RecyclerView recyclerView, List<Emotion> emotions) {
        setEmotions(recyclerView, emotions);
    }
}
