/*
 * Connects TrainingFragment, a Moxy MvpAppCompatFragment, to Hilt injection. On attach a
 * FragmentContextWrapper around the host context is cached, and the fragment is injected through
 * the component cast to FragmentCallback; that component comes from a FragmentComponentManager
 * built lazily under double-checked locking. The cached contextWrapper is reused by getContext,
 * and injected makes sure injection runs only once per instance. LayoutInflater and default
 * ViewModel factory lookups are also wrapped by Hilt.
 */
package com.dalnetix.fitnessapp.ui.content.training.working_out;

import app.util.AppExtensionsKt;
import training.FragmentCallback;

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

public abstract class Hilt_TrainingFragment extends MvpAppCompatFragment implements GeneratedComponentManager<Object> {
  /**
   * Lazily assigned in generatedComponent; volatile so unlocked reads see a complete manager.
   */
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Either onAttach overload may arrive first; later calls skip. Because the flag is set
    // beforehand, an injection that throws is not repeated, and the cast requires a
    // TrainingFragment.
    if (!injected) {
      injected = true;
      ((FragmentCallback)generatedComponent())
        .inject((TrainingFragment) this);
    }
  }

  /**
   * The sole constructor, so subclasses supply a layout id.
   */
  public Hilt_TrainingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on first attach, which passes the condition; otherwise the activity behind the cached
    // wrapper must match the given one.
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
    // Null only when there is no framework context and nothing is cached; once cached, the wrapper
    // keeps being returned even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory with Hilt's; the result is used as this fragment's
    // default.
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
    // Rebuilt around the inherited inflater on every call, so views inflated here get the wrapper
    // as their context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        // The inner check keeps concurrent first callers from each creating a manager.
        if (get_hilt_fragment_component_manager == null) {
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
