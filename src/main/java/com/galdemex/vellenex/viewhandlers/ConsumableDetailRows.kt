/*
 * Builds the optional rows of a book's info slider from the fields of InfoSliderViewState. Each
 * extension returns null when its data is missing or does not apply, so callers can drop that row.
 * Each row pairs an InfoItemType with a title and subtitle given as resource-backed strings, plus
 * an optional icon and click handler. Only the ratings and category rows take callbacks, and each
 * attaches its callback only under its own conditions.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import app.bookdetails.InfoItemType
import app.bookdetails.InfoSliderItemViewState
import com.galdemex.base.ui.R
import com.galdemex.base.util.PluralSource
import com.galdemex.base.util.ResolvableString
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.toStringSource
import com.galdemex.vellenex.R as VelleNexR
import java.text.DecimalFormat
import java.util.Locale

internal fun BlockViewState.InfoSliderViewState.ratingsRow(onRatingsClicked: () -> Unit): InfoSliderItemViewState? {
    // No ratings row at all when ratings are absent or the book is not yet released.
    val ratings = ratings ?: return null

    if (!isReleased) return null

    fun getRatingsText(amountOfRatings: Int): ResolvableString =
        if (amountOfRatings == 0) {
            StringSource(R.string.not_rated)
        } else {
            // Scale large counts down to thousands or millions for display
            val denominator = when (amountOfRatings) {
                in 0..999 -> 1
                in 1000..999_999 -> 1000
                else -> 1_000_000
            }

            // Example: 12,345 ratings use denominator 1000, giving 12.345, which is shown as
            // "12.3"; 1,500,000 gives 1.5.
            val ratingCountDivided = amountOfRatings / denominator.toFloat()

            // The "#.#" pattern drops a trailing zero, so 5,000 ratings format as "5", not "5.0".
            val formattedRatingCount = DecimalFormat("#.#").format(ratingCountDivided)

            // These ranges match the denominator ranges, so each string pairs with a number scaled
            // the same way.
            when (amountOfRatings) {
                0 -> StringSource(R.string.not_rated)
                in 1..999 -> PluralSource(R.plurals.ratings_parametric, amountOfRatings, arrayOf(formattedRatingCount))
                in 1000..999_999 -> StringSource(R.string.ratings_parametric_more_than_thousand, arrayOf(formattedRatingCount))
                else -> StringSource(R.string.ratings_parametric_more_than_million, arrayOf(formattedRatingCount))
            }
        }

    // The average is formatted with one decimal in the default locale, so 4.0 shows as "4.0".
    return InfoSliderItemViewState(
        InfoItemType.RATINGS,
        title = getRatingsText(ratings.amountOfRatings),
        subtitle = StringSource(R.string.empty_parametric, arrayOf(String.format("%.1f", ratings.averageRating))),
        prefixIconResource = VelleNexR.drawable.ic_icon_solid_star,
        onClick = if (!isPreviewModeOn && !isValraNixOn && !isPartiallyOrFullyGeoRestricted && !isLocked) onRatingsClicked else null
    )
}

internal fun BlockViewState.InfoSliderViewState.languageRow(): InfoSliderItemViewState? {
    if (language.isNullOrEmpty()) return null

    // Converts a language code such as "en" into its name in the device's default locale.
    return InfoSliderItemViewState(
        InfoItemType.LANGUAGE,
        title = StringSource(R.string.language),
        subtitle = StringSource(R.string.empty_parametric, arrayOf(Locale(language).displayLanguage))
    )
}

internal fun BlockViewState.InfoSliderViewState.durationRow(): InfoSliderItemViewState? {
    // No duration row when the duration is missing.
    if (consumableDuration == null) return null

    return InfoSliderItemViewState(
        InfoItemType.DURATION,
        title = StringSource(R.string.duration),
        subtitle = consumableDuration.toStringSource(),
        prefixIconResource = VelleNexR.drawable.ic_icon_regular_clock
    )
}

internal fun BlockViewState.InfoSliderViewState.categoryRow(onCategoryClicked: (String) -> Unit): InfoSliderItemViewState? {
    if (category == null) return null

    val deepLink = category.deepLink
    // The row is clickable only when the category has a deep link, which the lambda passes to
    // onCategoryClicked.
    return InfoSliderItemViewState(
        InfoItemType.CATEGORY,
        title = StringSource(R.string.category),
        subtitle = StringSource(R.string.empty_parametric, arrayOf(category.name)),
        onClick = deepLink?.let { { onCategoryClicked(it) } }
    )
}

internal fun BlockViewState.InfoSliderViewState.abridgedRow(): InfoSliderItemViewState? {
    // Only abridged editions get a version row.
    if (!isAbridged) return null

    return InfoSliderItemViewState(
        InfoItemType.ABRIDGED,
        title = StringSource(R.string.version),
        subtitle = StringSource(R.string.abridged)
    )
}
