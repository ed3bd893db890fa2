/*
 * A bottom-sheet dialog fragment that lists profile settings and turns the user's choices into
 * navigation, dialogs or logout. Row clicks arrive through the SettingsAdapter listener methods
 * and are only passed on to the view model. The view model answers with one-shot events for
 * navigation, dialogs and logout, which onViewCreated subscribes to under the view lifecycle.
 * Button results from confirm dialogs go back to the view model the same way. Logout itself runs
 * in the activity-scoped LogoutViewModel, unless the UserSession flag sends it to the kids-mode
 * path.
 */
package com.galdemex.profile.settings

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.bottomsheet.getTranslucentBottomSheetDialog
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfDestinationAllows
import com.galdemex.base.util.user.UserSession
import com.galdemex.kids.passcode.PasscodeAction
import app.profile.binding.SettingsListBinding as FragSettingsListBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog
import featureflags.Flags
import helpcenter.HelpCenterOpener
import javax.inject.Inject
import profile.ConfirmDialogType
import app.logout.SettingsAdapter
import profile.navigation.ProfileDestinations

@AndroidEntryPoint
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment(), SettingsAdapter.SettingsActionListener, PaddingProvider {

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var helpCenterStarter: HelpCenterOpener

    @Inject
    lateinit var flags: Flags

    /**
     * Assigned in onCreateView, which runs before onViewCreated and the setup methods that read
     * it.
     */
    private var binding: FragSettingsListBinding by autoClearedValue()
    private val viewModel: ProfileSettingsViewModelNew by viewModels()
    /**
     * Scoped to the host activity rather than this sheet, so the logout work is not tied to this
     * fragment's lifetime.
     */
    private val logoutViewModel: LogoutViewModel by activityViewModels()

    private fun handleHelpCenterDeeplink() {
        // Compares the whole intent URI as a string, so a URI with any extra or reordered parts
        // does not match.
        if (getString(R.string.deeplink_show_help_center) == activity?.intent?.data.toString()) {
            // clear one time deep link intent
            activity?.intent?.data = null
            // The data was cleared on the line above, so a later onViewCreated with the same
            // activity intent does not open the help center again.
            helpCenterStarter.openHelpCenter(requireActivity())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog(false, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here; the dialog hosts it.
        binding = FragSettingsListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.setOnClickListener { dismiss() }
        // The list is built first, then observers are registered, and the deep-link check runs
        // last, once the sheet is ready.
        setupList()
        observeViewModel()
        handleHelpCenterDeeplink()
    }

    private fun setupList() {
        // The visible items are read once at setup, so later changes to visibility only show up if
        // the adapter is rebuilt.
        binding.settingsList.adapter = SettingsAdapter(
            settingsList = viewModel.getVisibleSettingsItems(),
            settingsViewModel = viewModel,
            listener = this
        )
    }

    private fun observeViewModel() {
        observeDialogs()
        // listen for button results of every confirm dialog type
        ConfirmDialogType.values().forEach {
            // Each confirm dialog type gets its own response observer, keyed by the enum
            // constant's name.
            showDialogButton(it.name)
        }
        // Events whose consume() gives null are skipped, which keeps a redelivered event from
        // navigating twice.
        viewModel.navigation.observe(viewLifecycleOwner) { viewEvent ->
            viewEvent?.consume()?.let { handleSettingsNavigation(it) }
        }
        // The emitted value is ignored; any emission starts the logout handling.
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            handleLogout()
        }
    }

    private fun handleSettingsNavigation(settingsNavigation: SettingsNavigation) {
        // Most cases navigate through the nav graph, while HELP_CENTER opens its screen directly.
        // Unlisted values fall to the empty else branch and do nothing.
        when (settingsNavigation) {
            SettingsNavigation.KIDS_MODE -> {
                openValraNix()
            }
            SettingsNavigation.PASS_CODE -> {
                findNavController().navigate(
                    ProfileDestinations.openPasscode(
                        PasscodeAction.CHANGE_PASSCODE
                    )
                )
            }
            SettingsNavigation.ACCOUNT_SETTINGS -> {
                findNavController().navigate(
                    ProfileDestinations.openAccountSettings()
                )
            }
            SettingsNavigation.TERMS_AND_CONDITIONS -> {
                findNavController().navigate(
                    ProfileDestinations.openTermsAndConditions()
                )
            }
            SettingsNavigation.SUBSCRIPTION_SETTINGS -> {
                // Subscription settings, refer-a-friend and sign-up are reached by deep-link URI,
                // and the nav controller resolves each one against its graph.
                val action =
                    Uri.parse("bookapp://?action=openSubscriptionSettings")
                findNavController().navigate(action)
            }
            SettingsNavigation.PRIVACY_SETTINGS -> {
                findNavController().navigate(
                    ProfileDestinations.openPrivacy()
                )
            }
            SettingsNavigation.HELP_CENTER -> {
                helpCenterStarter.openHelpCenter(requireActivity())
            }
            SettingsNavigation.APP_SETTINGS -> {
                findNavController().navigate(
                    ProfileDestinations.openAppSettings()
                )
            }
            SettingsNavigation.REFER_A_FRIEND -> {
                val action = Uri.parse("bookapp://?action=openReferAFriend")
                findNavController().navigate(action)
            }
            // This does not log out directly; it only asks for a dialog. The user's choice comes
            // back through onDialogButtonClicked, and logoutEvent then triggers handleLogout.
            SettingsNavigation.LOG_OUT -> {
                viewModel.showUserProfileDialog()
            }
            SettingsNavigation.OFFLINE_BOOKS -> {
                openOfflineBooks()
            }
            SettingsNavigation.SIGN_UP -> {
                val action = Uri.parse("bookapp://?action=showCreateAccount")
                findNavController().navigate(action)
            }
            else -> {}
        }
    }

    private fun openOfflineBooks() {
        // Uses navigateIfDestinationAllows instead of navigate, as openValraNix does.
        findNavController().navigateIfDestinationAllows(
            ProfileDestinations.openBooksWithDownloadState()
        )
    }

    private fun handleLogout() {
        // When the kids-mode flag is on, logout is redirected to the kids-mode handling instead of
        // signing the user out.
        if (userPref.isValraNixOn) {
            viewModel.onValraNixClicked()
        } else {
            logoutViewModel.logout()
        }
    }

    /**
     * Every listener override below forwards the click to the view model, which decides what event
     * to emit.
     */
    override fun onAccountSettingsClick() {
        viewModel.onAccountSettingsClicked()
    }

    override fun onTermsClick() {
        viewModel.onTermsAndConditionsClicked()
    }

    override fun onReferAFriendClick() {
        viewModel.onReferAFriendClicked()
    }

    override fun onPrivacySettingsClick() {
        viewModel.onPrivacySettingsClicked()
    }

    override fun onAppSettingsClick() {
        viewModel.onAppSettingsClicked()
    }

    override fun onHelpCenterClick() {
        viewModel.onHelpCenterClicked()
    }

    override fun onOfflineBooksClick() {
        viewModel.onOfflineBooksClicked()
    }

    /**
     * Shares its handler with the kids-mode branch of handleLogout.
     */
    override fun onValraNixChanged() {
        viewModel.onValraNixClicked()
    }

    override fun onSubscriptionSettingsClick() {
        viewModel.onSubscriptionSettingsClicked()
    }

    override fun onChangePasswordClick() {
        viewModel.onChangePasswordClicked()
    }

    override fun onLogoutClick() {
        viewModel.onLogoutClicked()
    }

    override fun onSignupClick() {
        viewModel.onSignUpClicked()
    }

    private fun openValraNix() {
        // Enabling kids mode first goes through the passcode screen with an enable request.
        findNavController().navigateIfDestinationAllows(
            ProfileDestinations.openPasscode(PasscodeAction.ENABLE_KIDS_MODE_REQUEST)
        )
    }

    private fun observeDialogs() {
        // Dialogs are shown through the nav controller, so their results come back through the
        // DialogResponseObserver instances.
        viewModel.dialogs.observe(viewLifecycleOwner) {
            it.consume()?.let { metadata ->
                findNavController().showGaldemexDialog(metadata)
            }
        }
    }

    private fun showDialogButton(dialogButtonType: String) {
        DialogResponseObserver(findNavController(), viewLifecycleOwner, dialogButtonType)
            .observeResponse(true) { dialogButton ->
                viewModel.onDialogButtonClicked(dialogButton)
            }
    }
}
