package start

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Parcel
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Stand-in for Google Play services' advertising-id service, a host this machine lacks: the Binder
 * that the attribution SDK binds (action [ACTION] in package [GMS]) and asks, by the transaction
 * codes of its AIDL interface, for the device's advertising id (made once a device) and whether
 * ad tracking is limited (it is not).
 */
class AdvertisingIdService private constructor() : Binder() {

    val id: String = UUID.randomUUID().toString()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != GET_ID && code != IS_LIMIT_AD_TRACKING_ENABLED) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        reply!!.writeNoException()
        if (code == GET_ID) reply.writeString(id) else reply.writeInt(0)
        return true
    }

    companion object {
        private const val GMS = "com.google.android.gms"
        private const val ACTION = "com.google.android.gms.ads.identifier.service.START"
        private const val DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
        private const val GET_ID = 1
        private const val IS_LIMIT_AD_TRACKING_ENABLED = 2

        /** Puts Play services' service on the device (with the Play Store, which the SDK looks for first) and binds its intent to it. */
        fun install(app: Application): AdvertisingIdService {
            val pm = shadowOf(app.packageManager)
            runCatching { app.packageManager.getPackageInfo("com.android.vending", 0) }
                .onFailure { if (it is PackageManager.NameNotFoundException) pm.installPackage(PackageInfo().apply { packageName = "com.android.vending" }) }
            val component = ComponentName(GMS, "$GMS.ads.identifier.service.AdvertisingIdService")
            pm.addServiceIfNotPresent(component)
            pm.addIntentFilterForService(component, IntentFilter(ACTION))
            return AdvertisingIdService().also {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ACTION).setPackage(GMS), component, it)
            }
        }
    }
}
