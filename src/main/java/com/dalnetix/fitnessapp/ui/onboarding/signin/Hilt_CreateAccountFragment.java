/*
 * Injects a create-account screen on top of the sign-in base fragment through Dagger Hilt. It
 * keeps its own componentContext and injected fields, separate from the parent's. It wraps the
 * context it gets from the parent chain and injects through
 * CreateAccountFragment_GeneratedInjector, using the component from the inherited
 * generatedComponent.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import signininjectors.CreateAccountFragment_GeneratedInjector;

public abstract class Hilt_CreateAccountFragment extends BaseSignInFragment {
   public ContextWrapper componentContext;
   /**
    * This is separate from the parent's flag of the same name and guards only the
    * CreateAccountFragment injection.
    */
   public boolean injected = false;

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      }
      // super.getContext() reaches the parent's getContext, so this wrapper is built around
      // whatever context the parent returns.
      this.ensureContextWrapper();
      return this.componentContext;
   }

   @Override
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((CreateAccountFragment_GeneratedInjector) this.generatedComponent()).injectCreateAccountFragment((CreateAccountFragment) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      // The parent's onAttach calls injectIfNeeded, which is virtual, so it already runs this
      // override unless a subclass replaces it. The call below then finds injected set.
      super.onAttach(context);
      this.ensureContextWrapper();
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
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }
}
