/*
 * Supplies AuthenticationFragment with a lazily built Hilt component, a wrapped host context and
 * one-time field injection. On attach, super runs first so the host context exists. Then
 * initContextWrapper wraps that context, and inject passes the fragment to the component cast as
 * AuthenticationFragmentInjector. After that, getContext and onGetLayoutInflater hand out wrapped
 * contexts.
 */
package com.galdemex.authentication.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AuthenticationFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unsynchronized first read in componentManager sees a fully built manager
     * that another thread published.
     */
    private volatile FragmentComponentManager componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();

    /**
     * Whether the fragment's members have already been injected.
     */
    private boolean injected = false;

    /**
     * Wrapper around the host context, created on first use.
     */
    private android.content.ContextWrapper contextWrapper;

    /**
     * Whether the fragment getContext() fix is enabled.
     */
    private boolean getContextFixEnabled;

    Hilt_AuthenticationFragment() {
    }

    Hilt_AuthenticationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper() {
        // Runs only on the first call. Later calls keep the first wrapper and the flag computed
        // alongside it, since nothing here resets either one.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @java.lang.Override
    public android.content.Context getContext() {
        // Before the first wrapper is made, the flag still holds its default false, so a fragment
        // with no host context yet returns null here instead of building a wrapper.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment's members once, when it is attached.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach call, from either overload, skips
            // injection.
            injected = true;
            ((com.galdemex.authentication.ui.AuthenticationFragmentInjector) generatedComponent()).injectAuthenticationFragment(util.Casts.<com.galdemex.authentication.ui.AuthenticationFragment>unsafeCast(this));
        }
    }

    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the same activity.
        util.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a wrapper built around the inflater instead of the
        // plain host context.
        android.view.LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }
}
