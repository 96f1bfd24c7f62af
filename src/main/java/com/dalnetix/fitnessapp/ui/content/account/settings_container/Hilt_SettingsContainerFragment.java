/*
 * Injection base for the settings container fragment. It is built on MvpAppCompatFragment rather
 * than a plain Fragment and uses only the implicit no-argument constructor. Attaching wraps the
 * host context and then injects this fragment once, through the component held by a lazily created
 * FragmentComponentManager. getContext, inflation and the view-model factory are overridden to go
 * through the wrapper and Hilt.
 */
package com.dalnetix.fitnessapp.ui.content.account.settings_container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import views.SettingsContainerFragmentComponent;

import moxy.MvpAppCompatFragment;

public abstract class Hilt_SettingsContainerFragment extends MvpAppCompatFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Created at most once under componentLock, then read without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and true from the first inject onward.
     */
    public boolean injected = false;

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
        // The manager's generatedComponent supplies the object that inject casts to its component
        // type.
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass attach runs first, so the base context is set before the wrapper is built
        // from it.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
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
        // Example: before any attach both are null, so null is returned and no wrapper is built.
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
            // Cast to the generated component type that exposes injectSettingsContainerFragment.
            SettingsContainerFragmentComponent component = (SettingsContainerFragmentComponent) this.generatedComponent();
            SettingsContainerFragment fragment = (SettingsContainerFragment) this;
            component.injectSettingsContainerFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory into Hilt's fragment factory helper, whose result replaces
        // the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
