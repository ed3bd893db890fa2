package di.service

import android.app.Activity

/**
 * Contract for injecting dependencies into an Activity instance.
 */
interface ActivityInjector {
    fun inject(activity: Activity)
}
