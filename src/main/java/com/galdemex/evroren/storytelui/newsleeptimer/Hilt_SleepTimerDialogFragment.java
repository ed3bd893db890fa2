/*
 * Base class that performs Hilt field injection for the sleep timer bottom sheet. Attaching wraps
 * the host context once, then the lazily created FragmentComponentManager supplies the generated
 * component. That component is cast to SleepTimerDialogFragmentInjector to fill the subclass's
 * fields. getContext hands out the stored wrapper, inflation uses a freshly wrapped clone of the
 * inflater, and the default ViewModel factory goes through Hilt. The four private fields carry the
 * state that the lifecycle methods share.
 */
package com.galdemex.evroren.storytelui.newsleeptimer;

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

import sleeptimer6.SleepTimerDialogFragmentInjector;
import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

/** Hilt Fragment injection Superclass for SleepTimerDialogFragment */
public abstract class Hilt_SleepTimerDialogFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Set by the first initContextWrapper call that runs and kept from then on; detaching does not
   * clear it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; while false, a fragment with no host context gets null
   * from getContext.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile publication is what makes the double-checked creation below correct across threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * A single flag shared by both onAttach overloads, so the fields are injected once per instance.
   */
  private boolean injected = false;

  /**
   * Uses the fragment's current host context for the wrapper and for the flag, and does nothing
   * once the wrapper is set.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated ComponentManager */
  public final FragmentComponentManager getComponentManager() {
    // Lock-free fast path once the manager exists; the second check inside the lock stops a racing
    // thread from building a second manager.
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
   * The cast to the imported SleepTimerDialogFragmentInjector fails with ClassCastException if the
   * component lacks that interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SleepTimerDialogFragmentInjector) generatedComponent()).inject(Casts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before first attach the flag is false, so a call here returns null; after detach, the flag
    // decides between null and the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so Hilt-bound view models resolve for this fragment
    // while others fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares the activity inside an existing wrapper with the new one, catching a retained
    // fragment re-attached elsewhere.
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
    // Cloning with a wrapped context makes inflated views resolve this fragment's wrapper as their
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
