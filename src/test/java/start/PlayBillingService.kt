package start

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import com.android.billingclient.api.ProxyBillingActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.util.UUID

/**
 * Stand-in for the Play Store's billing service, a host this machine lacks: the Binder that the Play
 * Billing library binds (action [ACTION] in package [PLAY]) and calls by the transaction codes of
 * its AIDL interface. It sells the backend stand-in's products under their store names, owns no
 * purchase, and ends every buy flow as the user cancelling it (unpaid). Only a test's own call
 * ([pay], [own]) makes a flow end paid or puts a purchase in the Play account.
 */
class PlayBillingService private constructor(private val app: Application, private val backend: BackendStub) : Binder() {

    /** The purchases in the device's Play account (purchase JSON as Play hands it out). */
    private val owned = mutableListOf<JSONObject>()

    /** Products whose next buy flow ends paid, with the token of that purchase. */
    private val paid = mutableMapOf<String, String>()

    private val main = Handler(Looper.getMainLooper())

    /**
     * Test hook: the next buy flow for [sku] ends paid, and the backend stand-in accepts its token
     * (as it would after verifying the purchase with Play). Returns the token.
     */
    @Synchronized
    fun pay(sku: String): String = token(sku).also { paid[sku] = it }

    /** Test hook: the Play account already holds a paid purchase of [sku] that no one acknowledged. Returns its token. */
    @Synchronized
    fun own(sku: String): String = token(sku).also { owned.add(purchase(sku, it)) }

    /** Whether the purchase with [token] has been acknowledged. */
    @Synchronized
    fun acknowledged(token: String): Boolean = owned.any { it.getString("purchaseToken") == token && it.getBoolean("acknowledged") }

    private fun token(sku: String): String {
        val product = backend.storeProduct(sku) ?: error("no product $sku")
        return "play-" + UUID.randomUUID().toString().also { backend.acceptPurchaseToken("play-$it", product.get("metadataId").asInt) }
    }

