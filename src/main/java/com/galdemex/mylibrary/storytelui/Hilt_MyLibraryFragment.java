/*
 * Base Fragment that wires Hilt into MyLibraryFragment. Attaching creates a component-aware
 * ContextWrapper around the host context and then injects the subclass once, using the component
 * from a FragmentComponentManager built on first demand. getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt so lookups made through them see this
 * fragment's component.
 */
package com.galdemex.mylibrary.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;
import util.Casts;

public abstract class Hilt_MyLibraryFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Read once from the FragmentGetContextFix flag when the wrapper is first built; never updated
     * afterwards.
     */
    private boolean contextInitialized;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_MyLibraryFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marking first makes inject idempotent across both onAttach overloads.
            this.injected = true;
            ((MyLibraryFragmentInjector) generatedComponent()).injectMyLibraryFragment((MyLibraryFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null; once the wrapper exists, it is returned again
        // after detach only when the fix flag was true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means first attach and always passes; otherwise the wrapper's activity
        // must be the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
