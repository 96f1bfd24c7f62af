/*
 * Injection base for the account fragment, with the same attach flow as the other fragments. A
 * FragmentContextWrapper is created over the host context, then inject asks the component from a
 * lazily created FragmentComponentManager to inject this fragment, guarded by a one-time flag. The
 * component manager is created under a lock, so concurrent callers share one instance.
 */
package com.dalnetix.fitnessapp.ui.content.account;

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

import ui.account.actions.AccountFragmentComponent;

public abstract class Hilt_AccountFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until first set, then never replaced, since initContextWrapper only assigns it while it
     * is null.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * There are two constructors: a no-argument one, and one taking a layout id that the Fragment
     * superclass inflates.
     */
    public Hilt_AccountFragment() {
    }

    public Hilt_AccountFragment(int contentLayoutId) {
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
        // The volatile read above lets threads that skip the lock still see a fully built manager.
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
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the activity consistency check done by the Activity overload and
        // goes straight to wrapping and injection.
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Reached when a base context exists or a wrapper was already built; in the latter case
        // the call below is a no-op.
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        // If the component call throws, the flag is already true, so later attaches will not retry
        // injection.
        if (!this.injected) {
            this.injected = true;
            AccountFragmentComponent component = (AccountFragmentComponent) this.generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            component.injectAccountFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's helper instead of returning it directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
