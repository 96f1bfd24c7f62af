/*
 * Base for WorkoutMuscleListFragment, a plain AndroidX Fragment, that gives it Hilt injection. On
 * attach it caches one FragmentContextWrapper around the host context and then injects the
 * fragment via the generated component cast to WorkoutMuscleListInjector. The component is
 * produced by a FragmentComponentManager built lazily under double-checked locking on a private
 * lock object. getContext and the attach check share the cached wrapper, and the injected flag
 * stops a second injection.
 */
package com.dalnetix.fitnessapp.ui.content.workouts;

import app.util.AppExtensionsKt;
import workouts.WorkoutMuscleListInjector;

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

public abstract class Hilt_WorkoutMuscleListFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set once by generatedComponent; volatile lets the lock-free first check see a finished
   * manager.
   */
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Runs from both onAttach overloads; the flag, set before injection, makes later calls no-ops
    // and leaves a failed injection unretried. The cast needs a WorkoutMuscleListFragment.
    if (!injected) {
      injected = true;
      ((WorkoutMuscleListInjector)generatedComponent())
        .inject((WorkoutMuscleListFragment) this);
    }
  }

  /**
   * Constructor for fragments with a layout id.
   */
  public Hilt_WorkoutMuscleListFragment(int contentLayoutId) {
    // Only this constructor is declared, so a layout id is mandatory.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Non-null only after an earlier attach; then the activity found through the wrapper must be
    // the one now passed in.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment must not be re-attached to a different activity.
    AppExtensionsKt.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Null only with no framework context and no cached wrapper; a cached wrapper is returned even
    // once super.getContext() is null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the inherited default factory; its result serves as this fragment's default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call around the inherited inflater, so inflated views get it as their
    // context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        if (get_hilt_fragment_component_manager == null) {
          // The inner check ensures one manager even when threads race on the first call.
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
