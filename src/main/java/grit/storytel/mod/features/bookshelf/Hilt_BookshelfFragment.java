/*
 * Base fragment that gives BookshelfFragment its Hilt injection. On attach it wraps the host
 * context through FragmentComponentManager, then injects once through the generated component cast
 * to BookshelfInjector. The component manager is created lazily under double-checked locking and
 * then reused. getContext and onGetLayoutInflater expose wrapped contexts, so inflated views and
 * context lookups reach this fragment's component. getDefaultViewModelProviderFactory routes
 * view-model creation through Hilt's fragment factory.
 */
package grit.storytel.mod.features.bookshelf;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookshelfFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by ensureContext and kept for the rest of the fragment's life;
     * onAttach(Activity) checks any later attach against the activity behind it.
     */
    private ContextWrapper contextWrapper;

    Hilt_BookshelfFragment() {
    }

    Hilt_BookshelfFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does work only while the wrapper is unset, so every later attach reuses the first wrapper;
     * contextInjected records whether the get-context fix is disabled for that context.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private boolean contextInjected;
    /**
     * volatile so that the unsynchronized first null check in componentManager sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * @return The component managing injection of this object.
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

    /**
     * Creates the component manager. This method can be overridden to return a different component manager if needed.
     *
     * @return The component manager used by this Hilt Fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach and after detach, unless the fix was disabled at
        // attach time; in that case the wrapper from the earlier attach keeps being returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new component-aware wrapper, so views inflated from
        // it can reach the fragment's component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allows a first attach or a reattach to the same activity, but fails for a different
        // activity, because the cached wrapper and the injected fields belong to the old one.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        // inject is guarded by injectionDone, so if both onAttach overloads run during one attach,
        // the fragment is still injected only once.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    protected void inject() {
        // The flag is set before injecting, so a reentrant call does nothing and a failed
        // injection is never retried.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((BookshelfInjector) generatedComponent()).injectFragment(
                (BookshelfFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the default {@code ViewModelProvider.Factory} for this Fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, so view models without Hilt
        // bindings still go through the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Starts false for each instance and becomes true on the first call to inject.
     */
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Calling componentManager first creates the manager if needed, and the generated
        // component is then fetched from it.
        return componentManager().generatedComponent();
    }
}
