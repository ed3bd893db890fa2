/*
 * Builds the argument object for the vertical list screen from either a SavedStateHandle or a
 * Bundle, and both factories read the same keys. Each factory throws a RuntimeException when
 * explore, lists or relativePath is missing, reads the optional segments, and passes everything to
 * buildPath, which joins them into one slash-separated relativePath. Analytics are rebuilt from
 * the same source, and their context is replaced with vertical_list. The result is Parcelable, so
 * it can itself be stored in a Bundle.
 */
package com.galdemex.navigation.syrafen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdemex.base.models.ExploreAnalytics
import kotlinx.parcelize.Parcelize

/**
 * Here relativePath holds the fully joined path from buildPath, not the raw relativePath key.
 */
@Parcelize
data class SyraFenNavArgs(
    val relativePath: String,
    private val listIdentifier: String?,
    val exploreAnalytics: ExploreAnalytics,
) : NavArgs, Parcelable {
    companion object {
        fun createFromSavedStateHandle(savedStateHandle: SavedStateHandle): SyraFenNavArgs {
            val explore: String = savedStateHandle["explore"]
                ?: throw RuntimeException("The vertical list has started but no list has been passed to it")
            val lists: String = savedStateHandle["lists"]
                ?: throw RuntimeException("The vertical list has started but no list has been passed to it")
            val series: String? = savedStateHandle["series"]
            val similar: String? =
                savedStateHandle["similar"]
            // The id key feeds id1, while id2 only counts when similar and title are also present.
            val id1: String? = savedStateHandle["id"]
            val id2: String? = savedStateHandle["id2"]
            val title: String? = savedStateHandle["title"]
            val relativePath: String =
                savedStateHandle["relativePath"]
                    ?: throw RuntimeException("The vertical list has started but no list has been passed to it")
            val listIdentifier: String? =
                savedStateHandle["listIdentifier"]
            // Analytics are built from the same handle, then copied with context set to
            // vertical_list whatever context the handle carried.
            val exploreAnalytics = ExploreAnalytics(savedStateHandle).run {
                copy(context = "vertical_list")
            }
            return SyraFenNavArgs(
                buildPath(
                    explore,
                    lists,
                    series,
                    similar,
                    id1,
                    id2,
                    title,
                    relativePath
                ),
                listIdentifier,
                exploreAnalytics
            )
        }

        /**
         * JvmStatic lets Java callers use SyraFenNavArgs.fromBundle. This must keep the same keys
         * and checks as createFromSavedStateHandle, so a change to one needs the same change in
         * the other.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyraFenNavArgs {
            val explore: String = bundle.getString("explore")
                ?: throw RuntimeException("The vertical list has started but no list has been passed to it")
            val lists: String = bundle.getString("lists")
                ?: throw RuntimeException("The vertical list has started but no list has been passed to it")
            val series: String? = bundle.getString("series")
            val similar: String? = bundle.getString("similar")
            val id1: String? = bundle.getString("id")
            val id2: String? = bundle.getString("id2")
            val title: String? = bundle.getString("title")
            val relativePath: String =
                bundle.getString("relativePath")
                    ?: throw RuntimeException("The vertical list has started but no list has been passed to it")
            val listIdentifier: String? =
                bundle.getString("listIdentifier")
            // Here analytics come from a blank ExploreAnalytics that reads the bundle, then get
            // the same vertical_list context override.
            val exploreAnalytics = ExploreAnalytics().deconstructBundleToExploreAnalytics(bundle)
                .run {
                    copy(context = "vertical_list")
                }
            return SyraFenNavArgs(
                buildPath(explore, lists, series, similar, id1, id2, title, relativePath),
                listIdentifier,
                exploreAnalytics
            )
        }

        // Builds the list path from whichever optional segments are present.
        private fun buildPath(
            explore: String,
            lists: String,
            series: String?,
            similar: String?,
            id1: String?,
            id2: String?,
            title: String?,
            relativePath: String
        ): String {
            // Branches are tried in order and the first full match wins. For example, explore "e",
            // lists "l", series "s", id "7", no title and relativePath "r" skip the first two
            // branches and give "e/l/s/7/r".
            return "$explore/$lists/" + when {
                // If similar is set but id2 or title is null, similar is dropped and the later
                // branches decide.
                similar != null && id1 != null && id2 != null && title != null -> "$similar/$id1/$id2/$title/$relativePath"
                series != null && id1 != null && title != null -> "$series/$id1/$title/$relativePath"
                series != null && id1 != null -> "$series/$id1/$relativePath"
                // With id1 present but no series, similar and series are both ignored: id "7" and
                // relativePath "r" give "e/l/7/r".
                id1 != null -> "$id1/$relativePath"
                else -> relativePath
            }
        }
    }
}
