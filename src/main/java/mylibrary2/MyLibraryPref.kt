/*
 * Keeps My Library filter choices in a preferences DataStore: the selected bookshelf status filter
 * is stored as its string id, and one string set records which user and filter combinations
 * exclude kids' books. Reading the selected filter takes a single snapshot and falls back to
 * defaultFilter when nothing is stored. Changing an exclusion reads the current set, adds or
 * removes one key, then writes the whole set back.
 */
package mylibrary2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.library.mapping.toMyLibraryFilter
import com.galdemex.mylibrary.repo.MyLibraryFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Serves as a preferences manager with methods to save, update and retrieve the filter options the
 * user selected when browsing their My Library.
 */
class MyLibraryPref @Inject constructor(
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {

    private val selectedTabFilterKey = stringPreferencesKey("SELECTED_TAB_FILTER")
    /**
     * Entries come from buildFilterKey, so one preference covers all users and filters; for
     * example, user "u1" with filter id "read" is stored as "u1_read".
     */
    private val excludeKidsBooksKey = stringSetPreferencesKey("EXCLUDE_KIDS_BOOKS_FILTER")

    /**
     * Removes the whole set, clearing exclusions for every user and filter at once.
     */
    suspend fun clearKidsBooksFilter() {
        context.myLibraryPrefDataStore.edit { prefs ->
            prefs.remove(excludeKidsBooksKey)
        }
    }

    suspend fun resetSelectedFilter() {
        setSelectedBookshelfStatusFilter(
            defaultFilter
        )
    }

    /**
     * Reads only the first emitted snapshot, so this returns the current value once rather than
     * observing changes.
     */
    suspend fun fetchSelectedBookshelfStatusFilter() = withContext(ioDispatcher) {
        runBlocking {
            context.myLibraryPrefDataStore.data
                .map {
                    it[selectedTabFilterKey]
                        ?.toMyLibraryFilter()
                        ?: defaultFilter
                }
                .first()
        }
    }

    fun observeIsKidsBooksExcluded(
        userId: String,
        myLibraryFilter: MyLibraryFilter
    ): Flow<Boolean> =
        context.myLibraryPrefDataStore.data
            .map { prefs -> prefs[excludeKidsBooksKey] }
            .map {
                // Both a missing set and a set without this user's key give false.
                it?.contains(buildFilterKey(userId, myLibraryFilter)) == true
            }

    suspend fun setExcludeKidsBooksFilter(
        userId: String,
        myLibraryFilter: MyLibraryFilter,
        excludeKidsBooksForFilter: Boolean
    ) {
        // A mutable copy of the stored set, or an empty set when none is stored, so the change
        // below never touches the stored value directly.
        val newKids = excludeKidsBooksForFilters()
        val currentFilter = buildFilterKey(userId, myLibraryFilter)

        if (excludeKidsBooksForFilter) {
            // Adding a key already present, or removing one that is absent, leaves the set
            // unchanged.
            newKids.add(currentFilter)
        } else {
            newKids.remove(currentFilter)
        }

        // Replaces the stored set with the whole updated copy.
        context.myLibraryPrefDataStore.edit { prefs ->
            prefs[excludeKidsBooksKey] = newKids
        }
    }

    suspend fun setSelectedBookshelfStatusFilter(
        filter: MyLibraryFilter
    ) {
        // Only the filter's id is stored; fetchSelectedBookshelfStatusFilter rebuilds the filter
        // from it with toMyLibraryFilter.
        context.myLibraryPrefDataStore.edit { prefs ->
            prefs[selectedTabFilterKey] = filter.bookshelfStatusFilterId
        }
    }

    private suspend fun excludeKidsBooksForFilters() = withContext(ioDispatcher) {
        runBlocking {
            context.myLibraryPrefDataStore.data
                .map { prefs -> prefs[excludeKidsBooksKey] }
                .first()
                ?.toMutableSet() ?: mutableSetOf()
        }
    }

    /**
     * Generates a filter key information based on a user's id and a selected filter.
     *
     * @param userId The user's id.
     * @param myLibraryFilter The selected filter.
     * @return The filter key.
     */
    private fun buildFilterKey(
        userId: String,
        myLibraryFilter: MyLibraryFilter,
    ) = "${userId}_${myLibraryFilter.bookshelfStatusFilterId}"

}
