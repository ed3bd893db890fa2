/*
 * Base class for the error fragment that connects it to a Hilt dependency component and injects it
 * when it is attached. A FragmentComponentManager, created lazily and only once under a lock,
 * supplies the generated component. inject casts that component to EmailVerificationErrorInjector
 * and passes this fragment to it. Both onAttach overloads build a context wrapper before
 * injecting, and getContext and the layout inflater hand out that wrapper, so views are created
 * with a context tied to this fragment's component. A flag limits injection to once per instance.
 */
package com.galdemex.emailverification.ui.error;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import util.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmailVerificationErrorFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * the host context has gone.
   */
  private boolean contextInitialized;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_EmailVerificationErrorFragment() {}

  Hilt_EmailVerificationErrorFragment(final int id) {
    super(id);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Checked again inside the lock so that two threads racing past the first check do not
        // both create a manager.
        if(componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's members once, on first attach.
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later attach skips injection even if this call
      // threw.
      injected = true;
      ((EmailVerificationErrorInjector) generatedComponent()).injectFragment(((EmailVerificationErrorFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the stored flag is false; otherwise the
    // wrapper is built on demand and returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, the activity found from it must be the one now attaching;
    // otherwise the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapper tied to this fragment, so views it inflates
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