    private fun purchase(sku: String, token: String) = JSONObject()
        .put("orderId", "GPA." + token.takeLast(12)).put("packageName", app.packageName).put("productId", sku)
        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token)
        .put("quantity", 1).put("autoRenewing", true).put("acknowledged", false)

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        data.readInt() // API version
        data.readString() // the app's package
        val answer: Any = synchronized(this) {
            when (code) {
                IS_BILLING_SUPPORTED -> OK
                GET_SKU_DETAILS, GET_SKU_DETAILS_EXTRA -> data.readString().let { skuDetails(bundle(data)) }
                GET_PURCHASES, GET_PURCHASES_EXTRA, GET_PURCHASE_HISTORY -> purchases(data.readString())
                GET_BUY_INTENT_EXTRA -> buyIntent(data.readString()!!, data.readString().also { data.readString() }, bundle(data))
                ACKNOWLEDGE -> acknowledge(data.readString())
                else -> return false
            }
        }
        reply?.writeNoException()
        if (answer is Bundle) {
            reply?.writeInt(1)
            answer.writeToParcel(reply, 0)
        } else {
            reply?.writeInt(answer as Int)
        }
        return true
    }

    private fun bundle(data: Parcel): Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null

    private fun answer(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

    /** Play's details for each product the app asks for that it sells, with the price in the product's currency. */
    private fun skuDetails(asked: Bundle?) = answer(OK).apply {
        putStringArrayList("DETAILS_LIST", ArrayList(asked?.getStringArrayList("ITEM_ID_LIST").orEmpty().mapNotNull { sku ->
            val product = backend.storeProduct(sku) ?: return@mapNotNull null
            val money = product.getAsJsonObject("money")
            val cents = money.get("amount").asLong
            val currency = money.get("currencyCode").asString
            JSONObject().put("productId", sku).put("type", "subs").put("title", product.get("name").asString)
                .put("name", product.get("name").asString).put("description", product.get("name").asString)
                .put("price", "%s %d.%02d".format(currency, cents / 100, cents % 100))
                .put("price_amount_micros", cents * 10_000).put("price_currency_code", currency)
                .put("subscriptionPeriod", "P" + product.get("interval").asInt + product.get("intervalTimeUnit").asString.first())
                .apply { product.get("trialDays").asInt.takeIf { it > 0 }?.let { put("freeTrialPeriod", "P${it}D") } }
                .put("skuDetailsToken", "details-$sku").toString()
        }))
    }

    private fun purchases(type: String?) = answer(OK).apply {
        val list = if (type == "subs") owned.toList() else emptyList()
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(list.map { it.getString("productId") }))
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(list.map { it.toString() }))
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(list.map { "signature" }))
    }

    private fun acknowledge(token: String?) = answer(owned.find { it.getString("purchaseToken") == token }
        ?.put("acknowledged", true)?.let { OK } ?: ITEM_NOT_OWNED)

    /** Hands out the intent of Play's purchase screen and plays that screen once the library's proxy activity starts it. */
    private fun buyIntent(sku: String, type: String?, extra: Bundle?): Bundle {
        if (backend.storeProduct(sku) == null || type != "subs") return answer(ITEM_UNAVAILABLE)
        if (owned.any { it.getString("productId") == sku }) return answer(ITEM_ALREADY_OWNED)
        val screen = PendingIntent.getActivity(app, 0, Intent(ACTION_PURCHASE).setPackage(PLAY), PendingIntent.FLAG_IMMUTABLE)
        main.post { purchaseScreen(sku, extra?.getString("oldSkuPurchaseToken")) }
        return answer(OK).apply { putParcelable("BUY_INTENT", screen) }
    }

    /** The purchase screen's answer to the proxy activity: paid when a test said so, else the user cancelled. */
    private fun purchaseScreen(sku: String, replaced: String?) {
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == ProxyBillingActivity::class.java.name } ?: return
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, started).setup()
        val request = shadowOf(proxy.get()).lastIntentSenderRequest
        val result = synchronized(this) {
            val token = paid.remove(sku)
            if (token != null) {
                val purchase = purchase(sku, token)
                owned.removeAll { it.getString("purchaseToken") == replaced }
                owned.add(purchase)
                Activity.RESULT_OK to Intent().putExtra("RESPONSE_CODE", OK)
                    .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase.toString()))
                    .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature"))
            } else {
                Activity.RESULT_CANCELED to Intent().putExtra("RESPONSE_CODE", USER_CANCELED)
            }
        }
        shadowOf(proxy.get()).callOnActivityResult(request.requestCode, result.first, result.second)
        proxy.pause().stop().destroy()
    }

    companion object {
        const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val PLAY = "com.android.vending"
        private const val GMS = "com.google.android.gms"
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val ACTION_PURCHASE = "com.android.vending.billing.PURCHASE"

        // The interface's transaction codes
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_SKU_DETAILS = 2
        private const val GET_PURCHASES = 4
        private const val GET_BUY_INTENT_EXTRA = 8
        private const val GET_PURCHASE_HISTORY = 9
        private const val GET_PURCHASES_EXTRA = 11
        private const val GET_SKU_DETAILS_EXTRA = 901
        private const val ACKNOWLEDGE = 902

        // Play's response codes
        private const val OK = 0
        private const val USER_CANCELED = 1
        private const val ITEM_UNAVAILABLE = 4
        private const val ITEM_ALREADY_OWNED = 7
        private const val ITEM_NOT_OWNED = 8

        /** Registers the service in the package manager, as the installed Play Store would, and binds the billing library's intent to it. */
        fun install(app: Application, backend: BackendStub): PlayBillingService {
            val component = ComponentName(PLAY, "$PLAY.billing.InAppBillingService")
            // A device with the Play Store has Play services too: with the Store alone, Play services'
            // APIs (the sign-up's password saving) wait for Play services to be installed, for ever.
            runCatching { app.packageManager.getPackageInfo(GMS, 0) }
                .onFailure { shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GMS }) }
            shadowOf(app.packageManager).addServiceIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(ACTION))
            return PlayBillingService(app, backend).also {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    Intent(ACTION).setPackage(PLAY).setComponent(component), component, it)
            }
        }
    }
}
