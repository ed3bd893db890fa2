/*
 * Binds the store picker's LiveData to the stores fragment's views. observeDetails handles
 * one-shot detail events. On success it either signals a subscription step through LiveData, or
 * shows Done, publishes SUCCESS and renders. On error it hides Done and fills the error texts.
 * observeStores renders every resource and, on success, submits non-empty lists to the adapter.
 * Both observers are bound to the lifecycle owner passed in.
 */
package com.galdemex.account.ui.stores

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.listitems.ListItem
import app.ui.state.ResourceViewSwitcher
import com.galdemex.base.models.network.Status
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.stores.ui.StorePickerViewModel
import account.stores.ui.AccountStoresFragmentBinding
import stores.StoreAdapter

class StoresPresenter(
    private val storePickerViewModel: StorePickerViewModel,
    private val viewResourceState: ResourceViewSwitcher,
    private val errorStateObserver: ErrorStateLifecycleObserver,
    private val subscriptionViewModel: SubscriptionViewModel
) {
    private val _detailsStatus = MutableLiveData<Status>()
    /**
     * Exposed through getStatusLiveData; it is set to SUCCESS only when details load without
     * needing the subscription step.
     */
    private val storesStatus = MutableLiveData<Status>()

    /**
     * Posts true only when the picker has multiple products and the user is not subscribed; it is
     * never set to false here.
     */
    private val _hasSubscription = MutableLiveData<Boolean>()

    fun getStatusLiveData(): MutableLiveData<Status> = storesStatus

    fun getHasSubscriptionLiveData(): MutableLiveData<Boolean> = _hasSubscription

    /**
     * Sets the error title on tryAgainText, then shows errorDesc with the description text. Both
     * come as string resource ids from the error observer and are resolved through each view's own
     * resources.
     */
    private fun showErrorMessage(tryAgainText: TextView, errorDesc: TextView) {
        tryAgainText.apply {
            text = resources.getString(errorStateObserver.getErrorTitleRes())
            errorDesc.visibility = View.VISIBLE
            errorDesc.text =
                errorDesc.resources.getString(errorStateObserver.getErrorDescriptionRes())
        }
    }

    private fun showProgress(progressBar: ProgressBar) {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Null or empty data is ignored, so the adapter keeps its previous list instead of being
     * cleared.
     */
    private fun updateStores(data: List<ListItem>?, adapter: StoreAdapter) {
        if (!data.isNullOrEmpty()) {
            adapter.submitList(data)
        }
    }

    fun observeDetails(
        viewLifecycleOwner: LifecycleOwner,
        binding: AccountStoresFragmentBinding,
        isUserSubscribed: Boolean
    ) {
        storePickerViewModel.storeDetailsWithLanguagesLiveDataProperty
            .observe(viewLifecycleOwner) { event ->
                event.consume()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Example: two products with isUserSubscribed false posts true, leaves
                            // Done visibility unchanged and renders nothing. One product, or a
                            // subscribed user, takes the else branch.
                            if (storePickerViewModel.hasMultipleProducts() && !isUserSubscribed) {
                                _hasSubscription.postValue(true)
                            } else {
                                binding.buttonDone.visibility = View.VISIBLE
                                storesStatus.postValue(Status.SUCCESS)
                                viewResourceState.render(resource)
                            }
                        }
                        Status.ERROR -> {
                            binding.buttonDone.visibility = View.GONE

                            binding.includedBinding.let {
                                showErrorMessage(it.tryAgainText, it.errorDesc)
                            }
                            viewResourceState.render(resource)
                        }
                        Status.LOADING -> {
                            binding.progressBar.let {
                                showProgress(it)
                            }
                            _detailsStatus.postValue(Status.LOADING)
                        }
                    }
                }
            }
    }

    fun observeStores(
        viewLifecycleOwner: LifecycleOwner,
        storesAdapter: StoreAdapter,
        binding: AccountStoresFragmentBinding
    ) {
        storePickerViewModel
            .storePickerLiveDataProperty
            .observe(viewLifecycleOwner) { resource ->
                viewResourceState.render(resource)
                when (resource.status) {
                    Status.SUCCESS -> updateStores(resource.data, storesAdapter)
                    Status.ERROR -> {
                        binding.includedBinding.let {
                            showErrorMessage(it.tryAgainText, it.errorDesc)
                        }
                    }
                    Status.LOADING -> {
                        binding.progressBar.let {
                            showProgress(it)
                        }
                    }
                }
            }
    }

    fun removeObservers(viewLifecycleOwner: LifecycleOwner) {
        storePickerViewModel.storeDetailsWithLanguagesLiveDataProperty.removeObservers(viewLifecycleOwner)
    }
}
