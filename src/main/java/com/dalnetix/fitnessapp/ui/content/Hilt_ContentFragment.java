/*
 * Base fragment class that injects its subclass when the fragment attaches. Both onAttach
 * overloads ensure a FragmentContextWrapper exists around the host context before calling inject.
 * inject takes the component from a lazily built FragmentComponentManager and passes this fragment
 * to it once. getContext, the layout inflater and the view-model factory all return wrapped
 * versions tied to this fragment.
 */
package com.dalnetix.fitnessapp.ui.content;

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

import app.ui.content.ContentFragmentComponent;

public abstract class Hilt_ContentFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component call, so a second onAttach or a nested inject does nothing.
     */
    public boolean injected = false;

    public Hilt_ContentFragment(int contentLayoutId) {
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
        // Passes on first attach, when no wrapper exists yet. Otherwise the activity found from
        // the earlier wrapper must be the one passed now, or the check fails with the given
        // message.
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
        // Returns null only when the fragment is unattached and no wrapper was ever made. Once
        // made, the wrapper is returned even after the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get a context wrapped with this fragment rather than
        // the plain host context, and a new wrapper is made on every call.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ContentFragmentComponent component = (ContentFragmentComponent) this.generatedComponent();
            // Throws ClassCastException unless the runtime object is a ContentFragment or a
            // subclass of it.
            ContentFragment fragment = (ContentFragment) this;
            component.injectContentFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
