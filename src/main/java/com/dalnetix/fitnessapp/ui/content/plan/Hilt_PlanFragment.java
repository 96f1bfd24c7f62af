/*
 * Base for PlanFragment that connects it to Hilt dependency injection while extending Moxy's
 * MvpAppCompatFragment. On attach it caches a FragmentContextWrapper around the host context, then
 * lazily builds a FragmentComponentManager and binds the fragment through the component cast to
 * PlanFragmentInjector. The cached contextWrapper is shared by getContext, the attach check and
 * initializeComponentContext, and the injected flag limits binding to one run. Layout inflaters
 * and the default ViewModel factory also go through Hilt.
 */
package com.dalnetix.fitnessapp.ui.content.plan;

import app.plan.PlanFragmentInjector;
import app.util.AppExtensionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import moxy.MvpAppCompatFragment;

public abstract class Hilt_PlanFragment extends MvpAppCompatFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first generatedComponent call and read without the lock afterwards; volatile
   * makes the fully built manager visible to other threads.
   */
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Both onAttach overloads end here, so the flag turns every later call into a no-op; it is set
    // before binding, so a bind that throws is not retried. The cast needs the instance to be a
    // PlanFragment.
    if (!injected) {
      injected = true;
      ((PlanFragmentInjector)generatedComponent())
        .bind((PlanFragment) this);
    }
  }

  public Hilt_PlanFragment() {
  }

  public Hilt_PlanFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds the wrapper from an earlier attach, if any; on the first attach it is null and the
    // condition holds.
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
    // Returns null only when there is neither a framework context nor a cached wrapper; once
    // cached, the wrapper is returned even after super.getContext() goes null, as after detach.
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
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inherited inflater on each call, and views this fragment
    // inflates get that wrapper as their context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        // The second check inside the lock keeps two threads that both saw null from creating two
        // managers.
        if (get_hilt_fragment_component_manager == null) {
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
