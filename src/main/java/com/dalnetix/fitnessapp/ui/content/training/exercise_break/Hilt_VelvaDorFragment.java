/*
 * Gives VelvaDorFragment, which extends Moxy's MvpAppCompatFragment, its Hilt setup. Attaching
 * caches one FragmentContextWrapper around the host context and then asks the lazily built
 * FragmentComponentManager for the component, which is cast to VelvaDorView2 to inject the
 * fragment. getContext, the attach check and initializeComponentContext all share that cached
 * wrapper, and the injected flag keeps injection to a single run. Inflation and ViewModel creation
 * are also redirected through Hilt's wrapper and factory.
 */
package com.dalnetix.fitnessapp.ui.content.training.exercise_break;

import app.velvador.VelvaDorView2;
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

/**
 * Base for VelvaDorFragment: supplies its Hilt fragment component and injects it on attach.
 */
public abstract class Hilt_VelvaDorFragment extends MvpAppCompatFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent first runs; volatile lets the unlocked fast-path read see a
   * fully constructed manager.
   */
  public volatile FragmentComponentManager get_hilt_fragment_component_manager;

  public final Object get_hilt_fragment_component_manager_lock = new Object();

  public void inject() {
    // Guards against the second onAttach overload injecting again. The flag is set first, so if
    // injection throws it is not retried; the cast demands a VelvaDorFragment instance.
    if (!injected) {
      injected = true;
      ((VelvaDorView2)generatedComponent())
        .inject((VelvaDorFragment) this);
    }
  }

  /**
   * Subclasses must pass a layout id; no no-argument constructor is declared here.
   */
  public Hilt_VelvaDorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from a previous attach, or null the first time, which lets the check pass.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment must not be re-attached to a different activity.
    AppExtensionsKt.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection runs after the wrapper exists, and only on the first attach.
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
    // Returns null only when there is no framework context and no cached wrapper; a cached wrapper
    // is still returned after super.getContext() becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt receives the inherited default factory, and the factory it returns is this fragment's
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
    // A new wrapper each call; views inflated by this fragment see it as their context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (get_hilt_fragment_component_manager == null) {
      synchronized (get_hilt_fragment_component_manager_lock) {
        // Rechecked inside the lock so two threads that both saw null do not build two managers.
        if (get_hilt_fragment_component_manager == null) {
          get_hilt_fragment_component_manager = new FragmentComponentManager(this);
        }
      }
    }
    return get_hilt_fragment_component_manager.generatedComponent();
  }
}
