/*
 * Implements the stores-screen binding by mapping the inflated views into fields and tracking
 * pending changes as bits in a mask. setViewModel and change callbacks from the view model's
 * store-picker LiveData set bits and request a rebind. executeBindings takes a copy of the mask
 * under the lock and clears it, then reads the current Resource status. It sets the progress bar,
 * store list and no-internet layout so that at most one of them is visible. Because the LiveData
 * is observed as local field 0, each new value it emits runs the visibility logic again.
 */
package account.stores.ui;

import bindingids.BR;
import app.errorviews.ErrorViewBinding;
import app.listitems.ListItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.account.R;
import com.galdemex.base.models.network.Resource;
import com.galdemex.base.models.network.Status;
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.stores.ui.StorePickerViewModel;

import java.util.List;

public class AccountStoresFragmentBindingImpl extends AccountStoresFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views found by id rather than by binding tag, each paired with its slot in the array
     * that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noInternetLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.listGradient, 6);
        sViewsWithIds.put(R.id.buttonDone, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the LiveData value changed, 0x2 means the view model was replaced and 0x4
     * means everything is invalid. The field starts at -1, but invalidateAll in the constructor
     * resets it to 0x4 at once. Every read and write of it holds the lock on this.
     */
    private long mDirtyFlags = -1;

    public AccountStoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountStoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the LiveData registered as field 0.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[6]
                , bindings[4] != null ? ErrorViewBinding.bind((View) bindings[4]) : null
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[1]
                , (GaldemexToolbar) bindings[5]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.noInternetLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.storeList.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass sets all three visibilities.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the mask rather than OR-ing into it, so any other pending
            // bits are replaced. The value 0x4 on its own still passes the 0x7 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelData((LiveData<Resource<List<ListItem>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<Resource<List<ListItem>>> viewModelData, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // An unrelated id returns false, telling the caller that this layout has no such
            // variable.
            setViewModel((StorePickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StorePickerViewModel viewModel) {
        this.storePickerViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the new property first, then schedules a rebind that will read the new model's
        // LiveData.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorePickerViewModel viewModel = this.storePickerViewModel;
        int noInternetLayoutVisibility = 0;
        int progressBarVisibility = 0;
        int storeListVisibility = 0;
        LiveData<Resource<List<ListItem>>> viewModelData = null;
        Resource<List<ListItem>> viewModelDataValue = null;
        Status viewModelDataValueStatus = null;
        boolean viewModelDataValueToListLoading = false;
        boolean viewModelDataValueToListSuccess = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStorePickerLiveData()
                    viewModelData = viewModel.getStorePickerLiveDataProperty();
                }
                // Registers whichever LiveData the current model exposes as field 0, so its later
                // values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getStorePickerLiveData().getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // Each read is guarded against null. A missing view model, an empty LiveData or a
                // null resource leaves the status null and both flags false.
                if (viewModelDataValue != null) {
                    // read viewModel.getStorePickerLiveData().getValue().getStatus()
                    viewModelDataValueStatus = viewModelDataValue.getStatus();
                }


                // read viewModel.getStorePickerLiveData().getValue().getStatus() == LOADING
                viewModelDataValueToListLoading = (viewModelDataValueStatus) == (Status.LOADING);
                // read viewModel.getStorePickerLiveData().getValue().getStatus() == SUCCESS
                viewModelDataValueToListSuccess = (viewModelDataValueStatus) == (Status.SUCCESS);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataValueToListLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataValueToListSuccess) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.getStorePickerLiveData().getValue().getStatus() == LOADING ? 0 : 8
                progressBarVisibility = ((viewModelDataValueToListLoading) ? (0) : (8));
                // read viewModel.getStorePickerLiveData().getValue().getStatus() neither SUCCESS nor LOADING ? 0 : 8
                noInternetLayoutVisibility = ((viewModelDataValueStatus != null && !viewModelDataValueToListSuccess && !viewModelDataValueToListLoading) ? (0) : (8));
                // read viewModel.getStorePickerLiveData().getValue().getStatus() == SUCCESS ? 0 : 4
                storeListVisibility = ((viewModelDataValueToListSuccess) ? (0) : (4));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With status LOADING, the progress bar is 0 (VISIBLE), the list is 4 (INVISIBLE) and
            // no-internet is 8 (GONE). With SUCCESS, the list is 0 and the other two are 8. Any
            // other non-null status shows only no-internet. A null status hides all three, and the
            // list is then invisible rather than gone.
            this.noInternetLayout.setVisibility(noInternetLayoutVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.storeList.setVisibility(storeListVisibility);
        }
    }

}
