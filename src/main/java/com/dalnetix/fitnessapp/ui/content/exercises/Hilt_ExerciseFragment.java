/*
 * Injects the exercise fragment, a plain androidx Fragment, from a lazily created component when
 * it first attaches. Attachment caches a FragmentContextWrapper around the host context, then
 * inject() casts the component to ExerciseFragmentVisitor and calls visitFragment with this
 * fragment. getContext() hands out the cached wrapper, inflaters are wrapped the same way, and
 * ViewModelFactoryHelper supplies the default view-model factory.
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

import exercise.visitors.ExerciseFragmentVisitor;

public abstract class Hilt_ExerciseFragment extends Fragment implements GeneratedComponent {

    /**
     * The layout id goes straight to the Fragment constructor; no no-argument form is declared.
     */
    public Hilt_ExerciseFragment(int layoutId) {
        super(layoutId);
    }

    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    /**
     * False until the first inject(), then true for good; a reattach does not visit again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is still from any earlier attach at this point, so the check sees whether
        // the activity has changed.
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
        // Gives null only when neither a host context nor a cached wrapper exists, so callers must
        // still handle null before attach.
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
        // The helper gets this fragment and the superclass default factory; the result replaces
        // the default for this fragment.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        // The flag is set before visitFragment, so even if that call reaches onAttach or inject()
        // again, it will not repeat.
        if (!this.injected) {
            this.injected = true;
            ((ExerciseFragmentVisitor) this.generatedComponent()).visitFragment((ExerciseFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // For example, with two threads and a null holder, only the first to take the lock creates
        // it; the second finds it set on the inner check.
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
