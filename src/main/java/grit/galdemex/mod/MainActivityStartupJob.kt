package grit.galdemex.mod

import download.DownloadSetup
import kotlinx.coroutines.CoroutineScope

/** Startup job that starts the given [DownloadSetup]. */
class MainActivityStartupJob(private val downloadSetup: DownloadSetup) : suspend (CoroutineScope) -> Unit {
	/**
	 * Every invocation calls start, so repeated invocations start it repeatedly.
	 */
	override suspend operator fun invoke(scope: CoroutineScope) {
		downloadSetup.start()
	}
}
