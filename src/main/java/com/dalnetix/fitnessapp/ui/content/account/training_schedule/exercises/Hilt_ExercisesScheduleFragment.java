/*
 * Connects a MultipleChoiceSettingsFragment of WorkoutScheduleItem to Hilt so that the fragment is
 * injected when it attaches. Either onAttach builds the host-context wrapper once and then calls
 * inject, which gets the fragment component from generatedComponent and passes this fragment to
 * the component's injector method. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and the view model factory is Hilt's, laid over the default one. Subclasses pass their layout id
 * through the constructor.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import com.dalnetix.fitnessapp.ui.content.account.training_schedule.general.MultipleChoiceSettingsFragment;
import schedule.WorkoutScheduleItem;

public abstract class Hilt_ExercisesScheduleFragment extends MultipleChoiceSettingsFragment<WorkoutScheduleItem> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the one-time creation in generatedComponent; it is final, so every thread locks
     * the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so any later call to inject, from either onAttach, does
     * nothing.
     */
    public boolean injected = false;

    public Hilt_ExercisesScheduleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, or checkState
        // throws IllegalStateException. On the first attach the wrapper is still null, so the
        // check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no host context and no wrapper, so null is returned
        // rather than a wrapper around null. Once built, the wrapper is returned even after the
        // host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context with this fragment, so views inflated through it
        // get a fragment-bound context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ExercisesScheduleFragment_GeneratedInjector component = (ExercisesScheduleFragment_GeneratedInjector) this.generatedComponent();
            // Valid only when this is a ExercisesScheduleFragment. Any other subclass throws
            // ClassCastException.
            ExercisesScheduleFragment fragment = (ExercisesScheduleFragment) this;
            component.injectExercisesScheduleFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows come from the component, and any others fall back to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
