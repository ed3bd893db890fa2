/*
 * Enumerates list kinds; Gson matches each incoming string against @SerializedName rather than the
 * constant name.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class VerticalListType {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("series")
    SERIES,

    @SerializedName("author")
    AUTHOR,

    @SerializedName("narrator")
    NARRATOR,

    @SerializedName("podcast")
    PODCAST,

    /**
     * The wire string differs from this constant's name.
     */
    @SerializedName("galtaLin")
    NUMBERED_TOP_LIST
}
