/*
 * Application entry point: Hilt injects the download, WorkManager, rating and theme collaborators
 * into the lateinit fields, the interface overrides expose them to other code, and onCreate runs
 * the app-wide startup sequence. The download overrides and the WorkManager configuration all read
 * lateinit fields, so none of them may be used before injection has completed. applicationScope is
 * never cancelled here and backs every DownloadStateListener this class builds.
 */
package grit.galdemex.mod

import android.content.Intent
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.galdemex.base.download.internal.audio.service.DownloadManagerBuilderHolder
import com.galdemex.base.download.internal.audio.service.ExoPlayerDownloadSynchronizer
import config.ConfigSetup
import dagger.android.AndroidInjector
import dagger.hilt.EntryPoints
import download.OldDownloadStatesMapper
import download2.DownloadManagerProvider
import audio.downloadstate.DownloadStateListener
import featureflags.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.logging.TimberSetup
import rating.RatePrompt
import audio.download.retry.AudioDownloadRetryHandler
import startup.AppSetup
import app.telemetry.ActivityLogger
import theme.DarkModeController
import javax.inject.Inject

/** Application class that wires downloads, work manager configuration and app-wide setup. */
class GaldemexApplication : Hilt_GaldemexApplication(), DownloadManagerBuilderHolder, Configuration.Provider {
	@Inject
	lateinit var downloadManagerBuilder: DownloadManagerProvider

	@Inject
	lateinit var exoPlayerDownloadToConsumableDownload: ExoPlayerDownloadSynchronizer

	@Inject
	lateinit var oldDownloadStatesMapper: OldDownloadStatesMapper

	@Inject
	lateinit var userRepository: Flags

	@Inject
	lateinit var workerFactory: HiltWorkerFactory

	@Inject
	lateinit var rateAppHelper: RatePrompt

	@Inject
	lateinit var themeSelectionRepository: DarkModeController

	@Inject
	lateinit var audioDownloadRetryHandler: AudioDownloadRetryHandler

	/**
	 * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
	 * itself; since no dispatcher is given, coroutines launched here run on Dispatchers.Default
	 * unless they name one.
	 */
	val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob())

	/**
	 * Builds a [DownloadStateListener] from the injected download dependencies.
	 */
	override val downloadTracker: DownloadStateListener
		get()
		{
			// A new listener is constructed on every read of this property, and every one of them
			// shares applicationScope and the same injected collaborators.
			return DownloadStateListener(applicationScope, exoPlayerDownloadToConsumableDownload, downloadManagerComponents, oldDownloadStatesMapper, audioDownloadRetryHandler)
		}


	/**
	 * Returns the injected download manager builder.
	 */
	override val downloadManagerComponents: DownloadManagerProvider
		get()
		{
			return downloadManagerBuilder
		}


	/**
	 * Work manager configuration that uses the injected worker factory.
	 */
	override val workManagerConfiguration: Configuration
		get()
		{
			// Supplied to WorkManager through Configuration.Provider; the Hilt worker factory lets
			// workers receive injected constructor arguments, and only INFO-level and higher
			// WorkManager logs are emitted.
			return Configuration.Builder()
				.setMinimumLoggingLevel(Log.INFO)
				.setWorkerFactory(workerFactory)
				.build()
		}

	override fun applicationInjector(): AndroidInjector<GaldemexApplication>
	{
		return EntryPoints.get(this, ApplicationInjector::class.java)
	}

	override fun onCreate()
	{
		// super.onCreate() performs the Hilt field injection, so the lateinit fields used below
		// are only valid after this call.
		super.onCreate()
		try
		{
			// Asks Play services to update the security provider in the background; on failure, a
			// Play services error notification is posted with the returned code, and startup is
			// not aborted.
			ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
				override fun onProviderInstalled()
				{
				}


				override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?)
				{
					GoogleApiAvailability.getInstance().showErrorNotification(this@GaldemexApplication, errorCode)
				}


			}
			)
		}
		catch (e: GooglePlayServicesRepairableException)
		{
			e.printStackTrace()
		}
		catch (e1: GooglePlayServicesNotAvailableException)
		{
			e1.printStackTrace()
		}
		// The remaining setup runs immediately after the provider request is issued, without
		// waiting for it to finish.
		TimberSetup().plantTrees(false)
		AppSetup.setUp(this)
		registerActivityLifecycleCallbacks(ActivityLogger())
		rateAppHelper.reset()
		themeSelectionRepository.reapplyStoredMode()
		ConfigSetup.configure(this, true)
	}


	interface ApplicationInjector : AndroidInjector<GaldemexApplication>
}
