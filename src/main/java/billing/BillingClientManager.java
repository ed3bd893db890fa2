/*
 * Wraps a Play Billing client in RxJava observables for connecting, querying subscription
 * purchases and re-sending a purchase to the server. createClient must run first, because connect,
 * queryPurchases, resendPurchase and disconnect all use the stored client field. A resend first
 * looks up SKU details for the purchase's first SKU. It then saves a PendingPurchaseInfo to
 * preferences and emits the server subscribe call as an inner observable.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.galdemex.base.models.AccountInfo;
import com.galdemex.base.models.PendingPurchaseInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SubscriptionPrefs;

import subscription.api.SubscriptionApi;

import timber.log.Timber;

public class BillingClientManager {
    /**
     * Kept so createClient can build a client; each call replaces the client field with a new
     * build from this same builder.
     */
    private final BillingClient.Builder clientBuilder;
    /**
     * Null until createClient runs.
     */
    private BillingClient client;
    private final SubscriptionApi subscriptionService;
    private final SubscriptionPrefs pendingPurchases;

    public BillingClientManager(
            SubscriptionApi subscriptionService,
            SubscriptionPrefs pendingPurchases,
            BillingClient.Builder clientBuilder) {
        this.subscriptionService = subscriptionService;
        this.clientBuilder = clientBuilder;
        this.pendingPurchases = pendingPurchases;
    }

    public void disconnect() {
        client.endConnection();
    }

    /**
     * The connection attempt starts only when the returned Observable is subscribed, and again on
     * each new subscription.
     */
    public Observable<Integer> connect() {
        Timber.d("connect to google play store");
        return Observable.create(this::startBillingConnection);
    }

    private void startBillingConnection(ObservableEmitter<Integer> emitter) throws Exception {
        BillingClient client = this.client;
        // When a client exists and isReady() is true, OK is emitted and no new connection is started.
        if (client != null && client.isReady()) {
            Timber.d("already connected to google play store");
            emitter.onNext(BillingClient.BillingResponseCode.OK);
            return;
        }

        // The result arrives asynchronously, so subscribers see nothing until one of the two
        // listener callbacks runs.
        this.client.startConnection(
                new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult responseCode) {
                        Timber.d("onBillingSetupFinished");
                        emitter.onNext(responseCode.getResponseCode());
                        emitter.onComplete();
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        Timber.d("onBillingServiceDisconnected");
                        // A disconnect brings no BillingResult, so -1 is emitted in its place as
                        // the code.
                        emitter.onNext(-1);
                        emitter.onComplete();
                    }
                });
    }

    public BillingClient getClient() {
        return client;
    }

    public Observable<PurchasesResult> queryPurchases() {
        return Observable.create(this::queryActiveSubscriptions);
    }

    private void queryActiveSubscriptions(ObservableEmitter<PurchasesResult> emitter) throws Exception {
        // Each callback result is wrapped, together with its BillingResult, into one
        // PurchasesResult before it is emitted.
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                (billingResult, purchases) -> emitter.onNext(new PurchasesResult(billingResult, purchases)));
    }

    /**
     * Emits an Observable rather than the AccountInfo itself; the server request runs only when
     * the caller subscribes to that inner Observable.
     */
    public Observable<Observable<AccountInfo>> resendPurchase(String libraryId, Purchase purchase) {
        return Observable.create(emitter -> queryDetailsAndSubscribe(purchase, libraryId, emitter));
    }

    private void queryDetailsAndSubscribe(
            Purchase purchase, String libraryId, ObservableEmitter<Observable<AccountInfo>> emitter) throws Exception {
        List<String> skuList = new ArrayList<>();
        // Only the first entry of purchase.getSkus() is queried; an empty list throws
        // IndexOutOfBoundsException.
        skuList.add(purchase.getSkus().get(0));
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

        // The SKU lookup is asynchronous; the resend continues in onSkuDetailsForResend with the
        // same purchase, emitter and libraryId.
        client.querySkuDetailsAsync(
                builder.build(),
                (billingResult, skuDetailsList) ->
                        onSkuDetailsForResend(
                                purchase, emitter, libraryId, billingResult, skuDetailsList));
    }

    private void onSkuDetailsForResend(
            Purchase purchase,
            ObservableEmitter<Observable<AccountInfo>> emitter,
            String libraryId,
            BillingResult billingResult,
            List<SkuDetails> skuDetailsList) {
        Timber.d("got sku details (resend): %s", skuDetailsList);
        // When no details come back, only a warning is logged: nothing is saved and nothing is
        // emitted.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            Timber.w("Sku details was null or empty! Response code: %s", billingResult);
            return;
        }
        // The first details entry is paired with the purchase and stored before the server call is
        // even built.
        PendingPurchaseInfo pendingPurchase =
                new PendingPurchaseInfo(purchase, skuDetailsList.get(0));
        pendingPurchases.setPendingPurchaseInfo(pendingPurchase);

        // subscribeOn(Schedulers.io()) makes the inner server call run on the IO scheduler
        // whenever it is subscribed.
        emitter.onNext(
                startServerSubscription(libraryId, purchase, false)
                        .subscribeOn(Schedulers.io()));
    }

    public BillingClient createClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        // Pending purchases are enabled, and the given listener receives purchase updates for this
        // newly built client.
        client = clientBuilder.enablePendingPurchases().setListener(purchasesUpdatedListener).build();
        return client;
    }

    /**
     * Sends the purchase's first SKU and its token to the subscription API; a purchase with no
     * SKUs throws IndexOutOfBoundsException from get(0).
     */
    public Observable<AccountInfo> startServerSubscription(
            String libId,
            Purchase purchase,
            boolean isResend) {
        Timber.d("startServerSubscription, is resend?: %s", isResend);
        return subscriptionService.subscribeInAppPurchaseRx(
                purchase.getSkus().get(0),
                purchase.getPurchaseToken(),
                libId,
                isResend);
    }
}
