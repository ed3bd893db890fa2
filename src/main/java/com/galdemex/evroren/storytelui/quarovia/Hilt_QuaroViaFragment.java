/*
 * Gives QuaroViaFragment a lazily built Hilt component, a wrapped host context and a single field
 * injection. Each onAttach overload calls super first, then wraps the now-available host context
 * and passes the fragment to the component cast as QuaroViaComponent. After that, getContext and
 * onGetLayoutInflater serve wrapped contexts rather than the raw host.
 */
package com.galdemex.evroren.storytelui.quarovia;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sleeptimer4.QuaroViaComponent;

/**
 * Bottom sheet base that supplies the fragment's component and injects QuaroViaFragment when
 * it is attached.
 */
public abstract class Hilt_QuaroViaFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper() {
        // Creates the wrapper and sets the flag only once. Both keep their first values, since
        // nothing here resets them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Checked once without the lock so later calls avoid locking, then again inside it so two
        // threads racing past the first check still build a single manager.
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
        // Until the wrapper exists, the flag holds its default false, so a fragment that has never
        // been attached gets null rather than a wrapper around a null context.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Injects the fragment's members once, when it is attached.
     */
    protected void inject() {
        if (!injected) {
            // Flag set first, so a second onAttach, from either overload, does not inject again.
            injected = true;
            ((QuaroViaComponent) generatedComponent()).inject(util.Casts.<QuaroViaFragment>unsafeCast(this));
        }
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone whose context is a wrapper around the inflater, not the bare host
        // context.
        android.view.LayoutInflater cloneInContext = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the same activity.
        util.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The check above compares the existing wrapper, which this call keeps rather than
        // replacing.
        initContextWrapper();
        inject();
    }

    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
