/*
 * Injects dependencies into the diet-recipe Moxy fragment the first time it attaches. Both
 * onAttach overloads cache a FragmentContextWrapper and then call inject(). inject() hands this
 * fragment, as a DietsRecipeFragment, to the component from a lazily built ComponentHolder.
 * getContext(), onGetLayoutInflater() and the default view-model factory all route through that
 * wrapper or ViewModelFactoryHelper.
 */
package com.dalnetix.fitnessapp.ui.content.diets.diet_recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentHolder;

import app.diet.adapters.DietsRecipeFragmentComponent;

import app.generated.GeneratedComponent;

import app.util.AppExtensionsKt;

import app.viewmodel.ViewModelFactoryHelper;

import managers.ViewComponentManager;

import moxy.MvpAppCompatFragment;

public abstract class Hilt_DietsRecipeFragment extends MvpAppCompatFragment implements GeneratedComponent {

    /**
     * This is the only constructor, so every subclass constructor has to pass a layout id up.
     */
    public Hilt_DietsRecipeFragment(int layoutId) {
        super(layoutId);
    }

    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Stops one instance from being attached to a new activity while its wrapper still points
        // at the old one, since the wrapper is built once and never replaced.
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
        // Before the first attach both are null, and the method returns null rather than wrapping
        // nothing.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a context that wraps the superclass inflater together with this
        // fragment, not the plain inflater's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        // Both onAttach overloads can reach this during one attach; the flag keeps injection to a
        // single call per instance.
        if (!this.injected) {
            this.injected = true;
            ((DietsRecipeFragmentComponent) this.generatedComponent()).injectDietsRecipeFragment((DietsRecipeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the holder is still null, so once it exists every read is
        // lock-free.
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
