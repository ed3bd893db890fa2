/*
 * Base class that performs Hilt field injection for QuaroViaDialogFragment, shown as a bottom
 * sheet. Attaching creates one context wrapper, and the FragmentComponentManager, built lazily
 * under a lock, returns the generated component. That component is cast to QuaroViaDialogInjector,
 * whose injectQuaroViaDialog fills the subclass. The stored wrapper backs getContext, a new
 * wrapper backs each cloned inflater, and ViewModel creation goes through Hilt's fragment factory.
 * The private fields hold the state the lifecycle methods share.
 */
package com.galdemex.evroren.storytelui.newsleeptimerdone;

import app.quarovia.QuaroViaDialogInjector;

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

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

/**
 * Hilt Fragment injection Superclass for QuaroViaDialogFragment
 */
public abstract  class Hilt_QuaroViaDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Wrapper around the host context, created once by initContextWrapper and reused for the rest of
   * the instance's life.
   */
  private ContextWrapper contextWrapper;
  /**
   * When false, getContext answers null for a fragment that has no host context, instead of
   * returning the stored wrapper.
   */
  private boolean disableGetContextFix;
  /**
   * Volatile so a manager created under componentLock is seen fully built by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Both fields are derived from the fragment's host context at the moment of the first call;
   * repeat calls return without effect.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated ComponentManager
   */
  public final FragmentComponentManager getComponentManager() {
    // The first check avoids locking on every call; the repeated check under the lock makes
    // creation happen once.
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
   * Returns a new instance of the generated ComponentManager
   */
  protected FragmentComponentManager createComponentManager() {
    // Protected, so a subclass can supply a different manager; getComponentManager still calls it
    // only once.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set first, so both onAttach overloads and re-attaches inject only once. The cast
    // needs the component to implement QuaroViaDialogInjector.
    if (!injected) {
      injected = true;
      ((QuaroViaDialogInjector) generatedComponent()).injectQuaroViaDialog(Casts.<QuaroViaDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through getComponentManager, so the manager is created here if no attach has
    // created it yet.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the fix active gives null; with the fix disabled the earlier wrapper comes
    // back even without a host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through Hilt's factory, which falls back to the fragment's own
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must be the one now attaching; otherwise the
    // fragment was retained across hosts.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The injected flag makes the second inject call a no-op when both onAttach paths run.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the new inflater again, so inflated views resolve their context through this
    // fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
