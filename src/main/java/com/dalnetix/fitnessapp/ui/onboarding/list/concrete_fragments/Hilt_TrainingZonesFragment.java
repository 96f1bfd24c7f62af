/*
 * Injects a training-zones fragment, a multiple-choice list, through Dagger Hilt on attach. Either
 * onAttach overload checks the host, then runs ensureContextWrapper and injectIfNeeded.
 * injectIfNeeded casts generatedComponent to TrainingZonesVisitor and calls visitTrainingZones
 * with this fragment.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalnetix.fitnessapp.ui.onboarding.list.MultipleChoiceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.onboarding.callbacks.TrainingZonesVisitor;

public abstract class Hilt_TrainingZonesFragment<T> extends MultipleChoiceFragment<T> {
   public ContextWrapper componentContext;
   public boolean injected = false;

   @Override
   public void injectIfNeeded() {
      // The flag is raised before the call, so when both onAttach overloads run during one attach,
      // only the first one injects.
      if (!this.injected) {
         this.injected = true;
         ((TrainingZonesVisitor) this.generatedComponent()).visitTrainingZones((TrainingZonesFragment) this);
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
      // Runs the parent's attach work before the host check and injection below.
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A null wrapper means first attach and passes. A wrapper whose activity differs from the
      // new one fails the state check.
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
