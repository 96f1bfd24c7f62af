/*
 * Injects the sign-in screen, a subclass of the sign-in base fragment, through Dagger Hilt. Its
 * own componentContext and injected fields shadow the parent's, so context wrapping and the
 * once-only guard are tracked per layer. injectIfNeeded casts the inherited generatedComponent
 * result to SignInFragment_GeneratedInjector and passes this fragment.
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

import signininjectors.SignInFragment_GeneratedInjector;

public abstract class Hilt_SignInFragment extends BaseSignInFragment {
   public ContextWrapper componentContext;
   public boolean injected = false;

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only while neither the parent chain nor this class holds a context. Otherwise
      // it builds the wrapper on first use and reuses it afterwards.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      }
      this.ensureContextWrapper();
      return this.componentContext;
   }

   @Override
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((SignInFragment_GeneratedInjector) this.generatedComponent()).injectSignInFragment((SignInFragment) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call builds a new wrapper around the inflater; unlike componentContext, nothing is
      // cached.
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper left from an earlier activity fails here. On first attach the field is null and
      // the check passes.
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
