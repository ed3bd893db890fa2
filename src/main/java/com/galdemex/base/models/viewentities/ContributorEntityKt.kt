/*
 * Formats contributor lists for display and analytics, and turns ContributorDto objects into
 * ContributorEntity. The colored string is built from asDecoratedString, and the later span search
 * looks for each name inside that text.
 */
package com.galdemex.base.models.viewentities

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.galdemex.base.models.ContributorDto
import com.galdemex.base.ui.R
import timber.log.Timber

/**
 * Joins the contributors' names (optionally inside [parametricResource]) and colors
 * each name with [contributorTextColor].
 */
fun List<ContributorEntity>.asDecoratedSpannedString(
    context: Context,
    contributorTextColor: Int = R.color.colorAccent,
    parametricResource: Int? = null
): SpannableString {
    val textColor = ResourcesCompat.getColor(context.resources, contributorTextColor, null)
    val spannableString = parametricResource?.let {
        SpannableString(context.getString(it, asDecoratedString(context)))
    } ?: SpannableString(asDecoratedString(context))

    forEach {
        try {
            // indexOf finds only the first match, so a name that also appears earlier is colored
            // at that earlier spot. A name that is not found gives -1, setSpan then throws, and
            // the catch logs the error and skips that name.
            val firstIndex = spannableString.indexOf(it.name)
            val secondIndex = firstIndex + it.name.length

            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                firstIndex,
                secondIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        } catch (e: IndexOutOfBoundsException){
            Timber.d(e)
        }
    }

    return spannableString
}

fun List<ContributorEntity>.asDecoratedString(context: Context): String {
    // Names are joined with the R.string.comma text followed by a space.
    return this.joinToString(
        separator = "${context.getString(R.string.comma)} ",
        transform = { it.name }
    )
}

fun List<ContributorEntity>.deepLinks(): List<String> {
    // Empty deep links are dropped, so the result can be shorter than the list.
    return this.map { it.deepLink }.filter { it.isNotEmpty() }
}

fun ContributorType.toAnalytics(): String {
    return when (this) {
        ContributorType.AUTHOR -> "author"
        ContributorType.NARRATOR -> "narrator"
        ContributorType.TRANSLATOR -> "translator"
        ContributorType.HOST -> "host"
    }
}

/**
 * Keeps author names in first-seen order, removes duplicates through the set and joins them with
 * ", ". No authors gives null. For example, [(AUTHOR,"A"),(HOST,"B"),(AUTHOR,"A")] gives "A".
 */
fun List<Pair<ContributorType, String>>.toAuthorString(): String? {
    return this.filter { it.first == ContributorType.AUTHOR }
        .map { it.second }
        .takeIf { it.isNotEmpty() }
        ?.toSet()
        ?.joinToString(", ")
}


fun ContributorDto.toContributorEntity(contributorType: ContributorType): ContributorEntity {
    return ContributorEntity(
        id = this.id,
        name = this.name,
        deepLink = this.deepLink,
        contributorType = contributorType
    )
}

/**
 * A null list gives an empty list, and every entry gets the same contributorType.
 */
fun List<ContributorDto>?.toContributors(contributorType: ContributorType): List<ContributorEntity> {
    return this?.map { it.toContributorEntity(contributorType) } ?: emptyList()
}
