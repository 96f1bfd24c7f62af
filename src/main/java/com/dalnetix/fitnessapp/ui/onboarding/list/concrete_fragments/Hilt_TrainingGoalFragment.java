/*
 * Injects a training-goal fragment through Dagger Hilt when it attaches to its host. Both onAttach
 * overloads lead into ensureContextWrapper and then injectIfNeeded. injectIfNeeded casts the
 * object from generatedComponent to TrainingGoalVisitor and hands it this fragment, once per
 * instance. onGetLayoutInflater wraps the inflater so that inflated views carry this fragment.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments;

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

import app.onboarding.callbacks.TrainingGoalVisitor;

public abstract class Hilt_TrainingGoalFragment<T extends View> extends SingleChoiceFragment<T> {
   public ContextWrapper componentContext;
   /**
    * It is set before the visitor call, so the second onAttach overload, or any later call, skips
    * injection.
    */
   public boolean injected = false;

   @Override
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((TrainingGoalVisitor) this.generatedComponent()).visitTrainingGoal((TrainingGoalFragment) this);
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
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // Only a wrapper already built for another activity fails. A null wrapper on first attach,
      // or one whose activity is this one, passes.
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
