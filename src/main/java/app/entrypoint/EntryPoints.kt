/*
 * Resolves a Hilt entry point against the application component, reached through the context's
 * application context, so any Context can be passed.
 */
package app.entrypoint

import android.content.Context
import dagger.hilt.EntryPoints as EntryPointResolver
import dagger.hilt.android.internal.Contexts

object EntryPoints {
    @JvmStatic
    fun <T> entryPoint(
        context: Context,
        entryPoint: Class<T>,
    ): T {
        val hiltEntryPoint = Contexts.getApplication(context.applicationContext)
        return EntryPointResolver.get(hiltEntryPoint, entryPoint)
    }
}
