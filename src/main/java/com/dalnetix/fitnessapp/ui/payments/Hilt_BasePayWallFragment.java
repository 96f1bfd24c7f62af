/*
 * Gives the paywall fragments their Hilt dependencies. Both onAttach overloads set up a
 * FragmentContextWrapper around the host context and then inject BasePayWallFragment through the
 * fragment component, which is created lazily under a lock. getContext and the layout inflater
 * hand out wrapped contexts tied to this fragment. The view-model factory is Hilt's default one
 * for fragments.
 */
package com.dalnetix.fitnessapp.ui.payments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import checks.Conditions;

import paywall.PaywallFragmentInjector;

public abstract class Hilt_BasePayWallFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BasePayWallFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context and no wrapper, so this returns null instead of
        // building a wrapper around a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built at most once and then kept, so a later attach reuses the first context;
     * the activity check in onAttach(Activity) relies on that.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The injected flag makes repeated attaches inject only once; subclasses override this, call
     * super first, then keep their own flag.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            PaywallFragmentInjector generatedComponent = (PaywallFragmentInjector) generatedComponent();
            generatedComponent.injectBasePayWallFragment((BasePayWallFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity; reattaching to a different activity fails here.
        Conditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each returned inflater is wrapped anew, so views inflated for this fragment get a
        // context tied to it.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * @return The component managed by this.
     */
    @Override
    public final Object generatedComponent() {
        // The field is volatile, so once the manager exists the lock is skipped; the second check
        // under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
