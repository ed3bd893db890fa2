/*
 * Decides which screen the goal flow opens with by watching the view model's navigation event. It
 * either goes to show goal or create goal, shows the entry content, or shows an error view with a
 * retry link. A fresh event is handled once through consume(). When consume() returns null, the
 * last content is read with peekContent() instead. In that case a success that had led to show or
 * create goal pops this screen rather than navigating again. The create-goal button and the retry
 * link call into the view model before navigating or reloading.
 */
package com.galdemex.draretra.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import draretra.binding.EntryBinding
import com.galdemex.base.ui.R as BaseR
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.draretra.R
import com.galdemex.draretra.viewmodels.EntryViewModel
import dagger.hilt.android.AndroidEntryPoint
import draretra.di.GoalNavigation
import timber.log.Timber

@AndroidEntryPoint
class EntryFragment : Hilt_EntryFragment(), PaddingProvider, BottomNavigationAware {

    /**
     * Scoped to this fragment rather than its view, so it survives view recreation and still holds
     * the last navigation event.
     */
    private val viewModel by viewModels<EntryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = EntryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView instead of inflating a second layout.
        val binding = EntryBinding.bind(view)
        binding.toolbar.setToolbarClickListener(requireContext(), this::navigateToProfile)

        binding.createGoalButton.setOnClickListener { onCreateGoalClick(it) }
        // The retry label sits inside the included error layout from the base module, so it is
        // looked up by id.
        binding.errorView.root.findViewById<TextView>(BaseR.id.tvRetry).setOnClickListener { onRetryClick(it) }

        viewModel.navigationData.observe(viewLifecycleOwner) { event ->
            event.consume()?.run {
                // An unconsumed event that is neither success nor error, such as loading, falls
                // through with no view change.
                if (isSuccess) {
                    when(data){
                        GoalNavigation.TO_SHOW_GOAL -> {
                            Timber.d("Goal data available. Navigating to show goals.")
                            val bundle = Bundle()
                            bundle.putString("source", "NEW_GOAL")
                            findNavController().navigate(R.id.from_entry_to_show, bundle)
                        }
                        GoalNavigation.TO_CREATE_GOAL -> {
                            Timber.d("No goal data available. Navigating to create goal.")
                            findNavController().navigate(
                                EntryDirections.fromEntryToCreate(viewModel.status)
                            )
                        }
                        else -> {
                            Timber.d("No goal data available. Showing entry screen")
                            showEntryContent(binding)
                        }
                    }
                } else if (isError){
                    showErrorContent(binding)
                }
            } ?: event.peekContent().run {
                when {
                    isLoading -> {
                        Timber.d("Loading!")
                    }
                    isError -> {
                        Timber.w("Error while loading data")
                        showErrorContent(binding)
                    }
                    else -> {
                        // A handled success that led to show or create goal, or any state that is
                        // none of loading, error and success, removes this screen from the back
                        // stack.
                        if (isSuccess && data != GoalNavigation.TO_SHOW_GOAL && data != GoalNavigation.TO_CREATE_GOAL) {
                            showEntryContent(binding)
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun onCreateGoalClick(view: View) {
        // Called before status is read for the directions below.
        viewModel.startDrareTra()
        findNavController().navigate(
            EntryDirections.fromEntryToCreate(viewModel.status)
        )
    }

    private fun onRetryClick(view: View) {
        // The content switch happens in the observer when a new event arrives, not here.
        viewModel.reload()
    }

    /**
     * Entry content and error view are shown exclusively, and the background follows the entry
     * content.
     */
    private fun showEntryContent(binding: EntryBinding) {
        binding.errorView.root.hide()
        binding.background.show()
        binding.entryWrapper.show()
    }

    private fun showErrorContent(binding: EntryBinding) {
        binding.entryWrapper.hide()
        binding.background.hide()
        binding.errorView.root.show()
    }
}
