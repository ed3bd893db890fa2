/*
 * Base class for PasscodeFragment that ties the fragment to a dependency component and injects it.
 * On attach it builds a context wrapper around the host context. inject() then gets the component
 * through a lazily created FragmentComponentManager and passes the subclass to
 * PasscodeFragmentInjector, once per instance. getContext, onGetLayoutInflater and the view model
 * factory all go through that wrapper or component, so the subclass sees the wrapped context
 * instead of the raw host.
 */
package com.galdemex.kids.passcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

abstract class Hilt_PasscodeFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach and kept for the life of the instance; onAttach(Activity) checks
   * that a later attach uses the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. While it is false, getContext returns null for a detached
   * fragment; when it is true, getContext returns the kept wrapper instead.
   */
  private boolean hiltContextFlag;

  /**
   * volatile, so the double-checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets inject() run only once, even though both onAttach overloads and any repeated attach call
   * it.
   */
  private boolean injected = false;

  Hilt_PasscodeFragment() {
    super();
  }

  Hilt_PasscodeFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check skips the lock once the manager is set. The second check, inside the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to customize the
   * component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      PasscodeFragmentInjector bindingComponent = (PasscodeFragmentInjector) generatedComponent();
      PasscodeFragment unsafePasscodeFragment = Casts.unsafeCast(this);
      bindingComponent.injectPasscodeFragment(unsafePasscodeFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach hiltContextFlag is still false, so a fragment with no host context
    // reports null here.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models bound in PasscodeModule's map can be built for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The androidx Fragment may call onAttach(Activity) from here when the host has an activity,
    // so inject can be reached twice; the injected flag keeps it to one run.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper tied to it, not the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
