/*
 * Base for WorkoutExercisesFragment, an AndroidX Fragment, that ties it to Hilt: on attach it
 * wraps the host context, then injects the fragment through the generated component cast to
 * WorkoutExercisesCallback. The component comes from a FragmentComponentManager created lazily
 * with double-checked locking on a dedicated lock object. contextWrapper is the state shared by
 * attach, getContext and initializeComponentContext, and it is set once and then reused. The
 * injected flag ensures the injection call runs at most once, whichever onAttach overload arrives
 * first.
 */
package com.dalnetix.fitnessapp.ui.content.training;

import app.ui.training.WorkoutExercisesCallback;
import app.util.AppExtensionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WorkoutExercisesFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Both attach paths call this; the flag, set before injecting, makes repeats no-ops and means
    // a failed injection is not attempted again. The cast throws if the instance is not a
    // WorkoutExercisesFragment.
    if (!injected) {
      injected = true;
      ((WorkoutExercisesCallback)generatedComponent())
        .inject((WorkoutExercisesFragment) this);
    }
  }

  /**
   * Constructor for fragments with a layout id.
   */
  public Hilt_WorkoutExercisesFragment(int contentLayoutId) {
    // Only this constructor exists, so a layout id is required.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Non-null only if an earlier attach cached a wrapper; then the host activity found from it
    // must be the activity now given.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment must not be re-attached to a different activity.
    AppExtensionsKt.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before inject, so it exists by the time the component is requested.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public ContextWrapper contextWrapper;

  public boolean injected;

  @Override
  public Context getContext() {
    // Null is returned only when the framework has no context and no wrapper has been cached;
    // otherwise the wrapper is created if needed and returned, even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Built once from the framework context; later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inherited inflater on every call; inflated views get it as their
    // context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        // Second check under the lock prevents two managers when threads race on first access.
        if (get_hilt_fragment_component_manager == null) {
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
