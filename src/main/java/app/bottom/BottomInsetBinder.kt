/*
 * Pads the given fragment views so they clear the bottom navigation, by passing them to
 * BottomInsetHandler for the fragment's view lifecycle. The mini-player flag comes from the
 * activity-scoped BottomNavigationViewModel; unbind detaches the handler's listener.
 */
package app.bottom

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import javax.inject.Inject

class BottomInsetBinder @Inject constructor(
    private val bottomControllerInsetter: BottomInsetHandler
) {
    fun bind(fragment: Fragment, views: List<View>) {
        val bottomNavigationViewModel by fragment.createViewModelLazy(
            BottomNavigationViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelCreationExtras },
            { fragment.requireActivity().defaultViewModelProviderFactory },
        )
        bottomControllerInsetter.attach(
            fragment.viewLifecycleOwner.lifecycle,
            { views },
            isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
        )
    }
    fun unbind() {
        bottomControllerInsetter.detach()
    }
}
