/*
 * Base class for the share bottom sheet that connects the fragment to its dependency component. On
 * attach it wraps the host context through FragmentComponentManager and then injects the concrete
 * ShareMenuDialogFragment through ShareMenuDialogFragmentInjector, using a component from a lazily
 * created manager. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * inflated here resolve through that wrapper. The default ViewModel factory is also wrapped.
 */
package grit.galdemex.mod.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ShareMenuDialogFragmentInjector;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_ShareMenuDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, and when it is true getContext keeps
     * returning the wrapper even after super.getContext has become null.
     */
    private boolean flagEnabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Built only once, so a later attach keeps the first wrapper and flag, and this must run after
     * super.onAttach so that super.getContext is non-null.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same double-checked locking as other lazily created managers, and the volatile field makes
     * the unlocked read see a finished object.
     */
    public final FragmentComponentManager componentManager() {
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
     * The flag makes later onAttach calls skip injection, so fields are injected once per
     * instance.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShareMenuDialogFragmentInjector) generatedComponent()).injectShareMenuDialogFragment(
                    (ShareMenuDialogFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext is null, so with flagEnabled false this returns
        // null, and with it true it returns the earlier wrapper.
        if (super.getContext() == null && !flagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so that ViewModels requested through it can be
        // built by the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the activity behind the existing wrapper must be the new activity,
        // otherwise the check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads end the same way: create the wrapper if needed, then inject.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper, so views inflated from it receive the wrapped
        // context rather than the plain one.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
