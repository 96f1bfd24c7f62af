/*
 * Injects the exercise-list fragment from a lazily built component on its first attach. Both
 * onAttach overloads set up a fragment-bound context wrapper first and then call inject().
 * inject() casts the component to ExerciseListFragmentVisitor and calls visitListFragment with
 * this fragment. The wrapper is returned by getContext(), inflaters get wrappers of their own, and
 * view-model creation defaults to the factory built by ViewModelFactoryHelper.
 */
package com.dalnetix.fitnessapp.ui.content.exercises;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentHolder;

import app.generated.GeneratedComponent;

import app.util.AppExtensionsKt;

import app.viewmodel.ViewModelFactoryHelper;

import managers.ViewComponentManager;

import exercise.visitors.ExerciseListFragmentVisitor;

public abstract class Hilt_ExerciseListFragment extends Fragment implements GeneratedComponent {

    /**
     * Only a layout-id constructor exists; subclasses must call it.
     */
    public Hilt_ExerciseListFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Shared by all callers of generatedComponent(); volatile plus the lock keeps it to a single
     * holder per fragment.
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
        // A wrapper whose activity is not the one now passed in shows this instance outlived its
        // first host.
        AppExtensionsKt.require(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // If the base call has already run onAttach(Activity), the two calls below find the
        // wrapper set and injection done.
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Lazily builds the wrapper if a host context now exists, then returns the cached one.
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
            // Reading super.getContext() here avoids the overridden getContext(), which would call
            // back into this method endlessly.
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        // Cast failures surface here if the component is not an ExerciseListFragmentVisitor or
        // this is not an ExerciseListFragment.
        if (!this.injected) {
            this.injected = true;
            ((ExerciseListFragmentVisitor) this.generatedComponent()).visitListFragment((ExerciseListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is skipped once the holder exists; the inner test handles two threads that both
        // passed the outer one.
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
