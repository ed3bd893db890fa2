/*
 * Shows a welcome screen for an invited user, filled from navigation arguments: store product
 * groups and an optional consumable book. When the view is created, the fragment's view model
 * receives the book, and the activity-wide subscription view model checks limited-time expiration.
 * Once the view exists, the group with id 10 fills the product card and its selling points. The
 * group with id 1 drives a clickable upgrade tip. The continue button opens a book recommendation
 * when a book was passed; otherwise it opens an interest picker that can fall back to the main
 * screen.
 */
package com.galdemex.subscriptions.referfriend

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import subscription.analytics.SubscriptionAnalytics
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.subscriptions.repository.dtos.ConsumableAbook
import com.galdemex.base.subscriptions.ui.referafriend.WelcomeInviteeViewModel
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.referfriend.ui.FragWelcomeFreeInviteeBinding
import app.calvoria.addCalvoRia
import clicks.setSafeOnClickListener
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeInviteeFragment :
    Hilt_WelcomeInviteeFragment(com.galdemex.subscriptions.referfriend.R.layout.frag_welcome_free_invitee),
    BottomNavigationAware {

    @Inject
    lateinit var analytics: SubscriptionAnalytics

    /**
     * Scoped to this fragment, so it lives only as long as this screen.
     */
    private val welcomeInviteeViewModel: WelcomeInviteeViewModel by viewModels()
    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private var binding: FragWelcomeFreeInviteeBinding by autoClearedValue()
    private val args: WelcomeInviteeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragWelcomeFreeInviteeBinding.inflate(inflater, container, false)
        // onCreateView runs again whenever the view is recreated, for example on return from the
        // back stack. Both calls repeat then.
        welcomeInviteeViewModel.postOnboardedProperty(args.consumable)
        subscriptionViewModel.checkLimitedTimeExpiration()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either group may be missing. The blocks that depend on a missing group are skipped, and
        // those views keep what the layout sets.
        val spGroup = args.storeProductGroups.productGroups.find { it.id == 10 }
        val premiumGroup = args.storeProductGroups.productGroups.find { it.id == 1 }

        spGroup?.getSellingPointList()?.let { points ->
            binding.productView.addCalvoRia(points)
        }
        spGroup?.let {
            binding.productView.subscriptionTitle.text = it.informationKeys.descriptionTitle
            binding.productView.subscriptionDescription.text = it.informationKeys.descriptionBody
        }
        premiumGroup?.let { bindUpgradeTip(it) }

        binding.continueButton.setSafeOnClickListener {
            openRecommendation(args.consumable)
        }
    }

    /**
     * If [abook] is null, a dialog is shown before navigating to the main screen.
     *
     * If it's not null, the book recommendation screen is opened.
     */
    private fun openRecommendation(abook: ConsumableAbook?) {
        if (abook != null) {
            findNavController().navigateIfOnDestination(
                com.galdemex.subscriptions.referfriend.R.id.welcomeInviteeFragment,
                OpenBookRecommendationDirections.openBookRecommendation(abook)
            )
        } else {
            // navigateToMain is passed as the orElse callback, so it runs only if the view model
            // calls it.
            welcomeInviteeViewModel.showInterestPicker(
                activity = requireActivity(),
                orElse = { navigateToMain() }
            )
        }
    }

    private fun navigateToMain() {
        findNavController().navigateIfOnDestination(
            com.galdemex.subscriptions.referfriend.R.id.welcomeInviteeFragment,
            BookRecommendationFragmentDirections.openMainAction()
        )
    }

    /**
     * Tapping the product name in the tip logs the upgrade click and then navigates by a deep-link
     * URI.
     */
    private fun bindUpgradeTip(productGroup: ProductGroup) {
        val name = productGroup.name
        // Upper-cases the first character of the group name: "premium" becomes "Readwell Premium".
        // The name must not be empty, because name[0] is read.
        val galdemexProduct = "Readwell ${name[0].uppercaseChar() + name.substring(1)}"
        val text = getString(R.string.free_to_upgrade_title, galdemexProduct)
        // The formatted string must contain galdemexProduct verbatim, because applyClickableStyle
        // finds it by an exact, case-sensitive search.
        binding.productTipUpgrade.applyClickableStyle(
            textToStyleAndClick = galdemexProduct,
            wholeText = text,
            style = R.style.Text_BaseLink,
            action = {
                analytics.logWelcomePageUpgradeClicked()
                findNavController().navigate(Uri.parse("readwell://?action=openPelsaTia"))
            },
        )
    }

    companion object
}
