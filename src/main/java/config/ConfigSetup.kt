package config

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Applies the app's collection setting at start, from Application.onCreate. */
object ConfigSetup {
	fun configure(context: Context, collectionEnabled: Boolean) {
		FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(collectionEnabled)
	}
}
