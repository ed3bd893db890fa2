/*
 * Wraps the fragment's context with Hilt's component manager and injects the fragment's members
 * once, when it is first attached. initContext builds the wrapper from the base context on first
 * use, and getContext, both onAttach overloads and layout inflation then hand out wrapped
 * contexts. componentManager creates one FragmentComponentManager lazily, and injectIfNeeded
 * reaches it through generatedComponent, casting the component to VelneRelFragmentInjector.
 * ViewModels come from Hilt's fragment factory, layered over the default one.
 */
package com.galdemex.subscriptions.storytelui.velnerel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_VelneRelFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix is disabled for the base context; getContext then keeps
     * returning the wrapper after the base context is gone.
     */
    private boolean contextInjected;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_VelneRelFragment() {
    }

    Hilt_VelneRelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        // Built once, so later attaches reuse the first wrapper; that is why onAttach(Activity)
        // requires the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: at most one manager is created, even when
        // two threads ask first at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the fix is enabled, this returns null, as
        // Fragment.getContext does.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectIfNeeded() {
        // Both onAttach overloads run for one attach, because Fragment.onAttach(Context) calls
        // onAttach(Activity); the flag limits injection to one time.
        if (!injected) {
            injected = true;
            ((VelneRelFragmentInjector) generatedComponent()).inject(Casts.unsafeCast(this));
        }
    }
}
