/*
 * Injects a fragment's fields on attach. onAttach wraps the host context, fetches the component
 * from a lazily built FragmentComponentManager, casts it to UserInfoFragmentInjector and injects
 * at most once per instance. From then on, getContext, the layout inflater and the default
 * ViewModel factory return that wrapper or a Hilt-backed factory in place of the plain ones.
 */
package com.galdemex.profile.info;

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

public abstract class Hilt_UserInfoFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UserInfoFragment() {
    super();
  }

  Hilt_UserInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A fragment with no base context gets null while the fix is active; only when the flag read
    // earlier says the fix is disabled does it fall through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  /**
   * Goes through super.getContext() since this class's getContext would call back into here; only
   * the first call builds the wrapper and reads the flag.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the componentManager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile field and the re-check under the lock make racing threads call
    // createComponentManager just once, and none sees a partly built manager.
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
   * Creates the componentManager for this fragment.
   *
   * This can be overridden to provide custom componentManager implementations for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  // Refuses a second attach to a different activity, then injects once.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeContext, so it is null on a first attach and the check passes.
    // AndroidX's onAttach(Context) forwards to this overload when an activity is the host, so both
    // run per attach and the injected flag limits injection to one.
    final ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject, so a nested call or a later attach skips injection, and an
      // inject that throws is not retried.
      injected = true;
      ((UserInfoFragmentInjector) generatedComponent()).inject(Casts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater into a context wrapper bound to this fragment
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels listed in Hilt's key set and map come from the component; any other class is
    // built by the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
