package com.galdemex.base.models.syrafen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
enum class VerticalListType {
    @JsonName("default")
    DEFAULT,

    @JsonName("series")
    SERIES,

    @JsonName("author")
    AUTHOR,

    @JsonName("narrator")
    NARRATOR,

    @JsonName("podcast")
    PODCAST,

    /**
     * Wire value is camelCase, unlike the other single-word lowercase names.
     */
    @JsonName("galtaLin")
    NUMBERED_TOP_LIST
}
