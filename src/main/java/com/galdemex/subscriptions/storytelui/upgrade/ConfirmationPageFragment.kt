/*
 * Shows the subscription confirmation screen and starts the in-app purchase from it. The product
 * comes from the fragment arguments, or from the selection stored in SubscriptionPrefs when there
 * is one, and is handed to ConfirmationPageViewModel, whose uiModel fills the texts, the
 * legal-link agreement and the button state. Pressing the purchase button either opens passcode
 * entry or asks the activity-scoped SubscriptionViewModel for the subscription status; observers
 * on that model launch billing flows and react to purchase results by navigating back or
 * re-enabling the button. onCreate must read the arguments before onCreateView runs, because the
 * product, the purchase origin and the post-purchase navigation all depend on them.
 */
package com.galdemex.subscriptions.storytelui.upgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.models.stores.product.LegalDocumentLink
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.subscriptions.R as SubscriptionsR
import com.galdemex.base.subscriptions.ui.upgrade.ConfirmationPageViewModel
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.ui.R as BaseUiR
import com.galdemex.base.util.EmptyHolder
import com.galdemex.base.util.EventBus
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.user.UserSession
import com.galdemex.kids.passcode.PasscodeAction
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.storytelui.R
import com.galdemex.subscriptions.storytelui.databinding.FragConfirmationPageBinding
import dagger.hilt.android.AndroidEntryPoint
import profile.navigation.ProfileDestinations
import app.prefs.SubscriptionPrefs
import app.purchase.PurchaseOrigin
import app.subscriptions.SubscriptionResultDialogController
import subscription.analytics.SubscriptionAnalytics
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
internal class ConfirmationPageFragment : Hilt_ConfirmationPageFragment(), BottomNavigationAware {

