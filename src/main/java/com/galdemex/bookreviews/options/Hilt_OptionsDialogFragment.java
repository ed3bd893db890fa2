/*
 * Readies an OptionsDialogFragment bottom sheet. At attach time the base context is wrapped once.
 * The fragment is then injected through the component that componentManager() builds on demand,
 * cast to OptionsDialogFragmentInjector. Later context lookups and inflated views use that
 * wrapper, and ViewModels come from Hilt's fragment factory layered over the default one.
 */
package com.galdemex.bookreviews.options;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import bookreviews.OptionsDialogFragmentInjector;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_OptionsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Stays set after detach; onAttach(Activity) compares its activity with the new host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Volatile for the double-checked creation in componentManager(), so no thread sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component management object.
   *
   * @see #createComponentManager()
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

  /**
   * Creates the generated component manager object.
   */
  protected FragmentComponentManager createComponentManager() {
    // Overridable hook; componentManager() calls it under the lock only while no manager is
    // stored.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Runs the member injection only once.
    if (!injected) {
      // Setting the flag first means injection is never repeated, even if the injector call
      // throws.
      injected = true;
      ((OptionsDialogFragmentInjector) generatedComponent()).injectOptionsDialogFragment(Casts.<OptionsDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached this returns null, unless the fix flag was read as disabled, in which case the
    // stored wrapper comes back.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means first attach; otherwise the host activity must be the one the wrapper
    // was made for.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's settings but carries a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
