/*
 * Looks up the three home book section titles from the base UI string resources through the
 * injected context.
 */
package app.media.home

import android.content.Context
import com.galdemex.base.ui.R
import javax.inject.Inject

class HomeBookLabels @Inject constructor(
    private val context: Context
) {
    fun getContinueReadingLabel() = context.getString(R.string.home_books_continue_reading)
    fun getDiscoverLabel() = context.getString(R.string.home_books_discover)
    fun getRecommendationLabel() = context.getString(R.string.home_books_recommendation)
}
