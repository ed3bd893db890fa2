package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
enum class DetailsType {
    @c_2("detailedBook")
    DETAILED_BOOK,

    @c_2("detailedPodcast")
    DETAILED_PODCAST,

    @c_2("detailedPodcastEpisode")
    DETAILED_PODCAST_EPISODE
}
