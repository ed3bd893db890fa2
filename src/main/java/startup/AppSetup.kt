package startup

import android.app.Application
import com.google.firebase.FirebaseApp

/** App-wide setup run once from Application.onCreate: the default Firebase app the app's services use. */
object AppSetup {
	fun setUp(application: Application) {
		if (FirebaseApp.getApps(application).isEmpty()) {
			FirebaseApp.initializeApp(application)
		}
	}
}
