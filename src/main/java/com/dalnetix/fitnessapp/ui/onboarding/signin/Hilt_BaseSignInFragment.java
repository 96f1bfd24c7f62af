/*
 * Supplies a sign-in fragment with its Dagger Hilt component and injects it on attach.
 * generatedComponent builds one FragmentComponentManager lazily under a lock and returns its
 * component. injectIfNeeded casts that component to BaseSignInFragment_GeneratedInjector and
 * injects this fragment once. getContext, both onAttach overloads and onGetLayoutInflater hand out
 * contexts wrapped with this fragment, and the view-model factory is routed through
 * DefaultViewModelFactories.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import signininjectors.BaseSignInFragment_GeneratedInjector;

public abstract class Hilt_BaseSignInFragment extends Fragment implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   /**
    * Volatile so that a manager published under the lock is seen fully built by threads that read
    * it outside the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public Context getContext() {
      // Before the first attach both are null, so null is returned. After detach the parent
      // context may be null, but the existing wrapper is still returned.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The second null test inside the lock stops two threads that both saw null from
            // creating two managers.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((BaseSignInFragment_GeneratedInjector) this.generatedComponent()).injectBaseSignInFragment((BaseSignInFragment) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      // androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host has an
      // activity. That overload therefore usually checks and injects first, and the calls below
      // find the work done.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectIfNeeded();
   }
}
