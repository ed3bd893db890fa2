/*
 * Base class for LanguagePickerFragment that wraps its host context and injects its dependencies
 * on attach. Attaching creates the wrapper once. inject() then gets the component from a lazily
 * built FragmentComponentManager, casts it to LanguagePickerFragmentInjector and passes the
 * subclass in, and a flag keeps this to one run per instance. The wrapper then backs getContext
 * and the layout inflater, and the component backs the view model factory, so these work fully
 * only after onAttach.
 */
package com.galdemex.languages.ui.picker;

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

public abstract class Hilt_LanguagePickerFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; it is never replaced afterwards, even after detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read by getContext: when false, a detached fragment yields null; when true, the old wrapper is
   * still returned.
   */
  private boolean hiltContextFlag;

  /**
   * Set lazily under componentLock; volatile makes the unlocked first read in getComponentManager
   * see a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Used only by getComponentManager, so no outside lock on the fragment itself is involved.
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a nested inject() made during injection returns at once.
   */
  private boolean injected = false;

  Hilt_LanguagePickerFragment() {
    super();
  }

  Hilt_LanguagePickerFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs at most once per instance; a subclass can override createComponentManager to
          // supply a different manager.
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
      // Throws ClassCastException if the component does not implement
      // LanguagePickerFragmentInjector.
      LanguagePickerFragmentInjector bindingComponent =
              (LanguagePickerFragmentInjector) generatedComponent();
      LanguagePickerFragment unsafeLanguagePickerFragment = Casts.unsafeCast(this);
      bindingComponent.injectLanguagePickerFragment(unsafeLanguagePickerFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hiltContextFlag) {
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
    ContextWrapper wrapper = contextWrapper;
    // A fragment kept across activities would hold a wrapper for the old activity; this check
    // rejects that case.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // super.onAttach(context) may already have run the Activity overload, which would have
    // injected; the flag turns this call into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a wrapper tied to this fragment in place of the inflater's own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
