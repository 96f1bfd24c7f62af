/*
 * Injects the round-choice fragment through Dagger Hilt when it attaches. onAttach(Context) and
 * onAttach(Activity) both end in ensureContextWrapper followed by injectIfNeeded. That method
 * casts the generatedComponent object to RoundChoiceBinder and calls bind with this fragment,
 * guarded so it happens only once per instance.
 */
package com.dalnetix.fitnessapp.ui.onboarding.round_choice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.roundchoice.RoundChoiceBinder;

public abstract class Hilt_RoundChoiceFragment<T extends View> extends SingleChoiceFragment<T> {
   public ContextWrapper componentContext;
   /**
    * It stays true after the first bind, so attaching the same instance again does not inject
    * again.
    */
   public boolean injected = false;

   @Override
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((RoundChoiceBinder) this.generatedComponent()).bind((RoundChoiceFragment) this);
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
      // Wraps the parent's inflater in a FragmentContextWrapper holding this fragment, so views
      // inflated from it are created with a context linked to this fragment.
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
