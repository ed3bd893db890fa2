package adapters;

import android.widget.RatingBar;

/**
 * Rating binding adapters.
 */
public final class RatingBindingAdapters {

    private RatingBindingAdapters() {
    }

    /**
     * Shows a whole-star rating.
     */
    public static void setRating(RatingBar ratingBar, int rating) {
        ratingBar.setRating(rating);
    }
}
