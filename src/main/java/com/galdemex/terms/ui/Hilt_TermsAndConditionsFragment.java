/*
 * Base class for TermsAndConditionsFragment that builds one wrapped context on attach and injects
 * the subclass's members once, using the component from a lazily created FragmentComponentManager.
 * getContext, both onAttach overloads and the layout inflater rely on that cached wrapper, and
 * injection happens only after an onAttach call.
 */
package com.galdemex.terms.ui;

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

public abstract class Hilt_TermsAndConditionsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first need and never cleared, so later attaches and getContext calls reuse the
     * first wrapper.
     */
    private ContextWrapper componentContext;

    private boolean contextInitialized;

    /**
     * Volatile so the unlocked read in getComponentManager sees a manager fully built by another
     * thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Raised before injection runs, so repeated attaches or reentrant calls inject only once.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The second null check under the lock stops two racing threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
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

    /**
     * The plain cast to TermsAndConditionsFragment throws ClassCastException at first attach if
     * another concrete subclass extends this.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((TermsAndConditionsFragmentInjector) generatedComponent()).inject(((TermsAndConditionsFragment) Casts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the wrapper is null and the flag false, so null is returned;
        // when the flag is true, the kept wrapper outlives detach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The first attach always passes because no wrapper exists yet; a later attach to another
        // activity fails, because the kept wrapper was built from the first host.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped around this inflater and tied to
        // this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    Hilt_TermsAndConditionsFragment() {
    }

    Hilt_TermsAndConditionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
