/*
 * Wires the diet-type Moxy fragment into a lazily created component on first attach. Each onAttach
 * overload first caches a FragmentContextWrapper and then runs inject(). inject() casts the
 * component to DietTypeFragmentComponent and passes it the concrete DietTypeFragment. The cached
 * wrapper is what getContext() returns. ViewModelFactoryHelper wraps the superclass's default
 * view-model factory.
 */
package com.dalnetix.fitnessapp.ui.content.diets.diet_type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentHolder;

import app.generated.GeneratedComponent;

import app.util.AppExtensionsKt;

import app.viewmodel.ViewModelFactoryHelper;

import managers.ViewComponentManager;

import diettype.DietTypeFragmentComponent;

import moxy.MvpAppCompatFragment;

public abstract class Hilt_DietTypeFragment extends MvpAppCompatFragment implements GeneratedComponent {

    /**
     * No no-argument constructor is declared here, so subclasses must supply a layout id.
     */
    public Hilt_DietTypeFragment(int layoutId) {
        super(layoutId);
    }

    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    /**
     * Guards inject(); it stays true for the life of the instance, so a detach and reattach does
     * not inject again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The activity check runs before initContextWrapper(), while the field still holds the
        // wrapper from any earlier attach.
        AppExtensionsKt.require(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Returns the same cached wrapper on every call, so callers can compare contexts by
        // identity.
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
        // The helper receives this fragment and the superclass default, so the factory it builds
        // can fall back on the standard one.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DietTypeFragmentComponent) this.generatedComponent()).injectDietTypeFragment((DietTypeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Created once per fragment; the holder is given this fragment, and its
                    // generatedComponent() supplies what inject() casts.
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
