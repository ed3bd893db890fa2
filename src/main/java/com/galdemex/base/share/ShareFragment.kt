/*
 * Shows a share screen that draws its laid-out share views to a bitmap and hands them to
 * ShareViewDelegate, which saves and shares the image and, once the share activity returns, calls
 * the view model's navigateBack. Alongside this, the view model's state is collected while the
 * view is started: the loading views are swapped for the share image on SHARE, and the screen
 * leaves with navigateUp on BACK or ERROR. Arguments reach the view model only after the delegate
 * and the collector are set up.
 */
package com.galdemex.base.share

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdemex.base.ui.R as UiR
import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import com.galdemex.base.util.user.UserSession
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShareBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(R.layout.frag_share_frame), BottomNavigationAware {

    @Inject
    lateinit var userManager: UserSession

    private lateinit var shareViewDelegate: ShareViewDelegate

    private val viewModel by viewModels<ShareViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs when the share activity returns, whatever its result.
        shareViewDelegate =
            ShareViewDelegate(requireContext(), requireActivity().activityResultRegistry) {
                viewModel.navigateBack()
            }
        // The fragment is already created here, so adding the observer runs the delegate's
        // onCreate at once. That registers its launcher before share is called below, which would
        // otherwise fail on the unset lateinit fields.
        lifecycle.addObserver(shareViewDelegate)
        val binding = ShareBinding.bind(view)
        // Views that are laid out with no layout pending can be drawn straight away.
        if (binding.shareViews.isLaidOut && !binding.shareViews.isLayoutRequested) {
            shareViewDelegate.share(binding.root)
        } else {
            // share once the views have been laid out, so they can be drawn to a bitmap
            binding.shareViews.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first means only the first layout change triggers a
                    // share.
                    v.removeOnLayoutChangeListener(this)
                    shareViewDelegate.share(binding.root)
                }
            })
        }

        // When this is false, the logo the layout already sets stays in place.
        if (viewModel.isNotDanish()) {
            binding.logoImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.galdemex_logo_share,
                    requireActivity().theme,
                )
            )
        }

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it is
            // started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        ShareState.LOADING -> Timber.d("Loading share view. Loading indicator should already be visible")
                        ShareState.SHARE -> {
                            binding.loadingViews.hide()
                            binding.shareImage.setImageBitmap(viewModel.bitmap)
                            binding.shareViews.show()
                        }
                        ShareState.BACK -> findNavController().navigateUp()
                        ShareState.ERROR -> {
                            Toast.makeText(
                                requireContext(),
                                UiR.string.error_something_went_wrong,
                                Toast.LENGTH_LONG
                            ).show()
                            // back after displaying error message
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }

        // Runs last, so the delegate and the state collector already exist when the view model
        // gets the arguments and the content resolver.
        viewModel.extractArgs(arguments, requireContext().contentResolver)
    }
}
