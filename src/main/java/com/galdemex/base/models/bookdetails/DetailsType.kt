/*
 * Lists the three kinds of details payload.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DetailsType {
    /**
     * Gson matches these strings, not the constant names; an unknown string gives null.
     */
    @SerializedName("detailedBook")
    DETAILED_BOOK,

    @SerializedName("detailedPodcast")
    DETAILED_PODCAST,

    @SerializedName("detailedPodcastEpisode")
    DETAILED_PODCAST_EPISODE
}
