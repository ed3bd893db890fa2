/*
 * Drives the review list screen from a ReviewListViewModel through Android data binding. Setting
 * the view model, a full invalidation, or a change in one of four observed LiveData values sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then reads the view model and registers
 * the LiveData it observes. It turns the network state, the paged reviews, the user's review count
 * and two view model flags into the visibility of the loading bar, the retry area, the bottom
 * layout, the header, the compose views and the write review button. Clicks on the reviews layout
 * reach onClick, which asks the view model to retry, and invalidation and the lifecycle owner are
 * passed down to the included no-reviews binding.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.errorviews.ErrorViewBinding;
import app.reviews.listeners.ReviewClickListener;
import com.galdemex.base.database.reviews.Review;
import com.galdemex.base.util.network.NetworkStateUIModel;
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModel;
import com.galdemex.emotions.R;

import app.errorviews.EmotionBindingAdapters;
import bindingids.BR;
import constants.Offsets;

public class ReviewListBinding extends ReviewListFragmentBinding implements ReviewClickListener.Listener {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @NonNull
    private final ConstraintLayout reviewsLayout;
    /**
     * Built in the constructor and attached to reviewsLayout in executeBindings.
     */
    private final View.OnClickListener callback;
    /**
     * Bound from slot 8 only when that view exists; null otherwise.
     */
    @Nullable
    private final ErrorViewBinding layNoReviews;
    /**
     * Included no-reviews layout from slot 9. Its pending state, invalidation, lifecycle owner and
     * binding pass all follow this binding's.
     */
    @NonNull
    private final ErrorStateBinding noReviewsBinding;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the reviews list changed, 0x2 the network state, 0x4 the review count, 0x8 the
     * reviews page, 0x10 a new view model and 0x20 a full invalidation. executeBindings adds
     * higher bits only to its local copy.
     */
    private long dirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(4, new String[]{"lay_no_reviews"}, new int[]{9}, new int[]{R.layout.lay_no_reviews});
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.popMenuAnchor, 11);
    }

    public ReviewListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, ReviewListBinding.sIncludes, ReviewListBinding.sViewsWithIds));
    }

    private ReviewListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The 4 is the number of observed fields and matches ids 0 to 3 in onFieldChange; the slot
        // indexes select the views for the base class.
        super(bindingComponent, view, 4, (Button) array[6], (ComposeView) array[7], (ComposeView) array[5], (View) array[11], (ProgressBar) array[2], (RecyclerView) array[1], (ComposeView) array[10]);
        // The tags cleared below are the ones mapBindings used to locate bound views.
        this.dirtyFlags = -1L;
        this.writeReviewButton.setTag(null);
        this.headerCompose.setTag(null);
        this.reviewsCompose.setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.reviewsLayout = (ConstraintLayout) array[3];
        this.reviewsLayout.setTag(null);
        final View layNoReviews = (View) array[8];
        this.layNoReviews = ((layNoReviews != null) ? ErrorViewBinding.bind(layNoReviews) : null);
        this.bottomLayout = (ConstraintLayout) array[4];
        this.bottomLayout.setTag(null);
        this.noReviewsBinding = (ErrorStateBinding) array[9];
        this.setContainedBinding(this.noReviewsBinding);
        this.loadingBar.setTag(null);
        this.reviewsRecycler.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the first binding pass can attach it.
        this.callback = new ReviewClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Each onChange handler sets its own dirty bit only when n equals Offsets.zero and returns
     * whether it did so; this one sets 0x2.
     */
    private boolean onChangeViewModelNetworkState(final LiveData<NetworkStateUIModel> liveData, final int n) {
        if (n != Offsets.zero) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Sets bit 0x1, which makes executeBindings reread the list for its loading, empty and size
     * checks.
     */
    private boolean onChangeViewModelReviews(final LiveData<PagedList<Review>> liveData, final int n) {
        if (n != Offsets.zero) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Sets bit 0x8. Slot 3 watches the same getReviewListLiveData value as slot 0, so one change
     * sets both 0x1 and 0x8, and 0x8 is what rebinds the recycler.
     */
    private boolean onChangeViewModelReviewsPage(final LiveData<PagedList<Review>> liveData, final int n) {
        if (n != Offsets.zero) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Sets bit 0x4, which sends executeBindings back through the review count and header logic.
     */
    private boolean onChangeViewModelCount(final LiveData<Integer> liveData, final int n) {
        if (n != Offsets.zero) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included no-reviews binding also counts, since executeBindings runs
        // it.
        if (this.noReviewsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; the cast throws if variable is not a
        // ReviewListViewModel.
        if (BR.viewModel == variableId) {
            setReviewListViewModel((ReviewListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20. Every mask in executeBindings includes it, so the next pass
            // recomputes all views and reattaches the click listener.
            this.dirtyFlags = 32L;
        }
        this.noReviewsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The ids are the slots given to updateLiveDataRegistration in executeBindings: 0 for the
        // reviews list, 1 for the network state, 2 for the review count and 3 for the reviews
        // page.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewModelReviewsPage((LiveData<PagedList<Review>>)o, n2);
            }
            case 2: {
                return this.onChangeViewModelCount((LiveData<Integer>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelNetworkState((LiveData<NetworkStateUIModel>)o, n2);
            }
            case 0: {
                return this.onChangeViewModelReviews((LiveData<PagedList<Review>>)o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes data as well, so it gets the same lifecycle owner.
        this.noReviewsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(final int n, final View view) {
        // n and view are ignored; a click does nothing until a view model is set.
        final ReviewListViewModel reviewListViewModel = this.mReviewListViewModel;
        final boolean b = reviewListViewModel != null;
        if (b) {
            reviewListViewModel.retry();
        }
    }

    @Override
    public void setReviewListViewModel(@Nullable ReviewListViewModel reviewListViewModel) {
        // Stores the model in the inherited field. Bit 0x10 makes executeBindings reread
        // everything from the new model, and notifyPropertyChanged tells observers of the
        // viewModel property about the change.
        this.mReviewListViewModel = reviewListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Derives the visibility of each view from the network state, the paged reviews and the review count.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set
            // bits for the next one. From here on, bits above 0x20 go only into the local copy;
            // they record which branch each derived boolean took, and later steps test them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReviewListViewModel reviewListViewModel = this.mReviewListViewModel;
        Integer reviewCount = null;
        boolean loading;
        boolean error;
        boolean success;
        boolean notSuccess;
        boolean reviewThisBook;
        String buttonText;
        PagedList<Review> reviewsPage;
        // 0x3F covers every dirty bit from 0x1 to 0x20; 0x37 leaves out only the page bit 0x8.
        if ((dirtyFlags & 0x3FL) != 0L) {
            if ((dirtyFlags & 0x37L) != 0L) {
                LiveData<NetworkStateUIModel> networkStateData;
                if (reviewListViewModel != null) {
                    networkStateData = reviewListViewModel.getNetworkState();
                } else {
                    networkStateData = null;
                }
                // Slot 1 is registered even when null is passed, which drops any earlier
                // registration. A later network state change reaches
                // onChangeViewModelNetworkState.
                this.updateLiveDataRegistration(1, networkStateData);
                NetworkStateUIModel networkState;
                if (networkStateData != null) {
                    networkState = networkStateData.getValue();
                } else {
                    networkState = null;
                }
                // 0x33 is the set of changes that affect the network-driven visibilities: the
                // reviews list, the network state, the view model and full invalidation.
                final long networkFlags = dirtyFlags & 0x33L;
                if (networkFlags != 0L) {
                    if (networkState != null) {
                        loading = networkState.isLoading();
                        error = networkState.isError();
                    } else {
                        loading = false;
                        error = false;
                    }
                    if (networkFlags != 0L) {
                        if (loading) {
                            // 0x800000 records loading as true and 0x400000 as false; the first
                            // one later enables the empty-list check for showLoading.
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x33L) != 0L) {
                        // 0x2000000000 records error as true and 0x1000000000 as false; the error
                        // bit is one of those that make the reviews list be read below.
                        dirtyFlags |= error ? 137438953472L : 68719476736L;
                    }
                } else {
                    loading = false;
                    error = false;
                }
                if (networkState != null) {
                    success = networkState.isSuccess();
                } else {
                    success = false;
                }
                if ((dirtyFlags & 0x33L) != 0L) {
                    if (success) {
                        // 0x200000 marks success, which later enables reading the list size.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                notSuccess = !success;
                if ((dirtyFlags & 0x37L) != 0L) {
                    // 128 is 0x80, notSuccess true, the other bit that lets reviewsEmpty be
                    // computed.
                    dirtyFlags |= notSuccess ? 128L : 64L;
                }
            } else {
                success = false;
                notSuccess = false;
                loading = false;
                error = false;
            }
            // Button text depends only on the view model, so it is recomputed only for bit 0x10 or
            // 0x20.
            final long viewModelFlags = dirtyFlags & 0x30L;
            if (viewModelFlags != 0L) {
                if (reviewListViewModel != null) {
                    reviewThisBook = reviewListViewModel.getShowReviewThisBook();
                } else {
                    reviewThisBook = false;
                }
                if (viewModelFlags != 0L) {
                    if (reviewThisBook) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Uses review_this_book when getShowReviewThisBook is true and write_a_review
                // otherwise.
                buttonText = this.writeReviewButton.getResources().getString(reviewThisBook ? com.galdemex.base.ui.R.string.review_this_book : com.galdemex.base.ui.R.string.write_a_review);
            } else {
                buttonText = null;
                reviewThisBook = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<PagedList<Review>> reviewsPageData;
                if (reviewListViewModel != null) {
                    reviewsPageData = reviewListViewModel.getReviewListLiveData();
                } else {
                    reviewsPageData = null;
                }
                // Registers in slot 3 the same LiveData that slot 0 uses below; this value is only
                // handed to the recycler at the end.
                this.updateLiveDataRegistration(3, reviewsPageData);
                if (reviewsPageData != null) {
                    reviewsPage = reviewsPageData.getValue();
                } else {
                    reviewsPage = null;
                }
            } else {
                reviewsPage = null;
            }
        } else {
            reviewsPage = null;
            buttonText = null;
            success = false;
            notSuccess = false;
            loading = false;
            error = false;
            reviewThisBook = false;
        }
        LiveData<PagedList<Review>> reviewsData;
        PagedList<Review> reviews;
        boolean showLoading;
        boolean reviewsEmpty;
        int listState;
        boolean hasListState;
        // Reads the reviews list when one of the derived bits for loading, success, error or
        // notSuccess was set above.
        if ((dirtyFlags & 0x2000A00080L) != 0L) {
            if (reviewListViewModel != null) {
                reviewsData = reviewListViewModel.getReviewListLiveData();
            } else {
                reviewsData = null;
            }
            this.updateLiveDataRegistration(0, reviewsData);
            if (reviewsData != null) {
                reviews = reviewsData.getValue();
            } else {
                reviews = null;
            }
            // The loading state applies only while the list has no items, and a null list counts
            // as size 0. For example, loading with 20 items gives false.
            if ((dirtyFlags & 0x800000L) != 0L && (reviews != null ? reviews.size() : 0) == 0) {
                showLoading = true;
            } else {
                showLoading = false;
            }
            // Computed only for error or notSuccess; a null list gives false rather than empty.
            if ((dirtyFlags & 0x2000000080L) != 0L && reviews != null) {
                reviewsEmpty = reviews.isEmpty();
            } else {
                reviewsEmpty = false;
            }
            // The size is read only after a successful load.
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (reviews != null) {
                    listState = reviews.getSize();
                } else {
                    listState = 0;
                }
                // hasListState is true only when reviews.getSize() returns 1. A null list gives 0, which
                // is false.
                hasListState = listState == 1;
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    if (hasListState) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                listState = 0;
                hasListState = false;
            }
        } else {
            reviewsData = null;
            reviews = null;
            listState = 0;
            hasListState = false;
            showLoading = false;
            reviewsEmpty = false;
        }
        // emptyWithoutSuccess is reviewsEmpty as computed above, before the error reset below, and
        // is kept only when the load has not succeeded. 0x800000000 and 0x400000000 record its
        // value, and the latter gates the review count read.
        final long emptyFlags = dirtyFlags & 0x37L;
        boolean emptyWithoutSuccess;
        if (emptyFlags != 0L) {
            if (notSuccess) {
                emptyWithoutSuccess = reviewsEmpty;
            } else {
                emptyWithoutSuccess = false;
            }
            if (emptyFlags != 0L) {
                if (emptyWithoutSuccess) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            emptyWithoutSuccess = false;
        }
        final long stateFlags = dirtyFlags & 0x33L;
        boolean successWithState;
        int loadingBarVisibility;
        // After this block, showLoading means loading with no items, reviewsEmpty means an error
        // with an empty non-null list, and successWithState means success with a size of 1.
        if (stateFlags != 0L) {
            if (success) {
                successWithState = hasListState;
            } else {
                successWithState = false;
            }
            if (!loading) {
                showLoading = false;
            }
            if (!error) {
                reviewsEmpty = false;
            }
            if (stateFlags != 0L) {
                // 2048 is 0x800, successWithState true, which lets notReviewThisBook be computed.
                dirtyFlags |= successWithState ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                dirtyFlags |= showLoading ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                if (reviewsEmpty) {
                    // Both bits mark reviewsEmpty as true: 0x2000000 enables notReviewThisBook,
                    // and 0x20000000 enables only the reread of the view model flag.
                    dirtyFlags |= 0x2000000L | 536870912L;
                } else {
                    dirtyFlags |= 0x1000000L | 268435456L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, as in every visibility below.
            loadingBarVisibility = showLoading ? 0 : 8;
        } else {
            successWithState = false;
            loadingBarVisibility = 0;
            reviewsEmpty = false;
        }
        boolean hasReviewCount;
        boolean notReviewThisBook;
        if ((dirtyFlags & 0x422000800L) != 0L) {
            // The user's review count is read only when emptyWithoutSuccess is false, and it is
            // observed through slot 2.
            if ((dirtyFlags & 0x400000000L) != 0L) {
                LiveData<Integer> reviewCountData;
                if (reviewListViewModel != null) {
                    reviewCountData = reviewListViewModel.getUserReviewCountLiveData();
                } else {
                    reviewCountData = null;
                }
                this.updateLiveDataRegistration(2, reviewCountData);
                if (reviewCountData != null) {
                    reviewCount = reviewCountData.getValue();
                }
                // A null LiveData or value counts as 0. For example, a count of 3 gives true, and
                // null or 0 gives false.
                hasReviewCount = (reviewCount != null ? reviewCount.intValue() : 0) != 0;
            } else {
                hasReviewCount = false;
            }
            if ((dirtyFlags & 0x22000800L) != 0L) {
                if (reviewListViewModel != null) {
                    reviewThisBook = reviewListViewModel.getShowReviewThisBook();
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (reviewThisBook) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x2000800L) != 0L) {
                    notReviewThisBook = !reviewThisBook;
                } else {
                    notReviewThisBook = false;
                }
            } else {
                notReviewThisBook = false;
            }
        } else {
            hasReviewCount = false;
            notReviewThisBook = false;
        }
        final long visibilityFlags = dirtyFlags & 0x33L;
        int bottomLayoutVisibility;
        int reviewsLayoutVisibility;
        int reviewsComposeVisibility;
        // The bottom layout shows on success with a size of 1 while getShowReviewThisBook is
        // false. reviewsLayout, which carries the retry listener, shows for an error with an empty
        // list under that same condition. reviewsCompose shows for the same error case when the
        // flag is true.
        if (visibilityFlags != 0L) {
            boolean showBottomLayout;
            if (successWithState) {
                showBottomLayout = notReviewThisBook;
            } else {
                showBottomLayout = false;
            }
            // From here notReviewThisBook also requires reviewsEmpty, which makes it the
            // reviewsLayout condition.
            if (!reviewsEmpty) {
                notReviewThisBook = false;
            }
            boolean showReviewsCompose;
            if (reviewsEmpty) {
                showReviewsCompose = reviewThisBook;
            } else {
                showReviewsCompose = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showBottomLayout ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                dirtyFlags |= notReviewThisBook ? 512L : 256L;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                dirtyFlags |= showReviewsCompose ? 32768L : 16384L;
            }
            bottomLayoutVisibility = showBottomLayout ? 0 : 8;
            reviewsLayoutVisibility = notReviewThisBook ? 0 : 8;
            if (!showReviewsCompose) {
                reviewsComposeVisibility = 8;
            } else {
                reviewsComposeVisibility = 0;
            }
        } else {
            reviewsLayoutVisibility = 0;
            bottomLayoutVisibility = 0;
            reviewsComposeVisibility = 0;
        }
        final long countFlags = dirtyFlags & 0x37L;
        if (countFlags != 0L) {
            // hasReviewCount ends as emptyWithoutSuccess or a non-zero count; 0x100000000 records
            // that both were false.
            if (emptyWithoutSuccess) {
                hasReviewCount = true;
            }
            if (countFlags != 0L) {
                if (hasReviewCount) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasReviewCount = false;
        }
        final long listStateFlags = dirtyFlags & 0x100000000L;
        int buttonVisibility;
        boolean hideButton;
        // Only when hasReviewCount is false is the list size read again, from the list if present
        // and otherwise from listState, to decide whether the view model flag alone shows the
        // content.
        if (listStateFlags != 0L) {
            if (reviewListViewModel != null) {
                reviewsData = reviewListViewModel.getReviewListLiveData();
            }
            buttonVisibility = 0;
            this.updateLiveDataRegistration(0, reviewsData);
            if (reviewsData != null) {
                reviews = reviewsData.getValue();
            }
            final int state = reviews != null ? reviews.getSize() : listState;
            // The button starts hidden; later it is shown only when the content is hidden and
            // isFlagEnabled is false.
            hideButton = true;
            hasListState = state == 1;
            if (listStateFlags != 0L) {
                if (hasListState) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            buttonVisibility = 0;
            hideButton = true;
        }
        // Rereads the view model flag when the size check above gave 1.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (reviewListViewModel != null) {
                reviewThisBook = reviewListViewModel.getShowReviewThisBook();
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (reviewThisBook) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean showContent;
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // For example, no review count, a size of 1 and getShowReviewThisBook true give true,
            // while a size of 2 gives false.
            showContent = !hasListState ? false : reviewThisBook;
        } else {
            showContent = false;
        }
        final long contentFlags = dirtyFlags & 0x37L;
        if (contentFlags != 0L) {
            // A known review count or an empty list without success shows the content whatever the
            // list size is.
            if (hasReviewCount) {
                showContent = true;
            }
            if (contentFlags != 0L) {
                if (showContent) {
                    dirtyFlags |= 0x2000L | 524288L;
                } else {
                    dirtyFlags |= 0x1000L | 262144L;
                }
            }
        } else {
            showContent = false;
        }
        boolean useComposeHeader;
        boolean hideHeader;
        // isFlagEnabled is read only when showContent is false, which is recorded by 0x1000 and
        // 0x40000.
        if ((dirtyFlags & 0x41000L) != 0L) {
            if (reviewListViewModel != null) {
                useComposeHeader = reviewListViewModel.isFlagEnabled();
            } else {
                useComposeHeader = false;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                hideHeader = !useComposeHeader;
            } else {
                hideHeader = false;
            }
        } else {
            useComposeHeader = false;
            hideHeader = false;
        }
        final long headerFlags = dirtyFlags & 0x37L;
        int headerVisibility;
        // With the content shown, both the header and the button are hidden. Otherwise the header
        // shows when isFlagEnabled is true and the button when it is false, so exactly one of them
        // is visible.
        if (headerFlags != 0L) {
            if (showContent) {
                hideHeader = true;
            }
            if (!showContent) {
                hideButton = useComposeHeader;
            }
            if (headerFlags != 0L) {
                dirtyFlags |= hideHeader ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x37L) != 0L) {
                dirtyFlags |= hideButton ? 134217728L : 67108864L;
            }
            headerVisibility = hideHeader ? 8 : 0;
            if (hideButton) {
                buttonVisibility = 8;
            }
        } else {
            headerVisibility = 0;
        }
        // Each view is updated only for the dirty bits its value depends on, so a page-only change
        // (0x8) touches just the recycler and the included binding.
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.writeReviewButton, buttonText);
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            this.writeReviewButton.setVisibility(buttonVisibility);
            this.headerCompose.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            this.reviewsCompose.setVisibility(reviewsComposeVisibility);
            this.reviewsLayout.setVisibility(reviewsLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Only bit 0x20 from invalidateAll reattaches the listener; a new view model needs no
            // new listener because onClick reads the current model when clicked.
            this.reviewsLayout.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Receives the value of the slot 3 LiveData, which is null when there is no view
            // model, no LiveData or no value yet.
            EmotionBindingAdapters.bindReviews(this.reviewsRecycler, reviewsPage);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(this.noReviewsBinding);
    }
}
