/*
 * Gives the diets Moxy fragment one-time dependency injection and a fragment-bound context. Either
 * onAttach overload caches a FragmentContextWrapper around the host context, then calls inject().
 * inject() casts the component from generatedComponent() to DietsFragmentComponent and passes it
 * this fragment. getContext() and the layout inflater hand out wrapped contexts, and the default
 * view-model factory is built by ViewModelFactoryHelper.
 */
package com.dalnetix.fitnessapp.ui.content.diets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentHolder;

import app.diet.view.DietsFragmentComponent;

import app.generated.GeneratedComponent;

import app.util.AppExtensionsKt;

import app.viewmodel.ViewModelFactoryHelper;

import managers.ViewComponentManager;

import moxy.MvpAppCompatFragment;

/**
 * Hilt Fragment base class that correctly handles the entire Hilt lifecycle.
 */
public abstract class Hilt_DietsFragment extends MvpAppCompatFragment implements GeneratedComponent {

    /**
     * Read outside the lock in generatedComponent(); volatile makes a holder published by one
     * thread visible, fully built, to the others.
     */
    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    /**
     * Set before the component call, so later inject() calls from either onAttach overload or a
     * reattach do nothing.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_DietsFragment() {
    }

    public Hilt_DietsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach the cached wrapper must lead back to this same activity. The wrapper
        // is never rebuilt, so one left from an earlier activity makes this check false.
        AppExtensionsKt.require(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // The androidx base onAttach(Context) may itself call onAttach(Activity); the two calls
        // below then find their work already done.
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Null only before any host context or wrapper exists; once cached, the wrapper keeps
        // being returned even after the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this.getContext() calls back into this method while
            // the field is still null, which would recurse without end.
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DietsFragmentComponent) this.generatedComponent()).injectFragment((DietsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. For example, threads A and B both see null; A takes the lock
        // and builds the holder; B then takes it, sees A's holder and keeps it.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
