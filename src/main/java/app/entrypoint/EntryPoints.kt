package app.entrypoint

import android.content.Context
import contexts.ApplicationLookup
import entrypoints.EntryPointResolver

object EntryPoints {
    @JvmStatic
    fun <T> entryPoint(
        context: Context,
        entryPoint: Class<T>,
    ): T {
        // Going through the application context means any Context, such as an Activity, resolves
        // against the same application.
        val hiltEntryPoint = ApplicationLookup.getApplication(context.applicationContext)
        return EntryPointResolver.get(hiltEntryPoint, entryPoint)
    }
}
