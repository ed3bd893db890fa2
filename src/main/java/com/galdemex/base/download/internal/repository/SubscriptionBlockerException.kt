/*
 * Signals that the current subscription does not allow this download, carrying the purchase state
 * wrapped in a ConsumableEvent.
 */
package com.galdemex.base.download.internal.repository

import app.purchase.PurchaseState
import com.galdemex.base.util.ConsumableEvent

class SubscriptionBlockerException(val subscriptionEvent: ConsumableEvent<PurchaseState>) :
    DownloadBookException("User needs another type of subscriptions to download the book")
