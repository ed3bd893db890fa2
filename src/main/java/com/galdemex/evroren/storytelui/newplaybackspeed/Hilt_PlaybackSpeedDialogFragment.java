/*
 * Base class that performs Hilt field injection for the playback speed bottom sheet. On attach it
 * wraps the host context once. It then asks a lazily built FragmentComponentManager for the
 * generated component and casts that component to PlaybackSpeedDialogFragmentInjector to fill the
 * subclass's fields. The same wrapper is returned by getContext, a fresh wrapper is used when
 * cloning the layout inflater, and the default ViewModel factory is routed through Hilt. The
 * wrapper, the fix flag, the injected flag and the component manager are the state these methods
 * share.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed;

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

/** Hilt Fragment injection Superclass for PlaybackSpeedDialogFragment */
public abstract class Hilt_PlaybackSpeedDialogFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built by the first initContextWrapper call that runs and reused afterwards; nothing here
   * resets it on detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper; while false, getContext reports null whenever the
   * fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single run even when both onAttach overloads fire or the fragment
   * attaches again.
   */
  private boolean injected = false;

  /**
   * Both values come from the fragment's current host context; once the wrapper exists, later
   * calls change nothing.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated ComponentManager */
  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists, and the inner check makes
    // createComponentManager run only once when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns a new instance of the generated ComponentManager */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast to PlaybackSpeedDialogFragmentInjector throws ClassCastException if the generated
   * component does not implement that interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaybackSpeedDialogFragmentInjector) generatedComponent())
          .inject(Casts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports no context rather than its earlier wrapper;
    // with the fix disabled, the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory, so view models bound through Hilt's view model map can
    // be built for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to another activity would still hold a wrapper around the old one;
    // this check rejects that case.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a wrapper tied to this fragment instead of the plain
    // activity context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
