package app.galdemex.audioplayer.service.browser

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Process
import org.xmlpull.v1.XmlPullParser

/**
 * Which media browser clients may browse the audio service: this app, the system, and the
 * packages the given XML resource lists as `<caller package="..."/>`.
 */
class AllowedMediaBrowserCallers(private val context: Context, xmlResId: Int) {

    private val allowedPackages: Set<String> = readPackages(context.resources.getXml(xmlResId))

    /** The package must also be one of the packages that run under the calling uid. */
    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) {
            return true
        }
        if (callingPackage !in allowedPackages) {
            return false
        }
        return context.packageManager.getPackagesForUid(callingUid)?.contains(callingPackage) == true
    }

    private fun readPackages(parser: XmlResourceParser): Set<String> {
        val packages = mutableSetOf<String>()
        parser.use {
            while (it.next() != XmlPullParser.END_DOCUMENT) {
                if (it.eventType == XmlPullParser.START_TAG && it.name == "caller") {
                    it.getAttributeValue(null, "package")?.let { name -> packages.add(name) }
                }
            }
        }
        return packages
    }
}
