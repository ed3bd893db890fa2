/*
 * Base Fragment that hooks Hilt injection into the fragment lifecycle. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the subclass at most once through the
 * component held by a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and the default ViewModel factory is routed through Hilt's fragment
 * factory. inject relies on ensureComponentContext having run first, which both onAttach overloads
 * do.
 */
package com.galdemex.miniplayer;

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

public abstract class Hilt_MiniPlayerControllerFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first ensureComponentContext call and never cleared here, so a later attach
     * keeps the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment loses its host
     * context.
     */
    private boolean contextInitialized;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_MiniPlayerControllerFragment() {
    }

    Hilt_MiniPlayerControllerFragment(int contentLayoutId) {
        // Hands the layout resource to Fragment, which inflates it as this fragment's view.
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
     */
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
            // Set before injecting, so a repeat call from the other onAttach overload does
            // nothing.
            this.injected = true;
            ((MiniPlayerControllerFragmentInjector) generatedComponent()).injectMiniPlayerControllerFragment((MiniPlayerControllerFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach both conditions hold and null is returned; after detach, null comes
        // back only if the fix flag was false.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet; a later attach to an activity
        // other than the one the wrapper resolves to fails here.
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
