/*
 * Base fragment that connects VelleNexFragment to a Hilt component and also exposes that component
 * through ObjectSupplier.get(). A FragmentComponentManager is built once on demand and shared by
 * generatedComponent() and get(). Attach wraps the host context and runs the one-time injection.
 * After that, getContext(), the layout inflater and the default view model factory route their
 * lookups through this fragment's component.
 */
package com.galdemex.vellenex;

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

import util.Casts;
import util.ObjectSupplier;
import util.Preconditions;

/**
 * Base for VelleNexFragment. Fields are injected from onAttach, so they stay unset until
 * the fragment first attaches.
 */
public abstract class Hilt_VelleNexFragment extends Fragment
    implements GeneratedComponentManager<Object>, ObjectSupplier {
  private ContextWrapper componentContext;

  private boolean hiltFlagEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true for the life of the fragment, so a detach followed by a reattach reuses the fields
   * injected the first time.
   */
  private boolean injected = false;

  Hilt_VelleNexFragment() {
    super();
  }

  Hilt_VelleNexFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the host context once so the fragment's component can be reached through it.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed in the same branch as the wrapper, so it is read once per fragment and never
      // refreshed.
      hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the manager that owns this fragment's generated component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object get() {
    return generatedComponent();
  }

  /**
   * Injects this fragment's fields once. The cast holds only when this object is a
   * VelleNexFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VelleNexFragmentInjector) generatedComponent()).injectFragment(Casts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hiltFlagEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves super's inflater unchanged; only views inflated through the returned
    // clone see the fragment-bound context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // componentContext is read before initializeComponentContext runs, so on the first attach it
    // is null and the check passes; on a later attach the old wrapper's activity must equal the
    // new one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed in as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
