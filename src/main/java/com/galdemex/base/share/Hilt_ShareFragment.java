/*
 * Base fragment that connects ShareFragment to Hilt dependency injection. On attach it wraps the
 * host context in a component-aware ContextWrapper, then injects members once through the
 * ShareFragmentInjector taken from a lazily created FragmentComponentManager. getContext, the
 * layout inflater and the default ViewModel factory all go through that component, so inflated
 * views and view models can be injected too.
 */
package com.galdemex.base.share;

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

import util.Casts;
import util.Preconditions;

public abstract class Hilt_ShareFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach and then reused; onAttach(Activity) also uses it to detect a re-attach
     * to a different activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context at the moment the wrapper is built, and it decides whether
     * getContext may return null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked locking in getComponentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run once even though both onAttach overloads call it and the fragment may
     * attach again.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled this returns null
        // instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check skips synchronization once the manager exists; the check under the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager; it is called once, from
     * getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a nested or repeated inject during injection
            // does not run it again.
            this.injected = true;
            ((ShareFragmentInjector) generatedComponent()).injectShareFragment((ShareFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is tied to the first activity, so attaching to another one fails here
        // instead of injecting from the wrong component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component-aware context lets views inflated by this fragment
        // reach the fragment's injection component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    Hilt_ShareFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which inflates it as the fragment's view.
     */
    Hilt_ShareFragment(int i) {
        super(i);
    }
}
