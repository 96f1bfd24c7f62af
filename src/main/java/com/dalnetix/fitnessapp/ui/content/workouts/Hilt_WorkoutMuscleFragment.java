/*
 * Base for WorkoutMuscleFragment, an AndroidX Fragment, that supplies it a Hilt fragment component
 * and injects it through the component cast to WorkoutMuscleInjector. Attaching first caches a
 * FragmentContextWrapper around the host context, then triggers injection, which creates the
 * FragmentComponentManager lazily with double-checked locking. That cached wrapper is what
 * getContext returns, and the injected flag ensures injection happens once. Unlike some sibling
 * bases it offers both a no-argument and a layout-id constructor.
 */
package com.dalnetix.fitnessapp.ui.content.workouts;

import app.util.AppExtensionsKt;
import workouts.WorkoutMuscleInjector;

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

public abstract class Hilt_WorkoutMuscleFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created on demand by generatedComponent; volatile makes the reference safe to read outside the
   * lock once set.
   */
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Both onAttach overloads call this, so only the first call injects. The flag is raised before
    // injecting, so a throwing injection is not retried; a non-WorkoutMuscleFragment instance
    // fails the cast.
    if (!injected) {
      injected = true;
      ((WorkoutMuscleInjector)generatedComponent())
        .inject((WorkoutMuscleFragment) this);
    }
  }

  /**
   * Constructor for fragments.
   */
  public Hilt_WorkoutMuscleFragment() {
    super();
  }

  /**
   * Constructor for fragments with a layout id.
   */
  public Hilt_WorkoutMuscleFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper left by an earlier attach, or null on the first, in which case the check passes.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment must not be re-attached to a different activity.
    AppExtensionsKt.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before inject so the context exists when the component is requested.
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
    // Null results only when neither the framework context nor a cached wrapper is present;
    // otherwise the wrapper is made if needed and returned, including after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory goes to Hilt, and Hilt's returned factory becomes the default
    // for this fragment's ViewModels.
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
    // Each call makes a new wrapper around the inherited inflater; inflated views receive it as
    // their context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        if (get_hilt_fragment_component_manager == null) {
          // Checked again under the lock so racing threads end up with one manager.
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
