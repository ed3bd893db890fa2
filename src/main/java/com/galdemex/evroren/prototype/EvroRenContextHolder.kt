/*
 * Keeps an injected Android Context in a private field and declares only an empty companion
 * object.
 */
package com.galdemex.evroren.prototype

import android.content.Context
import javax.inject.Inject

class EvroRenContextHolder @Inject constructor(
    private val context: Context,
) {
    companion object
}
