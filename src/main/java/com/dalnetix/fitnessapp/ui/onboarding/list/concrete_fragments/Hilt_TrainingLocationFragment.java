/*
 * Injects a training-location fragment through Dagger Hilt during attach. Each onAttach overload
 * first checks the host, then calls ensureContextWrapper and injectIfNeeded. injectIfNeeded casts
 * generatedComponent to TrainingLocationVisitor and passes this fragment to visitTrainingLocation.
 * The injected flag keeps that to a single call per instance, and onGetLayoutInflater wraps the
 * inflater around this fragment.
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

import app.onboarding.callbacks.TrainingLocationVisitor;

public abstract class Hilt_TrainingLocationFragment<T extends View> extends SingleChoiceFragment<T> {
   public ContextWrapper componentContext;
   public boolean injected = false;

   @Override
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((TrainingLocationVisitor) this.generatedComponent()).visitTrainingLocation((TrainingLocationFragment) this);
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
      // Views inflated through the returned inflater see a context tied to this fragment.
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

      // The check fails with this message when a fragment kept across a host change reaches here
      // with a wrapper still pointing at the old activity, for example one attached to activity A
      // and later to B.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }
}
