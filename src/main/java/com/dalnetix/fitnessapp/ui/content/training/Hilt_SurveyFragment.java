/*
 * Base for SurveyFragment, a plain AndroidX Fragment, that obtains a Hilt fragment component and
 * injects the fragment through the component cast to SurveyCallback. Attaching wraps the host
 * context once in a FragmentContextWrapper, stored in contextWrapper, and then calls inject, which
 * builds the FragmentComponentManager lazily under double-checked locking. getContext hands out
 * that same wrapper, and the injected flag makes sure injection happens only once per instance.
 * Inflaters and the default ViewModel factory are passed through Hilt's helpers too.
 */
package com.dalnetix.fitnessapp.ui.content.training;

import app.ui.training.SurveyCallback;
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

public abstract class Hilt_SurveyFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Reached from both onAttach overloads, so only the first pass injects. The flag is raised
    // before injection, so an injection failure is not retried; the cast requires the runtime type
    // to be SurveyFragment.
    if (!injected) {
      injected = true;
      ((SurveyCallback)generatedComponent())
        .inject((SurveyFragment) this);
    }
  }

  /**
   * Constructor for fragments with a layout id.
   */
  public Hilt_SurveyFragment(int contentLayoutId) {
    // No no-argument constructor is declared here, so subclasses must pass a layout id.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The local copy is the wrapper cached by an earlier attach; null on the first attach, which
    // satisfies the condition.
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
    // The wrapper is made lazily here as well; null comes back only if neither the framework
    // context nor a cached wrapper exists, and a cached wrapper outlives a null
    // super.getContext().
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory is handed to Hilt, and the factory it returns becomes this
    // fragment's default for ViewModel creation.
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
    // Each call wraps the inherited inflater anew; the inflater taken from that wrapper is what
    // views of this fragment are inflated with.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        // Rechecked under the lock so concurrent first callers share one manager.
        if (get_hilt_fragment_component_manager == null) {
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
