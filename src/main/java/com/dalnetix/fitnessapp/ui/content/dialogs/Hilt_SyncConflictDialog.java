/*
 * Gives SyncConflictDialog its Hilt fragment component and a wrapped host context that carries
 * this dialog. The component manager is created once on first request, the wrapper once on first
 * attach or context lookup. Both onAttach overloads inject after super.onAttach, and the injected
 * flag makes only the first of them do the work.
 */
package com.dalnetix.fitnessapp.ui.content.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SyncConflictDialog, as Hilt generates it: gives it the fragment component and injects it once on
 * attach through SyncConflictDialog_GeneratedInjector.
 */
public abstract class Hilt_SyncConflictDialog extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the read outside the lock in generatedComponent sees either null or a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SyncConflictDialog() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second null check under the lock, so threads that raced past the first one share
                // a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The host context seen on the first call is wrapped once and kept.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists; attaching to another activity later
        // throws IllegalStateException because the kept wrapper belongs to the earlier one.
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
        // Null is returned only before any host context or wrapper exists; after that, callers
        // always get the wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set first, so whichever onAttach overload runs second finds it true and skips
            // injection.
            this.injected = true;
            ((SyncConflictDialog_GeneratedInjector) this.generatedComponent()).injectSyncConflictDialog((SyncConflictDialog) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory for view models, given the framework default factory to build
        // on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
