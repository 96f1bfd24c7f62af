/*
 * Attach-time injection base for the training schedule settings fragment. The fragment's context
 * is wrapped in a FragmentContextWrapper on first need and kept. The component comes from a
 * FragmentComponentManager that is created on the first call and then shared. A flag limits
 * injection to one call per instance, and the two onAttach overloads and getContext all feed into
 * these lazy steps.
 */
package com.dalnetix.fitnessapp.ui.content.account.training_schedule;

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

import schedule.TrainingScheduleSettingsFragmentComponent;

public abstract class Hilt_TrainingScheduleSettingsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Shared state, read by getContext and written only by initContextWrapper.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false, flips to true on the first inject and is never reset.
     */
    public boolean injected = false;

    public Hilt_TrainingScheduleSettingsFragment(int contentLayoutId) {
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
        // Every call goes through the same manager, so repeated calls return what that manager's
        // generatedComponent gives.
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
        // Example: a fragment first attached to activity A keeps its wrapper; attaching it to
        // activity B makes findActivity return A, A is not B, and the check fails.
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
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast relies on the generated component implementing
            // TrainingScheduleSettingsFragmentComponent.
            TrainingScheduleSettingsFragmentComponent component = (TrainingScheduleSettingsFragmentComponent) this.generatedComponent();
            // Throws ClassCastException if the runtime class is not
            // TrainingScheduleSettingsFragment or a subclass of it.
            TrainingScheduleSettingsFragment fragment = (TrainingScheduleSettingsFragment) this;
            component.injectTrainingScheduleSettingsFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is given to Hilt's helper rather than being returned as is.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
