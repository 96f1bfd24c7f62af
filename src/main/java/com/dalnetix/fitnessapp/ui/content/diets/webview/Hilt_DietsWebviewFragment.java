/*
 * Gives the diets web-view fragment, a plain androidx Fragment, one-time injection from a lazily
 * built component. Both onAttach overloads cache a FragmentContextWrapper and then call inject().
 * inject() casts the component to DietsWebviewFragmentComponent and passes it this fragment.
 * getContext() returns the cached wrapper, each inflater gets its own wrapper, and
 * ViewModelFactoryHelper builds the default view-model factory.
 */
package com.dalnetix.fitnessapp.ui.content.diets.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentHolder;

import app.diet.webview.DietsWebviewFragmentComponent;

import app.generated.GeneratedComponent;

import app.util.AppExtensionsKt;

import app.viewmodel.ViewModelFactoryHelper;

import managers.ViewComponentManager;

/**
 * Hilt Fragment base class that correctly handles the entire Hilt lifecycle.
 */
public abstract class Hilt_DietsWebviewFragment extends Fragment implements GeneratedComponent {

    /**
     * Volatile so the unlocked read in generatedComponent() sees either null or a fully built
     * holder.
     */
    public volatile ComponentHolder componentManager;
    // Cached so that the same context wrapper is returned for getContext() and on.
    public ContextWrapper contextWrapper;

    /**
     * Guards only the creation of componentManager; a dedicated object keeps this lock apart from
     * the fragment's own monitor.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Gives no content layout to Fragment; the int form below passes a layout id instead.
     */
    public Hilt_DietsWebviewFragment() {
    }

    public Hilt_DietsWebviewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained instance reattached to a new activity would keep its old wrapper, so the
        // check requires the activity found from that wrapper to be the one passed in.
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
        if (super.getContext() == null && this.contextWrapper == null) {
            // Returns null before attach; afterwards the wrapper, never the raw host context.
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater so inflated views carry this fragment in their context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from super.getContext() only once; after that, a changed host context is not
            // picked up.
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    public void inject() {
        // Runs the component call at most once; the flag is set first, so both onAttach overloads
        // in one attach inject only once.
        if (!this.injected) {
            this.injected = true;
            ((DietsWebviewFragmentComponent) this.generatedComponent()).injectDietsWebviewFragment((DietsWebviewFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: after the first creation no thread enters the synchronized block again.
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
