package download

/** Setup of the download machinery that MainActivityStartupJob starts. */
interface DownloadSetup {
    suspend fun start()
}
