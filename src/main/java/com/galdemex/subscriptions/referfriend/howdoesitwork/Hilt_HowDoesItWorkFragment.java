/*
 * Serves as the base fragment that wires HowDoesItWorkFragment into Hilt. On attach it wraps the
 * host context once, then asks the lazily created component manager for its component. It injects
 * this fragment through HowDoesItWorkInjector at most once per instance. The same wrapper is
 * returned by getContext and handed to the layout inflater, and view models get Hilt's default
 * factory.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork;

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

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_HowDoesItWorkFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper baseContext;
    private boolean disableGetContext;
    /**
     * volatile together with the lock gives double-checked creation: other threads see the manager
     * only after it is fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set to true before inject runs, so a second attach skips injection; if inject throws, the
     * flag stays true.
     */
    private boolean injected;

    Hilt_HowDoesItWorkFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    Hilt_HowDoesItWorkFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeContext() {
        if (this.baseContext == null) {
            // The wrapper and the flag are both read from the first unwrapped context and are not
            // refreshed later.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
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
     * Override point; componentManager calls it under the lock, at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((HowDoesItWorkInjector) generatedComponent()).inject((HowDoesItWorkFragment) Casts.unsafeCast(this));
        }
    }

    @Override // util.ObjectSupplier
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the flag is disabled, a wrapper created earlier keeps being returned after the
        // superclass context is gone.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Passes when no wrapper exists yet or when the new activity is the one behind the
        // existing wrapper.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // In AndroidX, Fragment.onAttach(Context) also calls the Activity overload when there is a
        // host activity, so both overrides can run for one attach; the injected flag keeps this to
        // one injection.
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt-aware wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
