/*
 * Abstract data-binding holder for R.layout.lay_network_state that exposes the loading include and
 * rootLayout and keeps the bound NetworkStateUIModel in mModel. The inflate overloads return the
 * concrete binding created for that layout. setModel is the entry point that drives visibility in
 * the subclass.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdemex.base.util.network.NetworkStateUIModel;
import com.galdemex.emotions.R;

import stateviews.LoadingStateBinding;

public abstract class NetworkStateBinding extends ViewDataBinding {
    /**
     * Nullable because the included loading view may be absent, in which case the subclass passes
     * null.
     */
    @Nullable
    public final LoadingStateBinding loadingState;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Written by setModel and read at each binding pass. A null value leaves both the loading and
     * the error parts hidden in NetworkStateBindingImpl.
     */
    protected NetworkStateUIModel mModel;

    protected NetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingStateBinding loadingState, ConstraintLayout rootLayout
    )
    {
         super(_bindingComponent, _root, _localFieldCount);
        this.loadingState = loadingState;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (NetworkStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lay_network_state, root, attachToRoot, component);
    }

    public abstract void setModel(@Nullable com.galdemex.base.util.network.NetworkStateUIModel model);
}
