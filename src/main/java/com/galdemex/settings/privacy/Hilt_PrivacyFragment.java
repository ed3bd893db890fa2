/*
 * Hilt base for PrivacyFragment. The first onAttach wraps the host context, then has the
 * fragment's component inject fields through PrivacyFragmentInjector, exactly once; a
 * FragmentComponentManager builds that component lazily. getContext and onGetLayoutInflater hand
 * out wrappers from FragmentComponentManager, and ViewModels come from Hilt's fragment factory.
 * componentContext and injected are set on the first attach and kept after that.
 */
package com.galdemex.settings.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_PrivacyFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach or getContext call, then reused. onAttach checks this wrapper's
   * activity against each new host.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with componentContext. When true, getContext does not return null for a
   * missing host context.
   */
  private boolean disableGetContext;

  /**
   * volatile so a thread that passes the unlocked check in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_PrivacyFragment() {}

  @SuppressWarnings("unused")
  Hilt_PrivacyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Lazily creates the component manager on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The inner test stops two threads that both saw null from creating
    // two managers.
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
   * Creates the FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Runs only once. A later host context replaces neither the first wrapper nor the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host and the flag off, return null as a plain detached Fragment would, rather than
    // the kept wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A stored wrapper means an earlier attach, so its activity must be the one attaching now. On
    // the first attach the wrapper is null and the check passes.
    Preconditions.checkState(wrappedActivity == null 
            || FragmentComponentManager.findActivity(wrappedActivity) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectOnce();
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant attach cannot inject twice and a failed
      // injection is not retried.
      injected = true;
      ((PrivacyFragmentInjector) generatedComponent()).injectPrivacyFragment((PrivacyFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
