/*
 * Forwards banner show and click events to the promo tracker; a show also emits a one-time
 * LiveData event.
 */
package com.galdemex.account.ui.promobanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.promo.PromoBannerTracker
import com.galdemex.base.util.ConsumableEvent
import javax.inject.Inject

class PromoBannerAnalyticsViewModel @Inject constructor(
    private val promotionalBannerAnalytics: PromoBannerTracker
) : ViewModel() {

    private val bannerState = MutableLiveData<ConsumableEvent<Unit>>()

    fun getBannerState(): LiveData<ConsumableEvent<Unit>> = bannerState

    fun onBannerShown() {
        promotionalBannerAnalytics.trackCtaPressed()
        // ConsumableEvent lets observers handle each show once, even when LiveData redelivers its
        // value after re-subscription.
        bannerState.value = ConsumableEvent(Unit)
    }

    fun onBannerClicked() {
        promotionalBannerAnalytics.trackBannerShown()
    }

}
