/*
 * Screen that explains the refer-a-friend scheme. It fills a RecyclerView with items that the view
 * model builds, logs an analytics event for the page view and for each button, and routes taps to
 * navigation or sharing. All wiring happens in onViewCreated after the binding is assigned,
 * because the adapter and every listener read it. The invite button shares the referral code read
 * from subscription prefs, and the toolbar button pops the back stack.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork

import subscription.analytics.SubscriptionAnalytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfDestinationAllows
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.referfriend.R
import com.galdemex.subscriptions.referfriend.databinding.FragHowDoesItWorkBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prefs.SubscriptionPrefs
import app.share.ShareNavigator

@AndroidEntryPoint
class HowDoesItWorkFragment : Hilt_HowDoesItWorkFragment(R.layout.frag_how_does_it_work), BottomNavigationAware {

    @Inject
    lateinit var analytics: SubscriptionAnalytics

    @Inject
    lateinit var shareDelegate: ShareNavigator

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs

    private var binding: FragHowDoesItWorkBinding by autoClearedValue()

    private val viewModel by viewModels<HowDoesItWorkViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragHowDoesItWorkBinding.bind(view)

        // buildItems runs again on every view creation, and each time a new adapter is made.
        val adapter = HowDoesItWorkAdapter(howDoesItItWorkItems = viewModel.buildItems())
        binding.howDoesItWorkRecyclerView.adapter = adapter

        analytics.logHowDoesItWorkPageShown()
        binding.upgradeTextButton.setSafeOnClickListener {
            analytics.logRafGuideUpgradeClicked()
            findNavController().navigate(Uri.parse("galdemex://?action=openPelsaTia"))
        }

        binding.checkRemainingTimeBtn.setSafeOnClickListener {
            analytics.logRafGuideCheckRemainingTimeClicked()
            val action = HowDoesItWorkFragmentDirections.openTimeToSpend()
            findNavController().navigateIfDestinationAllows(action)
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.inviteAFriendButton.setOnClickListener(this::onShareClick)

        // This flag is local to one view creation and captured by the listener. So the scrolled
        // event fires at most once per view, and it can fire again after the view is recreated.
        var reachedEnd = false

        // fire the scrolled event only once
        binding.howDoesItWorkRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // If we reached the end of the list
                if (!recyclerView.canScrollVertically(1) && !reachedEnd) {
                    analytics.logRafGuideScrolled()
                    reachedEnd = true
                }

            }
        })
    }

    private fun onNavigationClick(view: View?) {
        findNavController().popBackStack()
    }

    private fun onShareClick(view: View) {
        // With no subscription status or no referral code, the tap does nothing, not even the
        // analytics event.
        val code = subscriptionsPref.getLimitedTimeSubscriptionStatus()?.referralCode ?: return
        analytics.logRafGuideInviteFriendClicked()
        shareDelegate.shareFreeSubscription(
            navController = findNavController(),
            context = requireContext(),
            link = code
        )
    }
}
