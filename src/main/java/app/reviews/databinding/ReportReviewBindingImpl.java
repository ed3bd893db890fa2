/*
 * Drives the report-review screen's loading and error visibility from the view model's
 * network-state LiveData. The constructor maps eight view slots and calls invalidateAll. Each
 * change to the observed LiveData marks dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the current state and sets visibility on the loading container, progress bar and message
 * text. The view model is read from mReportReviewViewModel in the base class, and setVariable
 * accepts no variable id.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galdemex.base.util.network.NetworkStateUIModel;
import com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewViewModel;
import com.galdemex.emotions.R;

import bindingids.BR;

public class ReportReviewBindingImpl extends ReportReviewFragmentBinding { 

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tvReportTitle, 4);
		sViewsWithIds.put(R.id.rvReport, 5);
		sViewsWithIds.put(R.id.tvCancel, 6);
		sViewsWithIds.put(R.id.tvReport, 7);
	}
	
	private final ConstraintLayout rootLayout;
	private final View loadingView;
	/**
	 * Dirty bit 0x1 means the network-state value changed and 0x4 means a full invalidation. The
	 * starting value of -1 marks everything dirty until invalidateAll replaces it.
	 */
	private long mDirtyFlags = -1L;

	public ReportReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ReportReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, slot 0, is used, and it holds the observed network-state LiveData.
		super(bindingComponent, root, 1
			, (android.widget.ProgressBar) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[4]
			);
		// The binding tags that mapBindings used to find these views are cleared once mapping is
		// done.
		this.progressBar.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingView = (View) bindings[2];
		this.loadingView.setTag(null);
		this.messageText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This replaces the flags rather than ORing into them. Because 0x4 falls inside
				// the 0x7 mask that executeBindings checks, every view is rebound on the next
				// pass.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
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
				// Slot 0 is the only registered field, so other ids are ignored.
				return onChangeNetworkState((LiveData<NetworkStateUIModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNetworkState(LiveData<NetworkStateUIModel> NetworkState, int fieldId) {
		// LiveData changes arrive as BR._all, and only those mark bit 0x1 and ask for a rebind.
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
		// Flags are copied and cleared under the lock, so a change arriving during the bind sets
		// fresh bits and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ReportReviewViewModel reportReviewViewModel = mReportReviewViewModel;
		boolean reportReviewViewModelNetworkStateIsError = false;
		androidx.lifecycle.LiveData<NetworkStateUIModel> reportReviewViewModelNetworkState = null;
		int viewModelNetworkStateIsLoadingViewProgressBarAndroidVisibleGone = 0;
		NetworkStateUIModel reportReviewViewModelNetworkStateGetValue = null;
		int viewModelNetworkStateIsErrorViewMessageTextAndroidVisibleInvisibleGone = 0;
		boolean reportReviewViewModelNetworkStateIsLoading = false;
		int reportReviewViewModelNetworkStateIsLoadingViewLoadingContainerAndroidVisibleGone = 0;

		if ((dirtyFlags & 0x7L) != 0) {



				if (reportReviewViewModel != null) {
					// read reportReviewViewModel.networkState
					reportReviewViewModelNetworkState = reportReviewViewModel.getNetworkState();
				}
				// Re-points slot 0 at the LiveData just read, so after the view model changes, its
				// LiveData is the one observed. The value is read only after registering.
				updateLiveDataRegistration(0, reportReviewViewModelNetworkState);


				if (reportReviewViewModelNetworkState != null) {
					// read reportReviewViewModel.networkState.value
					reportReviewViewModelNetworkStateGetValue = reportReviewViewModelNetworkState.getValue();
				}
				// A null view model, LiveData or value leaves both flags false, which hides the
				// loading container and progress bar and makes the message invisible.
				if (reportReviewViewModelNetworkStateGetValue != null) {
					// read reportReviewViewModel.networkState.value.error
					reportReviewViewModelNetworkStateIsError = reportReviewViewModelNetworkStateGetValue.isError();
					// read reportReviewViewModel.networkState.value.loading
					reportReviewViewModelNetworkStateIsLoading = reportReviewViewModelNetworkStateGetValue.isLoading();
				}
			if((dirtyFlags & 0x7L) != 0) {
				if(reportReviewViewModelNetworkStateIsError) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			if((dirtyFlags & 0x7L) != 0) {
				if(reportReviewViewModelNetworkStateIsLoading) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


				// read reportReviewViewModel.networkState.value.error ? 0 : View.INVISIBLE
				viewModelNetworkStateIsErrorViewMessageTextAndroidVisibleInvisibleGone = ((reportReviewViewModelNetworkStateIsError) ? (0) : (View.INVISIBLE));
				// read reportReviewViewModel.networkState.value.loading ? View.VISIBLE : View.GONE
				viewModelNetworkStateIsLoadingViewProgressBarAndroidVisibleGone = ((reportReviewViewModelNetworkStateIsLoading) ? (View.VISIBLE) : (View.GONE));
				// read reportReviewViewModel.networkState.value.loading ? View.VISIBLE : View.GONE
				reportReviewViewModelNetworkStateIsLoadingViewLoadingContainerAndroidVisibleGone = ((reportReviewViewModelNetworkStateIsLoading) ? (View.VISIBLE) : (View.GONE));
		}
		// Example: a value with error true and loading false gives the message text visibility 0
		// (View.VISIBLE) and View.GONE for both the loading container and the progress bar.
		// Loading true shows both loading views.
		if ((dirtyFlags & 0x7L) != 0) {

			this.loadingView.setVisibility(reportReviewViewModelNetworkStateIsLoadingViewLoadingContainerAndroidVisibleGone);
			this.progressBar.setVisibility(viewModelNetworkStateIsLoadingViewProgressBarAndroidVisibleGone);
			this.messageText.setVisibility(viewModelNetworkStateIsErrorViewMessageTextAndroidVisibleInvisibleGone);
		}
	}

}
