/*
 * Declares the default My Library filter, WILL_CONSUME, and a Context-scoped Preferences DataStore
 * stored under the name mylibrary_pref.
 */
package mylibrary2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galdemex.mylibrary.repo.MyLibraryFilter

val defaultFilter = MyLibraryFilter.WILL_CONSUME

val Context.myLibraryPrefDataStore: DataStore<Preferences> by preferencesDataStore("mylibrary_pref")