    /**
     * Scoped to this fragment, so its product and uiModel do not outlive this screen.
     */
    private val pageViewModel: ConfirmationPageViewModel by viewModels()
    /**
     * Scoped to the activity, so billing and purchase events come from a model that other screens
     * can share.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private var binding by autoClearedValue<FragConfirmationPageBinding>()

    private var confirmationPresenter: SubscriptionResultDialogController? = null
    /**
     * Set from the arguments, then possibly replaced in loadProduct; startIasPurchase reads only
     * this field, so with null the purchase button starts nothing.
     */
    private var product: ProductWithTrial? = null
    /**
     * Picks the purchase origin and the navigation after an acknowledged purchase: true pops one
     * screen, false leaves the upgrade flow.
     */
    private var fromSignUpFlow = false
    /**
     * Holds the EventBus subscription made in onCreateView; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var analytics: SubscriptionAnalytics

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs

    @Inject
    lateinit var userPref: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, product stays null and fromSignUpFlow stays false.
        arguments?.let {
            product = it.getParcelable("product")
            fromSignUpFlow = it.getBoolean("isFromSignUpFlow", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragConfirmationPageBinding.inflate(inflater, container, false)
        // Runs on every view creation, so coming back from the back stack logs the screen again.
        analytics.logSubscriptionConfirmationShown()
        binding.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(
                requireContext(),
                SubscriptionsR.color.settingsDarkDefaultText
            )
        )
        startConfirmationPresenter()
        // Feeding the view model here makes uiModel emit for the observer below.
        loadProduct()

        // Each emission rebuilds the agreement text and reattaches listeners; when links exist
        // updateAgreementText disables the button, and only a checkbox change enables it again.
        pageViewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            updateAgreementText(binding)
            setupListeners(binding)
            binding.description.text = uiModel?.description
            binding.footer.text = uiModel?.footer
            binding.purchaseButton.text = uiModel?.actionButton
        }

        // The launch runs only when consume yields params and a billing client is present;
        // otherwise nothing happens.
        subscriptionViewModel.publicBillingFlowParamsEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { billingFlow ->
                subscriptionViewModel.getBillingClient()?.launchBillingFlow(
                    requireActivity(),
                    billingFlow
                )
            }
        }

        subscriptionViewModel.publicPurchaseResultEvent.observe(viewLifecycleOwner) { purchaseResultEvent ->
            Timber.d("iasPurchaseResultAction2: %s", purchaseResultEvent.peekContent())

            purchaseResultEvent.consume()?.let { result ->
                when (result) {
                    SubscriptionViewModel.PurchaseResult.ACKNOWLEDGED -> {
                        Snackbar.make(
                            requireView(),
                            BaseUiR.string.purchase_confirmed_message,
                            Snackbar.LENGTH_LONG
                        ).show()
                        // A sign-up flow returns one screen; any other origin pops back past the
                        // upgrade flow.
                        if (fromSignUpFlow) {
                            navigateUp()
                        } else {
                            navigateToUpgradeFlow()
                        }
                    }
                    SubscriptionViewModel.PurchaseResult.ENDED -> {
                        // The spinner shown on click is hidden and the button re-enabled so the
                        // purchase can be retried.
                        binding.purchaseLoading.isVisible = false
                        binding.purchaseButton.isEnabled = true
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
        }

        // Each EmptyHolder event re-requests the status for the product held by the view model,
        // not the product field; errors are only logged.
        disposables.add(EventBus.eventsOfType(EmptyHolder::class.java).subscribe({
            val currentProduct = pageViewModel.productWithTrial.value
            currentProduct?.let {
                subscriptionViewModel.fetchInAppSubscriptionStatus(
                    subscriptionProductId = it.product.iasProductName
                )
            }
        }, { Timber.d(it) }))

        return binding.root
    }

    private fun setupListeners(binding: FragConfirmationPageBinding) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // With no legal links the checkbox has no effect and the button stays enabled; with links,
        // the button follows the checkbox.
        binding.agreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            val uiModel = pageViewModel.uiModel.value
            if (uiModel?.legalDocumentLinks.isNullOrEmpty()) {
                binding.purchaseButton.isEnabled = true
            } else {
                binding.purchaseButton.isEnabled = isChecked
            }
        }
        binding.purchaseButton.setOnClickListener {
            startIasPurchase()
            // The spinner appears right after the click; among the results handled here, only
            // ENDED hides it again.
            binding.purchaseLoading.isVisible = true
        }
    }

    private fun navigateUp() {
        findNavController().popBackStack()
    }

    // Pops back past the first of these screens that is found on the back stack.
    private fun navigateToUpgradeFlow() {
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // stack, so it serves as the existence check before each pop.
        try {
            findNavController().getBackStackEntry(R.id.timeIsUpFragment)
            // Inclusive pop: timeIsUpFragment itself is removed too.
            findNavController().popBackStack(R.id.timeIsUpFragment, true)
        } catch (e: IllegalArgumentException) {
            try {
                findNavController().getBackStackEntry(R.id.multiSubscriptionFragment)
                findNavController().popBackStack(R.id.multiSubscriptionFragment, true)
            } catch (e: IllegalArgumentException) {
                // Neither earlier screen is on the stack, so pelsaTiaFragment is the
                // fallback.
                findNavController().popBackStack(R.id.pelsaTiaFragment, true)
            }
        }
    }

    private fun startIasPurchase() {
        product?.product?.let { product ->
            analytics.logConfirmationButtonPressed(productName = product.name)

            // Non-IAS products are only logged; when isValraNixOn is set, passcode entry opens
            // instead of the status fetch.
            if (product.isIas) {
                if (userPref.isValraNixOn) {
                    findNavController().navigate(
                        ProfileDestinations.openPasscode(PasscodeAction.ENTER_PASSCODE)
                    )
                } else {
                    subscriptionViewModel.fetchInAppSubscriptionStatus(
                        subscriptionProductId = product.iasProductName
                    )
                }
            } else {
                Timber.i("Product is not IAS")
            }
        }
    }

    private fun startConfirmationPresenter() {
        // The origin passed to the controller follows fromSignUpFlow, which onCreate has already
        // read.
        confirmationPresenter = SubscriptionResultDialogController(
            findNavController(),
            this@ConfirmationPageFragment.subscriptionViewModel,
            this@ConfirmationPageFragment.viewLifecycleOwner,
            if (fromSignUpFlow)
                PurchaseOrigin.signupflow_confirmation
            else
                PurchaseOrigin.select_subscription_confirmation
        )
        confirmationPresenter?.observeMetadata()
    }

    /**
     * Each link is searched for after the start of the previous match, so repeated texts map in
     * order: in "Agree Terms, Terms", the first search from 0 finds 6 and the second, from 7,
     * finds 13. The also block updates startIndexOfLink before the end argument is evaluated,
     * since arguments are evaluated left to right, so each span covers start to start plus link
     * length.
     */
    private fun setLinkSpans(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
        var startIndexOfLink = -1
        for (link in links) {
            spannableString.setSpan(
                ClickableLinkSpan(link),
                textView.text.toString().indexOf(link.first, startIndexOfLink + 1)
                    .also { startIndexOfLink = it },
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun openLegalLink(link: LegalDocumentLink, view: View) {
        // Opens urlStylised in whatever app handles ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.urlStylised))
        startActivity(intent)
    }

    private fun loadProduct() {
        // A stored selection wins over the argument, and the field is overwritten so
        // startIasPurchase uses the same product the view model shows.
        if (subscriptionsPref.getSelectedStoreProduct() != null) {
            subscriptionsPref.getSelectedStoreProduct()?.let {
                product = it
                pageViewModel.setProductWithTrial(it)
            }
        } else {
            product?.let(pageViewModel::setProductWithTrial)
        }
    }

    private fun updateAgreementText(binding: FragConfirmationPageBinding) {
        val uiModel = pageViewModel.uiModel.value
        // Null uiModel, null links and an empty list all hide the agreement container.
        if (uiModel?.legalDocumentLinks.isNullOrEmpty()) {
            hideAll(binding.confirmationAgreementContainer)
        } else {
            binding.purchaseButton.isEnabled = false
            // Resetting the text first keeps repeated uiModel emissions from piling up appended
            // links.
            binding.confirmAgreementText.text = getText(BaseUiR.string.confirm_subscription_agreement_text)
            // With links "Terms" and "Privacy" the text becomes agreement text, " Terms", comma, "
            // Privacy": a comma goes only after indices below lastIndex.
            pageViewModel.uiModel.value?.legalDocumentLinks?.forEachIndexed { index, it ->
                binding.confirmAgreementText.append(" ${it.textShort}")
                // Each call gets one link and searches the current text from its start.
                setLinkSpans(
                    binding.confirmAgreementText,
                    it.textShort to View.OnClickListener { view -> openLegalLink(link = it, view) }
                )
                if (index < (uiModel?.legalDocumentLinks?.lastIndex ?: 0)) {
                    binding.confirmAgreementText.append(getText(BaseUiR.string.comma))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscription while leaving the composite usable.
        disposables.clear()
    }

    /**
     * Span for one link that hands the tap to the paired listener.
     */
    private class ClickableLinkSpan(
        private val link: Pair<String, View.OnClickListener>
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val spannable = (widget as TextView).text
            // Moves the selection to position 0 and redraws, so the selection left on the tapped
            // link is cleared before the listener runs.
            Selection.setSelection(spannable as Spannable, 0)
            widget.invalidate()
            link.second.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the theme's link colour but drops the underline.
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
}
