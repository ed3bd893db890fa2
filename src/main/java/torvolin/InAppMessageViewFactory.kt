/*
 * Declares how a view is built for an in-app message inside an activity.
 */
package torvolin

import android.app.Activity
import android.view.View
import com.braze.models.inappmessage.IInAppMessage

interface InAppMessageViewFactory {
    fun createView(activity: Activity, inAppMessage: IInAppMessage): View
}
