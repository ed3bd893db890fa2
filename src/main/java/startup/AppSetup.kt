package startup

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.firebase.FirebaseApp

/**
 * App-wide setup run once from Application.onCreate: the default Firebase app the app's services use,
 * the channel that pushes are shown on (GaldemexFirebaseMessagingService), and the one the player
 * tells on when the account starts listening on another device (AudioServiceRalbeNiaCallback).
 */
object AppSetup {
	fun setUp(application: Application) {
		if (FirebaseApp.getApps(application).isEmpty()) {
			FirebaseApp.initializeApp(application)
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			application.getSystemService(NotificationManager::class.java).createNotificationChannel(
				NotificationChannel("GeneralNotifications", "General", NotificationManager.IMPORTANCE_DEFAULT)
			)
			application.getSystemService(NotificationManager::class.java).createNotificationChannel(
				NotificationChannel("ConcurrentNotification", "Concurrent listening", NotificationManager.IMPORTANCE_HIGH)
			)
		}
	}
}
