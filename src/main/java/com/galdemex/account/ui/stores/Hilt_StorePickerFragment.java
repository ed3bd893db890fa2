/*
 * Base class that a store-picker fragment extends so Hilt fills its fields when it attaches. On
 * the first attach it wraps the host context in a component-aware ContextWrapper and keeps it in
 * baseContext. getContext and the layout inflater both hand out that wrapper. A lazily built
 * FragmentComponentManager supplies the component that injectIfNeeded casts to
 * StorePickerFragment_GeneratedInjector. Both onAttach overrides build the wrapper first and then
 * inject, in that order.
 */
package com.galdemex.account.ui.stores;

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

public abstract class Hilt_StorePickerFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once and then reused, even across detach and re-attach, which is what lets
     * onAttach(Activity) compare the old host activity with the new one.
     */
    private ContextWrapper baseContext;
    /**
     * Set from the get-context fix flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper while the fragment is detached.
     */
    private boolean contextInjected;
    /**
     * volatile so that the unsynchronized first null check in componentManager() sees a fully
     * built manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_StorePickerFragment() {
  }

  Hilt_StorePickerFragment(int contentLayoutId ) {
    super(contentLayoutId );
  }

  private void initializeComponentContext() {
    if (baseContext == null) {
      // The null check above makes this idempotent, so getContext and both onAttach overrides
      // share one wrapper.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from each creating a manager.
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
   * Overridable factory, called at most once by componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }

  // Runs member injection only once, on the first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injector runs, so a second attach does not inject again, even
      // if this first injection throws.
      injected = true;
      ((StorePickerFragment_GeneratedInjector) generatedComponent()).injectStorePickerFragment(Casts.<StorePickerFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to Hilt's fragment factory, which falls back on it
    // for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A wrapper left over from an earlier attach must belong to this same activity, so attaching
    // one fragment instance to a different activity fails this check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when the host has an
    // activity, so both overrides can run in one attach; the baseContext and injected checks keep
    // each step to once.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context makes views inflated by this fragment see the
    // component context rather than the plain activity.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

}
