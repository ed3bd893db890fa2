/*
 * Shows the account settings screen: the session's email, with a green check at its end when the
 * shared email verification view model reports it verified, under a header padded for the status
 * bar whose navigation button goes back. Both view models are activity-scoped, so their state is
 * shared with other fragments of the same activity. The bottom inset handler is attached in
 * onViewCreated to the view lifecycle and detached in onDestroyView, so it follows each view
 * instance rather than the fragment.
 */
package com.galdemex.settings.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.getToolbarBackgroundColor
import com.galdemex.base.util.user.UserSession
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.settings.R
import com.galdemex.settings.databinding.FragAccountSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import androidx.appcompat.content.res.AppCompatResources
import app.ui.window.setLightStatusBars
import ui.ViewListProvider

@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment(R.layout.frag_account_settings),
    PaddingProvider {

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    private val emailVerificationViewModel: EmailVerificationViewModel by activityViewModels()

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Lists the views the bottom inset handler adjusts; only the content container, not the
     * header.
     */
    private fun getBindingViews(binding: FragAccountSettingsBinding): List<View> {
        return listOf(binding.content)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated binds this same root again with bind, which wraps the existing views and
        // does not inflate a second copy.
        return FragAccountSettingsBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragAccountSettingsBinding.bind(view)

        // apply the system window insets to the header
        binding.header.applyInsetter {
            type(statusBars = true) { padding(left = true, top = true, right = true) }
        }

        // The mini player flag is read once here; a null LiveData value counts as hidden, and
        // later changes are not passed on.
        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = ViewListProvider {
                // The lambda holds the binding of this view instance, so a recreated view gets a
                // new provider.
                getBindingViews(binding)
            },
            isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
        )

        binding.header.setNavigationOnClickListener { onNavigationClick(it) }

        binding.email.text = userPref.email
        // Verification is checked only once per view; the icon is added here and is not cleared
        // anywhere in this class.
        if (emailVerificationViewModel.isEmailVerified()) {
            showVerifiedIcon(binding)
        }
    }

    private fun onNavigationClick(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun showVerifiedIcon(binding: FragAccountSettingsBinding) {
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_green_check)
        // The drawable goes in the right slot at its intrinsic size, and the nulls leave the other
        // slots empty.
        binding.email.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun getPadding(context: Context): Int {
        // Without an attached activity there is no window, so the status bar is left unchanged.
        activity?.window?.let { window ->
            window.setLightStatusBars()
        }
        return context.getToolbarBackgroundColor()
    }
}
