/*
 * Base class for AccountFragment that links it to Hilt. Each attach runs the superclass first,
 * wraps the host context once, and then injects the fragment through the lazily created component.
 * The component comes from getComponentManager and is reached through generatedComponent. The
 * wrapper and the injected flag are kept for the whole life of the instance.
 */
package com.galdemex.settings.account;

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

public abstract class Hilt_AccountFragment extends Fragment implements GeneratedComponentManager<Object> {

  Hilt_AccountFragment() {}

  Hilt_AccountFragment(int id) {
    super(id);
  }

  /**
   * Set on the first attach and never cleared, so the check in onAttach(Activity) compares every
   * later activity against it.
   */
  private ContextWrapper contextWrapper;
  private boolean hasContextFlag;

  /**
   * Runs its body only while no wrapper exists; the flag is recorded from the same context the
   * wrapper wraps.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: stay null unless the flag says to hand out the wrapper anyway.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so that Hilt-bound ViewModels resolve for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking with a volatile field: the first caller builds the manager under the
   * lock, and later callers skip the lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * The flag is set before inject is called. onAttach(Context) forwards to onAttach(Activity) for
   * activity hosts, so one attach calls this twice and only the first call injects
   * AccountFragment.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AccountFragmentInjector) generatedComponent()).inject((AccountFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows the first attach, or a reattach to the activity already held by the wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call, separate from contextWrapper, so inflated views see this fragment's
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
