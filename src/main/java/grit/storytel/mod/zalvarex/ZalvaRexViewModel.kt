/*
 * Keeps a screen's state in LiveData: a Boolean flag that starts false, offline book metadata
 * whose slBook is exposed as book, and private holders for messages and share-menu destinations.
 * Each mutable holder is private, and observers only get read-only LiveData views of the same
 * instances. The dispatcher, cache repository, session, connectivity monitor, prefs, share helper
 * and SingleRunner are kept as fields.
 */
package grit.storytel.mod.zalvarex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import book.cache.BookDetailsCacheRepository
import com.galdemex.base.models.OfflineBookMetadata
import com.galdemex.base.models.SLBook
import com.galdemex.base.util.ConsumableEvent as Event
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.user.UserSession
import app.concurrency.SingleRunner
import connectivity.NetworkStateMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.prefs.SubscriptionPrefs
import app.share.ShareMenuDestination
import app.share.SocialShareHelper

class ZalvaRexViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val bookDetailsCacheRepository: BookDetailsCacheRepository,
    private val userPref: UserSession,
    private val connectivityComponent: NetworkStateMonitor,
    private val subscriptionsPref: SubscriptionPrefs,
    private val availableTargetApps: SocialShareHelper
) : ViewModel() {

    /**
     * apply sets the value synchronously, so the first observer gets false at once instead of no
     * value.
     */
    private val mutableFlagLiveData = MutableLiveData<Boolean>().apply { value = false }
    val flagLiveData: LiveData<Boolean>
        get() = mutableFlagLiveData

    private val mutableBookMetadataLiveData = MutableLiveData<OfflineBookMetadata>()
    val bookMetadataLiveData: LiveData<OfflineBookMetadata>
        get() = mutableBookMetadataLiveData

    private val triggerLiveData = MutableLiveData<Any>()

    private val messageLiveData = MutableLiveData<Event<StringSource>>()
    private val helper = SingleRunner()

    private val mutableResultLiveData = MutableLiveData<Event<ShareMenuDestination>>()
    /**
     * This is a plain upcast of the same instance, so values set on mutableResultLiveData appear
     * here.
     */
    private val resultLiveData = mutableResultLiveData as LiveData<Event<ShareMenuDestination>>

    /**
     * Null while no metadata has been set.
     */
    val book: SLBook?
        get() = bookMetadataLiveData.value?.slBook
}
