/*
 * Gives FullScreenPlayerFragment subclasses Hilt injection. On attach it builds a component-aware
 * context wrapper once, checks that a re-attach uses the same activity, and injects once through
 * AudioPlayerFragmentInjector. The component manager is built lazily under a lock and shared by
 * inject and generatedComponent. getContext, the view-model factory and the layout inflater expose
 * that component to callers, view models and inflated views.
 */
package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;
import util.Casts;

public abstract class Hilt_AudioPlayerFragment extends FullScreenPlayerFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first host context and kept for the life of the instance.
     */
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    /**
     * Volatile so the unlocked null check in componentManager cannot see a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    protected void inject() {
        if (!injected) {
            // Marked before the call, so a later attach skips injection even if this one threw.
            injected = true;
            ((AudioPlayerFragmentInjector) generatedComponent()).injectAudioPlayerFragment((AudioPlayerFragment) Casts.unsafeCast(this));
        }
    }

    public Hilt_AudioPlayerFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext, the unwrapped host context, so the wrapper never wraps
            // itself.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The first caller creates the manager inside the lock. Later callers return it without
        // locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory, reached only once through componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null while detached only if the flag is false. The flag is false before the
        // first attach, so an unattached fragment always gets null.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-backed view models are created with injection; others go to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentContext, so on the first attach it is null and the check
        // passes.
        ContextWrapper contextWrapper = componentContext;
        // Passes only if no wrapper exists yet or FragmentComponentManager.d of the stored one is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When super.onAttach(Context) has already gone through onAttach(Activity), the wrapper
        // and injected flag are already set and these calls return at once.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper on each call. Inflated views resolve the fragment's component through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
