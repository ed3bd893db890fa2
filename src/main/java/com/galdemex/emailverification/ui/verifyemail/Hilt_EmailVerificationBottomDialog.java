/*
 * Hilt base for EmailVerificationBottomDialog, a bottom-sheet dialog fragment. Attaching builds a
 * context wrapper bound to the fragment, then injects through
 * EmailVerificationBottomDialogInjector taken from the generated component. The component manager
 * is created lazily and shared by every caller. The wrapped context is what getContext returns and
 * what the layout inflater is cloned with. Both it and the injection flag persist across
 * re-attaches.
 */
package com.galdemex.emailverification.ui.verifyemail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emailverification.di.EmailVerificationBottomDialogInjector;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_EmailVerificationBottomDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Host context wrapper, assigned at most once because ensureComponentContext writes it only
    * while it is null.
    */
   private ContextWrapper componentContext;
   /**
    * When true, an unattached dialog still returns the earlier wrapper from getContext instead of
    * null.
    */
   private boolean contextInitialized;
   private volatile FragmentComponentManager componentManager;
   /**
    * Monitor for the slow path of getComponentManager. It is final, so every thread locks the same
    * object.
    */
   private final Object componentLock;
   /**
    * Once true it stays true, so injection happens at most once per instance.
    */
   private boolean injected;

   public Hilt_EmailVerificationBottomDialog() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Both fields are written together, so contextInitialized reflects the context present at the
    * first wrap.
    */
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

   /**
    * Overridable factory. getComponentManager calls it at most once, under the lock.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Marking before injecting blocks a second inject during the first. The component must
    * implement EmailVerificationBottomDialogInjector or the cast throws.
    */
   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((EmailVerificationBottomDialogInjector)this.generatedComponent()).inject((EmailVerificationBottomDialog)Casts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: before attach, super.getContext() is null and the flag is false, so null is
      // returned. After attach, the wrapper is returned.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the dialog's default factory to Hilt, which returns the factory used for ViewModels
      // here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper previousContext = this.componentContext;
      boolean sameActivity;
      // sameActivity is true when no wrapper exists yet, or when the existing one resolves to the
      // activity now being attached.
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
      // Cloning keeps the inflater's settings while swapping in a wrapper tied to this dialog.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
