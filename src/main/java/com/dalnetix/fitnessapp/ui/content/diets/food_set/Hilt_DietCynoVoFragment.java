/*
 * Connects the cyno-vo Moxy fragment to a lazily built component once it first attaches.
 * Attachment caches a fragment-bound context wrapper, then inject() hands this fragment to
 * showCynoVo on the component. That component is cast to DietCynoVoCallback. The same wrapper
 * backs getContext(), a fresh wrapper backs each layout inflater, and ViewModelFactoryHelper
 * supplies the default view-model factory.
 */
package com.dalnetix.fitnessapp.ui.content.diets.food_set;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentHolder;

import app.diet.view.DietCynoVoCallback;

import app.generated.GeneratedComponent;

import app.util.AppExtensionsKt;

import app.viewmodel.ViewModelFactoryHelper;

import managers.ViewComponentManager;

import moxy.MvpAppCompatFragment;

public abstract class Hilt_DietCynoVoFragment extends MvpAppCompatFragment implements GeneratedComponent {

    public Hilt_DietCynoVoFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Lazily filled by generatedComponent() under componentManagerLock; null until the first
     * inject() or other caller asks for the component.
     */
    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A non-null wrapper means an earlier attach happened; the check compares the activity
        // found from it with the new one.
        AppExtensionsKt.require(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Order matters: the wrapper is set up before inject(), so anything the component gives
        // the fragment can already use getContext().
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Both values are null only before the first attach; after that the cached wrapper is
        // always returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, around whichever inflater the superclass returns.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() so that the overridden getContext(), which calls back here,
            // does not recurse.
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    /**
     * Unlike a plain inject call, this passes the fragment to showCynoVo on the component, and
     * only on the first call.
     */
    public void inject() {
        if (!this.injected) {
            // The flag is set first, so neither the second onAttach overload nor a reattach
            // repeats this. The casts need the component to be a DietCynoVoCallback and this to
            // be a DietCynoVoFragment.
            this.injected = true;
            ((DietCynoVoCallback) this.generatedComponent()).showCynoVo((DietCynoVoFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test keeps the lock off the common path; the inner one stops a thread
        // that waited on the lock from building a second holder.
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
