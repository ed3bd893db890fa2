/*
 * Connects a Fragment to Hilt injection. On attach it wraps the host context in a component-aware
 * ContextWrapper and then injects once, through the generated component cast to
 * AudioAndEpubFragmentInjector. The component manager is created lazily under a lock and reused
 * from then on. getContext returns the stored wrapper, onGetLayoutInflater builds a fresh wrapper
 * for inflated views, and the view-model factory is wrapped by Hilt.
 */
package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;
import util.Casts;

public abstract class Hilt_AudioAndEpubFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and never cleared, so every later attach reuses the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with the wrapper and read only in getContext. Until the first attach it stays
     * false.
     */
    private boolean fragmentContextFlag;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before the injection call, so repeated onAttach calls never inject twice, and a failed
     * injection is not retried.
     */
    private boolean injected;

    Hilt_AudioAndEpubFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Passes the layout id on to Fragment.
     */
    Hilt_AudioAndEpubFragment(int i) {
        super(i);
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
        // createComponentManager therefore runs at most once per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, reached only through componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AudioAndEpubFragmentInjector) generatedComponent()).injectAudioAndEpubFragment((AudioAndEpubFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached the raw context is null. With the flag false this returns
        // null; with it true, it returns the kept wrapper. A never-attached fragment always gets
        // null, because the flag is still false.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models in Hilt's map are built with
        // injection and others fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext so the check sees the wrapper from an earlier attach,
        // or null on the first attach.
        ContextWrapper contextWrapper = componentContext;
        // Fails on a re-attach when FragmentComponentManager.d of the kept wrapper is not this activity, because the
        // wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx's onAttach(Context) also calls onAttach(Activity) when hosted by an Activity.
        // These calls then find the wrapper and flag already set and do nothing.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context tied to this fragment, not just to
        // the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
