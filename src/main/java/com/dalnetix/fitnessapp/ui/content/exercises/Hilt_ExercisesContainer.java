/*
 * Adds one-time injection and a fragment-bound context to the exercises container built on
 * EmptyContainer. Either onAttach overload caches a FragmentContextWrapper and then calls
 * inject(). inject() hands this container, as ExercisesContainer, to visitContainer on a component
 * from a lazily built ComponentHolder. getContext(), onGetLayoutInflater() and the default
 * view-model factory are overridden to use the wrapper and ViewModelFactoryHelper.
 */
package com.dalnetix.fitnessapp.ui.content.exercises;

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

import com.dalnetix.fitnessapp.ui.content.EmptyContainer;

import managers.ViewComponentManager;

import exercise.visitors.ExercisesContainerVisitor;

public abstract class Hilt_ExercisesContainer extends EmptyContainer implements GeneratedComponent {

    /**
     * The layout id is passed on to EmptyContainer; there is no no-argument constructor here.
     */
    public Hilt_ExercisesContainer(int layoutId) {
        super(layoutId);
    }

    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    /**
     * Set before visiting, so a second onAttach call in the same attach does no further work.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Compares against the wrapper cached on any earlier attach; a different activity makes
        // the condition false.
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
        // Null before attach; once a wrapper exists it is returned even if the host context is
        // later null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater the superclass produced, tying inflated views to this
        // container.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is set only while the field is null, so it keeps the first host context.
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        // Casting requires the component to be an ExercisesContainerVisitor and this to be an
        // ExercisesContainer.
        if (!this.injected) {
            this.injected = true;
            ((ExercisesContainerVisitor) this.generatedComponent()).visitContainer((ExercisesContainer) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: once a holder is published, no thread takes the lock again, and threads
        // that raced in keep the first holder.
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
