/*
 * Navigation directions for the from_entry_to_create action, carrying a status string that the
 * arguments getter packs into a new Bundle under the key "status" on every read.
 */
package com.galdemex.draretra.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galdemex.draretra.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class EntryDirections private constructor() {
    private data class FromEntryToCreate(
        val status: String
    ) : NavDirections {
        override val actionId: Int = R.id.from_entry_to_create
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("status", this.status)
                return result
            }
    }

    companion object {
        fun fromEntryToCreate(status: String): NavDirections = FromEntryToCreate(status)
    }
}
