/*
 * Binds the review-info form to a ReviewViewModel. While a request is loading, the submit button
 * is blanked and disabled and the progress bar shows; on error, the hint text becomes visible.
 * setViewModel, or a change to the view model's review-resource LiveData, marks a dirty bit and
 * requests a rebind, and executeBindings then recomputes the button state, text and visibility.
 * The submit button's listener is built around this binding, whose onClick sends the two name
 * fields to submitReviewPost.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galdemex.base.util.network.NetworkStateUIModel;
import com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModel;
import com.galdemex.emotions.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.reviews.listeners.ReviewClickListener;
import bindingids.BR;

public class ReviewInfoBindingImpl extends ReviewInfoFragmentBinding implements ReviewClickListener.Listener { 

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layHeader, 4);
		sViewsWithIds.put(R.id.textView, 5);
		sViewsWithIds.put(R.id.textView6, 6);
		sViewsWithIds.put(R.id.etFirstName, 7);
		sViewsWithIds.put(R.id.textview2, 8);
		sViewsWithIds.put(R.id.etLastName, 9);
		sViewsWithIds.put(R.id.btnNameSubmit, 10);
	}
	
	private final ScrollView scrollView;
	private final android.view.View.OnClickListener clickListener;
	/**
	 * Dirty bit 0x1 means the observed LiveData changed, 0x2 means a new view model was set, and
	 * 0x4 means a full invalidation. The starting value of -1 marks all of them.
	 */
	private long mDirtyFlags = -1L;

	public ReviewInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ReviewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, slot 0, is used, and it holds the review-resource LiveData.
		super(bindingComponent, root, 1
			, (android.widget.Button) bindings[10]
			, (android.widget.Button) bindings[2]
			, (android.widget.EditText) bindings[7]
			, (android.widget.EditText) bindings[9]
			, (androidx.compose.ui.platform.ComposeView) bindings[4]
			, (android.widget.ProgressBar) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[1]
			);
		this.submitButton.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.progressBar.setTag(null);
		this.hintText.setTag(null);
		setRootTag(root);
		// Created once with this binding and source id 1. onClick below does not branch on the id,
		// and executeBindings attaches the listener only on a full rebind.
		clickListener = new ReviewClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns just 0x4, so the 0x7 mask forces every view update and the 0x4 check
				// reattaches the click listener.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeNetworkState((LiveData<NetworkStateUIModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNetworkState(LiveData<NetworkStateUIModel> NetworkState, int fieldId) {
		// LiveData changes arrive as BR._all and mark bit 0x1.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared under the lock, so changes made during this pass set new
		// bits and trigger another rebind rather than being dropped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelNetworkStateIsError = false;
		boolean viewModelCanSubmit = false;
		boolean viewModelNetworkStateIsNotLoading = false;
		boolean submitButtonEnabled = false;
		androidx.lifecycle.LiveData<NetworkStateUIModel> viewModelNetworkState = null;
		ReviewViewModel viewModel = mViewModel;
		int viewModelNetworkStateGetValueLoadingViewProgressBarAndroidVisibleGone = 0;
		java.lang.String viewModelNetworkStateIsLoadingSubmitButtonJavaLangStringSubmitJavaLangStringEmpty = null;
		NetworkStateUIModel viewModelNetworkStateGetValue = null;
		int viewModelNetworkStateIsErrorViewHintTextAndroidVisibleInvisible = 0;
		boolean viewModelNetworkStateIsLoading = false;

		if ((dirtyFlags & 0x7L) != 0) {



				if (viewModel != null) {
					// read viewModel.networkState
					viewModelNetworkState = viewModel.getReviewResource();
				}
				// Slot 0 follows whatever LiveData getReviewResource returns now, so replacing the
				// view model moves observation to the new model's LiveData.
				updateLiveDataRegistration(0, viewModelNetworkState);


				if (viewModelNetworkState != null) {
					// read viewModel.networkState.value
					viewModelNetworkStateGetValue = viewModelNetworkState.getValue();
				}
				// With a null view model, LiveData or value, error and loading both stay false.
				// That leaves the hint invisible, the progress bar gone and the submit text shown.
				if (viewModelNetworkStateGetValue != null) {
					// read viewModel.networkState.value.error
					viewModelNetworkStateIsError = viewModelNetworkStateGetValue.isError();
					// read viewModel.networkState.value.loading
					viewModelNetworkStateIsLoading = viewModelNetworkStateGetValue.isLoading();
				}
			if((dirtyFlags & 0x7L) != 0) {
				if(viewModelNetworkStateIsError) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
			if((dirtyFlags & 0x7L) != 0) {
				if(viewModelNetworkStateIsLoading) {
						dirtyFlags |= 0x100L;
					dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x80L;
					dirtyFlags |= 0x200L;
				}
			}


				// read viewModel.networkState.value.error ? View.VISIBLE : View.INVISIBLE
				viewModelNetworkStateIsErrorViewHintTextAndroidVisibleInvisible = ((viewModelNetworkStateIsError) ? (View.VISIBLE) : (View.INVISIBLE));
				// read viewModel.networkState.value.loading ? "" : submitButton.resources.getString(R.string.submit)
				viewModelNetworkStateIsLoadingSubmitButtonJavaLangStringSubmitJavaLangStringEmpty = ((viewModelNetworkStateIsLoading) ? ("") : (submitButton.getResources().getString(com.galdemex.base.ui.R.string.submit)));
				// read viewModel.networkState.value.loading ? View.VISIBLE : View.GONE
				viewModelNetworkStateGetValueLoadingViewProgressBarAndroidVisibleGone = ((viewModelNetworkStateIsLoading) ? (View.VISIBLE) : (View.GONE));
				// read !viewModel.networkState.value.loading
				viewModelNetworkStateIsNotLoading = !viewModelNetworkStateIsLoading;
			// Bit 0x40 marks the not-loading case, which is the only case where canSubmit is
			// consulted below.
			if((dirtyFlags & 0x7L) != 0) {
				if(viewModelNetworkStateIsNotLoading) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// canSubmit is called only when not loading, and it is not observed. Its result therefore
		// refreshes only when a network-state change, a new view model or a full invalidation
		// causes a rebind.
		if ((dirtyFlags & 0x40L) != 0) {

				if (viewModel != null) {
					// read viewModel.canSubmit()
					viewModelCanSubmit = viewModel.canSubmit();
				}
		}
		// Example: loading true gives enabled false, empty button text and a visible progress bar.
		// Loading false with canSubmit true gives enabled true and the submit string.
		if ((dirtyFlags & 0x7L) != 0) {

				// read !viewModel.networkState.value.loading ? viewModel.canSubmit() : false
				submitButtonEnabled = ((viewModelNetworkStateIsNotLoading) ? (viewModelCanSubmit) : (false));
			if((dirtyFlags & 0x7L) != 0) {
				if(submitButtonEnabled) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			this.submitButton.setEnabled(submitButtonEnabled);
			TextViewBindingAdapter.setText(this.submitButton, viewModelNetworkStateIsLoadingSubmitButtonJavaLangStringSubmitJavaLangStringEmpty);
			this.progressBar.setVisibility(viewModelNetworkStateGetValueLoadingViewProgressBarAndroidVisibleGone);
			this.hintText.setVisibility(viewModelNetworkStateIsErrorViewHintTextAndroidVisibleInvisible);
		}
		// Only the full-rebind bit attaches the listener. The listener reads mViewModel at click
		// time, so a later setViewModel needs no reattach.
		if ((dirtyFlags & 0x4L) != 0) {

			this.submitButton.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void onClick(int sourceId , View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		ReviewViewModel viewModel = mViewModel;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		// With no view model, the click does nothing.
		if (viewModelJavaLangObjectNull) {




			if (((this.firstNameInput) != null)) {
				// read etFirstName.text
				(this.firstNameInput).getText();
				if (((this.firstNameInput).getText()) != null) {
					// read etFirstName.text.toString()
					((this.firstNameInput).getText()).toString();
					if (((this.lastNameInput) != null)) {
						// read etLastName.text
						(this.lastNameInput).getText();
						if (((this.lastNameInput).getText()) != null) {
							// read etLastName.text.toString()
							((this.lastNameInput).getText()).toString();

							// Reached only when both inputs and their text are non-null. Both
							// names are passed as plain strings, which may be empty.
							viewModel.submitReviewPost(((this.firstNameInput).getText()).toString(), ((this.lastNameInput).getText()).toString());
						}
					}
				}
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only BR.viewModel is accepted, and the cast throws ClassCastException for a value of
		// another type.
		if (BR.viewModel == variableId) {
			setViewModel((ReviewViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(ReviewViewModel ViewModel) {
		// The model is stored before 0x2 is set, so the rebind requested below reads the new one.
		// notifyPropertyChanged reports BR.viewModel to observers of this binding.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

}
