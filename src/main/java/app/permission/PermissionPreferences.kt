/*
 * Opens a private SharedPreferences file named permission_pref from the injected Context.
 */
package app.permission

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class PermissionPreferences @Inject constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("permission_pref", Context.MODE_PRIVATE)
}
