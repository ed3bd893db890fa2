/*
 * Base class that gives EmailVerificationSuccessFragment its Hilt injection and a context that
 * knows its component. On attach it wraps the host context once. It then asks the lazily built
 * FragmentComponentManager for the generated component, casts it to
 * EmailVerificationSuccessFragmentInjector and injects the fragment a single time. getContext and
 * onGetLayoutInflater both hand out that wrapper, so lookups and inflated views see the same
 * component. The wrapper and the injected flag are never reset, which is why a later attach to a
 * different activity fails the state check.
 */
package com.galdemex.emailverification.ui.result;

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

public abstract class Hilt_EmailVerificationSuccessFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Wraps the host context. It is made on the first attach or getContext call and never cleared
    * afterwards.
    */
   private ContextWrapper componentContext;
   /**
    * Read from a library flag when the wrapper is made. If true, getContext keeps returning the
    * wrapper even after the host context becomes null.
    */
   private boolean contextInitialized;
   /**
    * volatile so the unlocked first check in getComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Limits injection to one run, even when onAttach is called again on the same instance.
    */
   private boolean injected;

   Hilt_EmailVerificationSuccessFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   Hilt_EmailVerificationSuccessFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The flag is set before inject runs, so re-entry during injection cannot inject twice. The
    * cast fails if the component does not implement EmailVerificationSuccessFragmentInjector.
    */
   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((EmailVerificationSuccessFragmentInjector)this.generatedComponent()).inject((EmailVerificationSuccessFragment)Casts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only while unattached with the flag unset, as before the first attach.
      // Otherwise the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper previousContext = this.componentContext;
      boolean sameActivity;
      // A wrapper left from an earlier attach must resolve to this same activity. On a first
      // attach there is no wrapper, so the check always passes.
      if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get a wrapper bound to it rather than the bare inflater
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
